/*
 * Checks small helpers of the package one at a time. It covers how a message id switches between
 * byte and user forms, that each selector expression node answers only its own predicates, that a
 * parse exception keeps its column as error code, and how property values are accepted or refused
 * by type. answers turns the eleven predicates of a node into a space-separated list of those that
 * hold, so one string comparison checks all of them.
 */
package oracle.jms;

import static org.junit.Assert.*;

import javax.jms.JMSException;

import oracle.sql.Datum;
import oracle.sql.STRUCT;
import org.junit.Test;

/** Jobs 9, 11 and 12: message id, selector expression nodes and parse error, property values. */
public class HelpersTest
{
  @Test
  public void messageIdPrefersUserIdUntilNewSystemId()
  {
    AQjmsMessageID id = new AQjmsMessageID();
    // A new id has no value, so the result is null rather than an empty string.
    assertNull(id.getJMSMessageID());
    byte[] bytes = { 0x0a, (byte) 0xff, 0x01 };
    id.setJMSMessageID(bytes);
    // Bytes become ID: plus two upper-case hex digits per byte, so 0x0a, 0xff, 0x01 give
    // ID:0AFF01; the partial form drops the prefix.
    assertEquals("ID:0AFF01", id.getJMSMessageID());
    assertEquals("0AFF01", id.getPartialJMSMessageID());

    // A user id then wins in both forms, while the bytes stay readable.
    id.setJMSMessageID("user-1");
    assertEquals("user-1", id.getJMSMessageID());
    assertEquals("user-1", id.getPartialJMSMessageID());
    byte[] copy = id.getJMSMessageIDAsBytes();
    assertArrayEquals(bytes, copy);
    // Changing the returned array leaves the stored bytes as they were, so the getter hands out a
    // copy.
    copy[0] = 0;
    assertArrayEquals(new byte[] { 0x0a, (byte) 0xff, 0x01 }, id.getJMSMessageIDAsBytes());

    // Setting new bytes makes the byte form win again: 0x10 gives ID:10.
    id.setJMSMessageID(new byte[] { 0x10 });
    assertEquals("ID:10", id.getJMSMessageID());
  }

  /** Sets a node to each type and asks every predicate: only the node's own may answer true. */
  @Test
  public void eachExpressionNodeAnswersOnlyItsOwnPredicates()
  {
    AQjmsParserExpr e = new AQjmsParserExpr();
    assertEquals("undefined", answers(e));
    e.setTypeNumeric();
    assertEquals("numeric", answers(e));
    e.setTypeString();
    assertEquals("string", answers(e));
    e.setTypeBoolean();
    assertEquals("boolean", answers(e));
    e.setTypeVariable();
    assertEquals("variable", answers(e));
    e.setTypeBooleanLiteral();
    // A boolean literal node also reports boolean, and each comparison or null-clause node also
    // reports operator.
    assertEquals("boolean booleanLiteral", answers(e));
    e.setTypeOperator();
    assertEquals("operator", answers(e));
    e.setTypeEqualOperator();
    assertEquals("operator equal", answers(e));
    e.setTypeNotEqualOperator();
    assertEquals("operator notEqual", answers(e));
    e.setTypeIsNullClauseOperator();
    assertEquals("operator isNull", answers(e));
    e.setTypeIsNotNullClauseOperator();
    assertEquals("operator isNotNull", answers(e));
  }

  private static String answers(AQjmsParserExpr e)
  {
    boolean[] truth = { e.isUndefined(), e.isNumeric(), e.isString(), e.isBoolean(), e.isVariable(),
      e.isBooleanLiteral(), e.isOperator(), e.isEqualOperator(), e.isNotEqualOperator(),
      e.isTypeIsNullClauseOperator(), e.isTypeIsNotNullClauseOperator() };
    String[] names = { "undefined", "numeric", "string", "boolean", "variable", "booleanLiteral",
      "operator", "equal", "notEqual", "isNull", "isNotNull" };
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < names.length; i++)
      if (truth[i]) s.append(s.length() == 0 ? "" : " ").append(names[i]);
    return s.toString();
  }

  @Test
  public void parseErrorKeepsItsColumnAsErrorCode()
  {
    // Column 17 becomes the error code "17", and the message is kept without a JMS- prefix.
    JMSException e = new AQjmsParseException("unexpected token", 17);
    assertEquals("17", e.getErrorCode());
    assertEquals("unexpected token", e.getMessage());
  }

  @Test
  public void propertyValuesComeBackByType() throws JMSException
  {
    assertEquals(Float.valueOf(1.5f), new AQjmsPropDatum(1.5f).getValue());
    assertEquals(Double.valueOf(2.5), new AQjmsPropDatum(2.5).getValue());
    // A String value with type 27 comes back unchanged.
    assertEquals("s", new AQjmsPropDatum(27, "s").getValue());
    Datum d = new STRUCT("T", new Object[0]);
    AQjmsPropDatum datum = new AQjmsPropDatum(12, d);
    // A Datum value comes back as the same object, and its type code is kept.
    assertSame(d, datum.getValue());
    assertEquals(12, datum.getType());
  }

  @Test
  public void wrongTypeForValueThrowsJms119()
  {
    try
    {
      new AQjmsPropDatum(27, new STRUCT("T", new Object[0]));
      fail("a string type with a Datum was taken");
    }
    catch (JMSException e)
    {
      assertEquals("119", e.getErrorCode());
      // Both refusals use code 119 in the "JMS-code: detail" form built by AQjmsError.
      assertEquals("JMS-119: type cannot be string", e.getMessage());
    }
    try
    {
      new AQjmsPropDatum(12, "s");
      fail("a String with another type was taken");
    }
    catch (JMSException e)
    {
      assertEquals("119", e.getErrorCode());
      assertEquals("JMS-119: type must be STRING", e.getMessage());
    }
  }
}
