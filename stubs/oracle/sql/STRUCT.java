// Stand-in for the database driver's object value, written for this project's build: no server, in memory.
package oracle.sql;

/** An object value: its SQL type name and its attribute values in attribute order. */
public class STRUCT extends Datum
{
  private final String sqlTypeName;
  private final Object[] attributes;

  /**
   * Takes a type name, not the driver's descriptor and connection.
   */
  public STRUCT(String sqlTypeName, Object[] attributes)
  {
    this.sqlTypeName = sqlTypeName;
    this.attributes = attributes.clone();
  }

  public String getSQLTypeName()
  {
    return sqlTypeName;
  }

  public Object[] getAttributes()
  {
    return attributes.clone();
  }
}
