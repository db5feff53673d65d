// Stand-in for the database driver's collection-mapping runtime, written for this project's build: no server, in memory.
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * A collection's elements, with the element type code and the element factory. Indexes count
 * from 0; setting past the end grows the collection.
 */
public class MutableArray
{
  private Object[] elements;
  private final int baseType;
  private final ORADataFactory factory;
  private ArrayDescriptor descriptor;

  public MutableArray(int baseType, Object[] elements, ORADataFactory factory)
  {
    this.baseType = baseType;
    this.factory = factory;
    this.elements = elements == null ? new Object[0] : elements.clone();
  }

  public MutableArray(int baseType, ARRAY array, ORADataFactory factory)
  {
    this(baseType, array.getArray(), factory);
    this.descriptor = array.getDescriptor();
  }

  public int length()
  {
    return elements.length;
  }

  public int getBaseType()
  {
    return baseType;
  }

  public String getBaseTypeName()
  {
    return descriptor == null ? null : descriptor.getBaseName();
  }

  public ArrayDescriptor getDescriptor()
  {
    return descriptor;
  }

  public Object[] getObjectArray(Object[] a) throws SQLException
  {
    return getObjectArray(0, a);
  }

  /** Fills a with the elements from index on. */
  public Object[] getObjectArray(long index, Object[] a) throws SQLException
  {
    for (int i = 0; i < a.length; i++)
      a[i] = getObjectElement(index + i);
    return a;
  }

  /** count, capped at the elements left from index on. */
  public int sliceLength(long index, int count)
  {
    return (int) Math.max(0, Math.min(count, elements.length - index));
  }

  public void setObjectArray(Object[] a)
  {
    elements = a == null ? new Object[0] : a.clone();
  }

  public void setObjectArray(Object[] a, long index)
  {
    for (int i = 0; i < a.length; i++)
      setObjectElement(a[i], index + i);
  }

  public Object getObjectElement(long index) throws SQLException
  {
    int i = (int) index;
    if (elements[i] instanceof Datum && factory != null)
      elements[i] = factory.create((Datum) elements[i], baseType);
    return elements[i];
  }

  public void setObjectElement(Object value, long index)
  {
    if (index >= elements.length)
      elements = Arrays.copyOf(elements, (int) index + 1);
    elements[(int) index] = value;
  }

  /** An ARRAY of that name; the element type name is taken from the elements' own values. */
  public Datum toDatum(Connection conn, String sqlName) throws SQLException
  {
    Object[] datums = MutableStruct.toDatums(elements, conn);
    String baseName = getBaseTypeName();
    for (Object d : datums)
      if (baseName == null && d instanceof STRUCT)
        baseName = ((STRUCT) d).getSQLTypeName();
    // Built without a database lookup, unlike the driver, which gets a collection descriptor
    // through a connection.
    return new ARRAY(new ArrayDescriptor(sqlName, baseType, baseName), datums);
  }
}
