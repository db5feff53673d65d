// Stand-in for the database driver's interface, written for this project's build: no server, in memory.
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/** A Java object that can turn itself into a database value. */
public interface ORAData
{
  Datum toDatum(Connection c) throws SQLException;
}
