// Stand-in for the database driver's interface, written for this project's build: no server, in memory.
package oracle.sql;

import java.sql.SQLException;

/** Builds a Java object from a database value of the given SQL type code. */
public interface ORADataFactory
{
  ORAData create(Datum d, int sqlType) throws SQLException;
}
