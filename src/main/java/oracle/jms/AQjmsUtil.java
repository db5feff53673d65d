package oracle.jms;

class AQjmsUtil
{
  /**
   * The system property's value; null where it is unset or where a security manager refuses it.
   */
  static String getSystemProperty(String name)
  {
    try
    {
      return System.getProperty(name);
    }
    catch (SecurityException e)
    {
      // The caller gets null, just as for an unset property, instead of the exception.
      return null;
    }
  }
}
