package oracle.jms;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Date;

import oracle.AQ.AQOracleDebug;

/*
  DESCRIPTION

  To enable tracing:
      AQjmsOracleDebug.setTraceLevel(n);    // n ranges from 0 to 6

  The level of tracing controls the amount of debugging output that is
  printed.  Higher levels add timestamps and stack traces.
  */

public class AQjmsOracleDebug 
{
  static OutputStream logstream = null;
  static PrintWriter pstream = null;
  public static boolean DEBUG = false;
  /**
   * Starts from the oracle.jms.traceLevel system property, default 0; this value is not clamped
   * like setTraceLevel.
   */
  private static int TRACE_LEVEL = 
    Integer.getInteger("oracle.jms.traceLevel", 0).intValue(); 
  public static final int AQ_ORA_TR1 = 1;
  public static final int AQ_ORA_TR2 = 2;
  public static final int AQ_ORA_TR3 = 3;
  public static final int AQ_ORA_TR4 = 4;
  public static final int AQ_ORA_TR5 = 5;
  public static final int AQ_ORA_TR6 = 6;

  static {
    try {
      String fileName = AQjmsUtil.getSystemProperty("oracle.jms.traceFile");
      if (fileName != null)
        logstream = new FileOutputStream(fileName);
      else
        logstream = System.out;
    } catch (Exception e) {
      logstream = System.out; 
    }
    pstream = new PrintWriter(logstream);
  }


  private AQjmsOracleDebug()
  {}

  public static void setDebug(boolean debug){
    DEBUG = debug; 
    AQOracleDebug.setDebug(DEBUG);
  }

  /**
   * Set the trace level used to determine amount of tracing information to be
   * printed.
   * @param newLevel new TRACE_LEVEL value 
   */

  public static void setTraceLevel(int newLevel)
  {
    // Clamps to 0..6 locally, but the unclamped value is forwarded to AQOracleDebug below.
    if (newLevel > AQ_ORA_TR6)
      TRACE_LEVEL = AQ_ORA_TR6;
    else if (newLevel < 0)
      TRACE_LEVEL = 0;
    else
      TRACE_LEVEL = newLevel;

    AQOracleDebug.setTraceLevel(newLevel);
  }

  /*
   * Get the Trace Level
   * @returns the trace level
   */
  public static int getTraceLevel(){
    return TRACE_LEVEL;
  }

  /**
   * Get the output stream used for tracing
   * @returns the output stream
   */

  public static OutputStream getLogStream()
  {
    return logstream;
  }

  /**
   * Set the output stream used for tracing
   * @param os output stream used for debugging
   */

  public static void setLogStream(OutputStream os)
  {
    logstream = os;
    // A new writer is made on every call; the old one is dropped without being flushed or closed.
    pstream = new PrintWriter(logstream);
  }

  /** Debugging functions */

   static void trace(int level,
                     String origin,
                     String description)
  {
     // Level 6 messages also print when syncDebug is on, even if TRACE_LEVEL is lower.
     if (TRACE_LEVEL >= level || 
         (level == AQjmsOracleDebug.AQ_ORA_TR6 && AQjmsConstants.syncDebug()))
     {
          // From level 4 up each line carries a timestamp between the thread name and the origin.
          String echoString = 
            Thread.currentThread().getName() + 
            ((TRACE_LEVEL >= AQ_ORA_TR4) ? 
              " [" + new Date(System.currentTimeMillis()).toString() + "] " :
                 "  ") + 
            origin + ":  " + description;
          pstream.println(echoString);
          pstream.flush();
     }
  }
  
  static void traceEx(int level,
                    String origin,
                    Throwable trc)
  {
     if (TRACE_LEVEL >= level || 
         (level == AQjmsOracleDebug.AQ_ORA_TR6 && AQjmsConstants.syncDebug()))
     {
          String echoString = 
            Thread.currentThread().getName() + 
            ((TRACE_LEVEL >= AQ_ORA_TR4) ? 
               " [" + new Date(System.currentTimeMillis()).toString() + "] " :
                   "  ") +
            origin + ": Exception: " + trc;
          pstream.println(echoString);
          // Stack traces only at level 5 or higher.
          if (TRACE_LEVEL >= AQ_ORA_TR5 && trc != null)
            trc.printStackTrace(pstream);  // print stack trace
          pstream.flush();
     }
  }
  
  static void traceErr(int level,
                    String origin,
                    Error trc)
  {
     if (TRACE_LEVEL >= level ||  
         (level == AQjmsOracleDebug.AQ_ORA_TR6 && AQjmsConstants.syncDebug()))
     {
          String echoString = 
            Thread.currentThread().getName() + 
            ((TRACE_LEVEL >= AQ_ORA_TR4) ? 
               " [" + new Date(System.currentTimeMillis()).toString() + "] " :
                   "  ") +
            origin + ": Error: " + trc;
          pstream.println(echoString);
          if (TRACE_LEVEL >= AQ_ORA_TR5 && trc != null)
            trc.printStackTrace(pstream);  // print stack trace
          pstream.flush();
     }
  }
  
  static void print(String s)
  {
     // These two ignore TRACE_LEVEL and depend only on the DEBUG flag.
     if (DEBUG)
     {
          pstream.print(s);
          pstream.flush();
     }
  }

  static void println(String s)
  {
     if (DEBUG)
     {
          pstream.println(Thread.currentThread().getName() + "  " + s);
          pstream.flush();
     }
  }

}
