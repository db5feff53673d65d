// Stand-in for the database driver's value type, written for this project's build: no server, in memory.
package oracle.sql;

/** Base of every database value of the stand-in: STRUCT, ARRAY and REF. */
public abstract class Datum
{
}
