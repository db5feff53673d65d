/*
 * Tests the JMS-side trace switches. The level is clamped to 0 through 6 here but passed unclamped
 * to AQOracleDebug, trace output appears only at or below the level, level 6 also prints while the
 * sync-debug property is true, and print output follows DEBUG. Every test writes into an in-memory
 * buffer that take drains, and the saved values are restored after each test because the level,
 * stream and flag are static and shared by all tests in the JVM.
 */
package oracle.jms;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import oracle.AQ.AQOracleDebug;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Job 10: tracing switches and output. Each test puts level, stream and DEBUG back. */
public class AQjmsOracleDebugTest
{
  private int savedLevel;
  private OutputStream savedStream;
  private boolean savedDebug;
  /**
   * Set as the log stream in redirect; take reads and empties it, so each assertion sees only the
   * output since the last take.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  @Before
  public void redirect()
  {
    savedLevel = AQjmsOracleDebug.getTraceLevel();
    savedStream = AQjmsOracleDebug.getLogStream();
    savedDebug = AQjmsOracleDebug.DEBUG;
    AQjmsOracleDebug.setLogStream(out);
  }

  @After
  public void restore()
  {
    AQjmsOracleDebug.setTraceLevel(savedLevel);
    AQjmsOracleDebug.setLogStream(savedStream);
    AQjmsOracleDebug.setDebug(savedDebug);
    // Also clears the property set by levelSixPrintsWhileSyncDebugIsOn, so later tests do not
    // print at level 6.
    System.clearProperty("oracle.jms.syncDebug");
  }

  private String take()
  {
    String s = out.toString();
    out.reset();
    return s;
  }

  @Test
  public void traceLevelIsClampedHereAndHandedOnAsGiven()
  {
    // 9 is stored here as 6, the upper bound, while AQOracleDebug keeps 9; -3 becomes 0.
    AQjmsOracleDebug.setTraceLevel(9);
    assertEquals(6, AQjmsOracleDebug.getTraceLevel());
    assertEquals(9, AQOracleDebug.getTraceLevel());
    AQjmsOracleDebug.setTraceLevel(-3);
    assertEquals(0, AQjmsOracleDebug.getTraceLevel());
    AQjmsOracleDebug.setTraceLevel(2);
    assertEquals(2, AQjmsOracleDebug.getTraceLevel());
  }

  @Test
  public void tracePrintsAtItsLevelWithTimestampFromFourAndStackFromFive()
  {
    AQjmsOracleDebug.setTraceLevel(3);
    // 4 is above the set level 3, so nothing is written.
    AQjmsOracleDebug.trace(4, "origin", "hidden");
    assertEquals("", take());
    AQjmsOracleDebug.trace(3, "origin", "shown");
    String line = take();
    assertTrue(line, line.endsWith("  origin:  shown" + System.lineSeparator()));
    // No bracketed timestamp is written below level 4.
    assertFalse(line, line.contains("["));

    AQjmsOracleDebug.setTraceLevel(4);
    AQjmsOracleDebug.traceEx(4, "origin", new IllegalStateException("boom"));
    line = take();
    assertTrue(line, line.contains("] origin: Exception: java.lang.IllegalStateException: boom"));
    // At level 4 the exception line carries a timestamp but no stack frames; frames start at level
    // 5.
    assertFalse(line, line.contains("\tat "));

    AQjmsOracleDebug.setTraceLevel(5);
    AQjmsOracleDebug.traceEx(5, "origin", new IllegalStateException("boom"));
    assertTrue(take().contains("\tat "));
    AQjmsOracleDebug.traceErr(5, "origin", new AssertionError("bad"));
    line = take();
    assertTrue(line, line.contains("origin: Error: java.lang.AssertionError: bad"));
    assertTrue(line, line.contains("\tat "));
    // 6 is above the level 5 and the sync property is unset, so this error prints nothing.
    AQjmsOracleDebug.traceErr(6, "origin", new AssertionError("bad"));
    assertEquals("", take());
  }

  @Test
  public void levelSixPrintsWhileSyncDebugIsOn()
  {
    AQjmsOracleDebug.setTraceLevel(0);
    // At level 0 with sync debugging off a level-6 trace is dropped; once the property reads true
    // it prints, but level 5 still does not.
    AQjmsOracleDebug.trace(6, "origin", "sync");
    assertEquals("", take());
    System.setProperty("oracle.jms.syncDebug", "true");
    AQjmsOracleDebug.trace(6, "origin", "sync");
    assertTrue(take().contains("origin:  sync"));
    AQjmsOracleDebug.trace(5, "origin", "not sync");
    assertEquals("", take());
  }

  @Test
  public void printOnlyWhileDebugIsOn()
  {
    AQjmsOracleDebug.setTraceLevel(6);
    AQjmsOracleDebug.setDebug(false);
    assertFalse(AQOracleDebug.DEBUG);
    AQjmsOracleDebug.print("a");
    AQjmsOracleDebug.println("b");
    assertEquals("", take());
    AQjmsOracleDebug.setDebug(true);
    assertTrue(AQOracleDebug.DEBUG);
    AQjmsOracleDebug.print("a");
    AQjmsOracleDebug.println("b");
    // print writes its text alone, while println writes the thread name, two spaces, the text and
    // a line end.
    assertEquals("a" + Thread.currentThread().getName() + "  b" + System.lineSeparator(), take());
  }

  /** The level and the file are read when the class loads, so a fresh class loader loads it. */
  @Test
  public void traceLevelAndFileComeFromSystemProperties() throws Exception
  {
    File file = File.createTempFile("trace", ".log");
    file.deleteOnExit();
    System.setProperty("oracle.jms.traceLevel", "2");
    System.setProperty("oracle.jms.traceFile", file.getPath());
    URL classes = AQjmsOracleDebug.class.getProtectionDomain().getCodeSource().getLocation();
    // A null parent keeps the class already loaded by this test's loader out of the lookup, so
    // static initialisation runs again and reads the properties set above.
    try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null))
    {
      Class<?> fresh = Class.forName("oracle.jms.AQjmsOracleDebug", true, loader);
      assertEquals(2, fresh.getMethod("getTraceLevel").invoke(null));
      var trace = fresh.getDeclaredMethod("trace", int.class, String.class, String.class);
      // The freshly loaded class sits in another runtime package than this test, so the call needs
      // setAccessible.
      trace.setAccessible(true);
      trace.invoke(null, 2, "origin", "to file");
    }
    finally
    {
      System.clearProperty("oracle.jms.traceLevel");
      System.clearProperty("oracle.jms.traceFile");
    }
    // The text must already be in the file once the try block has ended.
    assertTrue(Files.readString(file.toPath()).contains("origin:  to file"));
  }
}
