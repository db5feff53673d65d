// Stand-in for the database driver's object-mapping runtime, written for this project's build: no server, in memory.
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * One object's attributes, each with its SQL type code and a factory (or null). A database value
 * in a slot that has a factory is read back as that factory's wrapper.
 */
public class MutableStruct
{
  private final Object[] attributes;
  private final int[] sqlTypes;
  private final ORADataFactory[] factories;

  public MutableStruct(Object[] attributes, int[] sqlTypes, ORADataFactory[] factories)
  {
    this.attributes = attributes;
    this.sqlTypes = sqlTypes;
    this.factories = factories;
  }

  public MutableStruct(STRUCT struct, int[] sqlTypes, ORADataFactory[] factories)
  {
    this(struct.getAttributes(), sqlTypes, factories);
  }

  public Object getAttribute(int index) throws SQLException
  {
    if (attributes[index] instanceof Datum && factories[index] != null)
      attributes[index] = factories[index].create((Datum) attributes[index], sqlTypes[index]);
    return attributes[index];
  }

  public void setAttribute(int index, Object value)
  {
    attributes[index] = value;
  }

  public Datum toDatum(Connection conn, String sqlName) throws SQLException
  {
    return new STRUCT(sqlName, toDatums(attributes, conn));
  }

  /** A copy of the values with each ORAData turned into its database value. */
  static Object[] toDatums(Object[] values, Connection conn) throws SQLException
  {
    Object[] datums = new Object[values.length];
    for (int i = 0; i < values.length; i++)
      datums[i] = values[i] instanceof ORAData ? ((ORAData) values[i]).toDatum(conn) : values[i];
    return datums;
  }
}
