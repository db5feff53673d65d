package oracle.AQ;

/**
 * Debug flag and trace level of the oracle.AQ side; oracle.jms.AQjmsOracleDebug hands its
 * settings on here. The trace level is kept as given.
 */
public class AQOracleDebug
{
  public static boolean DEBUG = false;
  private static int TRACE_LEVEL = 0;

  private AQOracleDebug()
  {}

  public static void setDebug(boolean debug)
  {
    DEBUG = debug;
  }

  /**
   * No range check: a level of 9 stays 9 here, while AQjmsOracleDebug keeps its own clamped copy.
   */
  public static void setTraceLevel(int newLevel)
  {
    TRACE_LEVEL = newLevel;
  }

  public static int getTraceLevel()
  {
    return TRACE_LEVEL;
  }
}
