// Stand-in for the database driver's reference value, written for this project's build: no server, in memory.
package oracle.sql;

import java.sql.Connection;

/**
 * A reference to an object that the in-memory database holds. The constructor stands for the
 * database handing out a REF to that object.
 */
public class REF extends Datum
{
  private final Connection connection;
  private STRUCT object;

  public REF(Connection connection, STRUCT object)
  {
    this.connection = connection;
    this.object = object;
  }

  /**
   * Returns the held object; the driver fetches it through the connection.
   */
  public STRUCT getValue()
  {
    return object;
  }

  public void setValue(STRUCT object)
  {
    this.object = object;
  }

  public Connection getConnection()
  {
    return connection;
  }
}
