// Stand-in for the database driver's type codes, written for this project's build.
package oracle.jdbc;

/** SQL type codes of the values that the wrappers map. */
public class OracleTypes
{
  public static final int NUMERIC = 2;
  public static final int INTEGER = 4;
  public static final int VARCHAR = 12;
  public static final int DATE = 91;
  public static final int RAW = -2;
  public static final int STRUCT = 2002;
  public static final int ARRAY = 2003;
  public static final int REF = 2006;
}
