package oracle.jms;

class AQjmsConstants
{
  /**
   * True while sync debugging is on, that is while the system property oracle.jms.syncDebug is
   * "true".
   */
  static boolean syncDebug()
  {
    // An unset property gives false, as does any value other than "true" in any letter case.
    return Boolean.parseBoolean(AQjmsUtil.getSystemProperty("oracle.jms.syncDebug"));
  }
}
