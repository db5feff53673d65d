// Stand-in for the database driver's conversion helper, written for this project's build.
package oracle.jdbc.util;

public class RepConversion
{
  /** The bytes as upper-case hex, two digits a byte. */
  public static String bArray2String(byte[] bytes)
  {
    StringBuilder hex = new StringBuilder(bytes.length * 2);
    for (byte b : bytes)
      hex.append(String.format("%02X", b & 0xff));
    return hex.toString();
  }
}
