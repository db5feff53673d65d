/*
 * Round-trips each database object wrapper of the package. A value is built through setters,
 * turned into a Datum with toDatum on a null connection, passed back through the type's factory
 * and read with getters. The helpers property, header and messageProperty build minimal values
 * with one field set. Collection tests also check element type and descriptor names along with the
 * slice and element setters, REF tests check that writes go through the reference, and every
 * factory must return null for a null Datum.
 */
package oracle.jms;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.AQ.AQSignature;
import oracle.sql.REF;
import oracle.sql.STRUCT;
import org.junit.Test;

/** Jobs 1 to 8: the object types, collections and REFs, round tripped through the stand-in. */
public class ObjectTypesTest
{
  static AQjmsProperty property(String name, String value) throws SQLException
  {
    AQjmsProperty p = new AQjmsProperty();
    p.setName(name);
    p.setStrValue(value);
    return p;
  }

  static AQjmsMessageHeaderExt header(String type) throws SQLException
  {
    AQjmsMessageHeaderExt h = new AQjmsMessageHeaderExt();
    h.setType(type);
    return h;
  }

  static AQjmsMessageProperty messageProperty(String correlation) throws SQLException
  {
    AQjmsMessageProperty p = new AQjmsMessageProperty();
    p.setCorrelation(correlation);
    return p;
  }

  @Test
  public void headerRoundTripKeepsEveryValueAndShallowCopyShares() throws SQLException
  {
    AQjmsMessageHeaderExt h = header("t1");
    h.setReplyto(new AQjmsAgent("reply", "q@db"));
    h.setUserid("u");
    h.setAppid("a");
    h.setGroupid("g");
    h.setGroupseq(3);
    // The reply-to agent and the property list ride inside the header struct and must come back as
    // their own wrapper types.
    h.setProperties(new AQjmsPropertyList(new AQjmsProperty[] { property("p1", "v1"), property("p2", "v2") }));

    AQjmsMessageHeaderExt back = (AQjmsMessageHeaderExt) AQjmsMessageHeaderExt.getFactory().create(h.toDatum(null), AQjmsMessageHeaderExt._SQL_TYPECODE);
    assertEquals("reply", back.getReplyto().getName());
    assertEquals("q@db", back.getReplyto().getAddress());
    assertEquals("t1", back.getType());
    assertEquals("u", back.getUserid());
    assertEquals("a", back.getAppid());
    assertEquals("g", back.getGroupid());
    // The group sequence comes back boxed as Integer.
    assertEquals(Integer.valueOf(3), back.getGroupseq());
    AQjmsProperty[] props = back.getProperties().getArray();
    assertEquals(2, props.length);
    assertEquals("p2", props[1].getName());
    assertEquals("v2", props[1].getStrValue());
    // A null Datum gives null rather than an empty header.
    assertNull(AQjmsMessageHeaderExt.getFactory().create(null, AQjmsMessageHeaderExt._SQL_TYPECODE));

    AQjmsMessageHeaderExt copy = new AQjmsMessageHeaderExt();
    copy.shallowCopy(back);
    copy.setType("t2");
    // Setting the type on the copy changes the original too, so shallowCopy leaves the two sharing
    // their attribute values rather than holding separate ones.
    assertEquals("t2", back.getType());
  }

  @Test
  public void headerRefReadsAndWritesThroughTheRef() throws SQLException
  {
    // The REF points at a header struct with type old, and the wrapper reads through it.
    REF ref = new REF(null, (STRUCT) header("old").toDatum(null));
    AQjmsMessageHeaderExtRef r = (AQjmsMessageHeaderExtRef) AQjmsMessageHeaderExtRef.getFactory().create(ref, AQjmsMessageHeaderExtRef._SQL_TYPECODE);
    assertEquals("old", r.getValue().getType());
    r.setValue(header("new"));
    assertEquals("new", r.getValue().getType());
    // setValue wrote through the same REF, and toDatum hands back that very REF object.
    assertSame(ref, r.toDatum(null));
    assertNull(AQjmsMessageHeaderExtRef.getFactory().create(null, AQjmsMessageHeaderExtRef._SQL_TYPECODE));
  }

  @Test
  public void messagePropertyRoundTripKeepsNestedValues() throws SQLException
  {
    AQjmsSignature sig = new AQjmsSignature();
    sig.setSigalgo("RSA");
    sig.setDigval(new byte[] { 9 });
    Timestamp enqueued = new Timestamp(1_000_000L);
    // Of the numeric arguments only the first, read back as priority, and 5, read back as state,
    // are checked below.
    AQjmsMessageProperty p = new AQjmsMessageProperty(1, 2, 3, "corr", 4,
      new AQjmsRecipients(new AQjmsAgent[] { new AQjmsAgent("r1", null), new AQjmsAgent("r2", "x") }),
      "exq", enqueued, 5, new AQjmsAgent("sender", "s@db"), new byte[] { 7, 8 }, sig, "tg");

    AQjmsMessageProperty back = (AQjmsMessageProperty) AQjmsMessageProperty.getORADataFactory().create(p.toDatum(null), AQjmsMessageProperty._SQL_TYPECODE);
    assertEquals(Integer.valueOf(1), back.getPriority());
    assertEquals(Integer.valueOf(5), back.getState());
    assertEquals("corr", back.getCorrelation());
    assertEquals("tg", back.getTransactionGroup());
    // The recipients are a nested collection inside the struct; r1 has a null address, and the
    // round trip must still succeed.
    AQjmsAgent[] recipients = back.getRecipientList().getArray();
    assertEquals(2, recipients.length);
    assertEquals("r2", recipients[1].getName());
    assertEquals("s@db", back.getSenderId().getAddress());
    assertEquals("RSA", back.getSignature().getSigalgo());
    assertArrayEquals(new byte[] { 9 }, back.getSignature().getDigval());
    // The enqueue time comes back equal as a Timestamp, and the original id keeps its bytes 7 and
    // 8.
    assertEquals(enqueued, back.getEnqueueTime());
    assertArrayEquals(new byte[] { 7, 8 }, back.getOriginalMsgid());
    assertNull(AQjmsMessageProperty.getORADataFactory().create(null, AQjmsMessageProperty._SQL_TYPECODE));
  }

  @Test
  public void signatureHeldAsAQSignatureComesBackAsAQjmsSignature() throws SQLException
  {
    AQjmsMessageProperty p = new AQjmsMessageProperty();
    // Slot 11 holds the signature; placing an AQSignature there directly checks that getSignature
    // turns it into an AQjmsSignature field by field.
    p._struct.setAttribute(11, new AQSignature(new byte[] { 1 }, "c14n", "sha", "rsa", "cert", new byte[] { 2 }));
    AQjmsSignature sig = p.getSignature();
    assertArrayEquals(new byte[] { 1 }, sig.getSignature());
    assertEquals("c14n", sig.getCanalgo());
    assertEquals("sha", sig.getDigalgo());
    assertEquals("rsa", sig.getSigalgo());
    assertEquals("cert", sig.getCertificate());
    assertArrayEquals(new byte[] { 2 }, sig.getDigval());
  }

  @Test
  public void messagePropertiesCollection() throws SQLException
  {
    AQjmsMessageProperties a = new AQjmsMessageProperties(new AQjmsMessageProperty[] {
      messageProperty("c0"), messageProperty("c1"), messageProperty("c2") });
    AQjmsMessageProperties back = (AQjmsMessageProperties) AQjmsMessageProperties.getORADataFactory().create(a.toDatum(null), AQjmsMessageProperties._SQL_TYPECODE);
    assertEquals(3, back.length());
    // 2002 is the STRUCT code, so the elements are object values.
    assertEquals(2002, back.getBaseType());
    assertEquals("SYS.AQ$_JMS_MESSAGE_PROPERTY", back.getBaseTypeName());
    assertEquals("SYS.AQ$_JMS_MESSAGE_PROPERTIES", back.getDescriptor().getName());
    assertEquals("c2", back.getArray()[2].getCorrelation());
    // Asking for 5 elements from index 1 of three returns only c1 and c2: the slice stops at the
    // end instead of failing.
    AQjmsMessageProperty[] slice = back.getArray(1, 5);
    assertEquals(2, slice.length);
    assertEquals("c1", slice[0].getCorrelation());
    // Writing two elements from index 2 onto three replaces c2 and adds a fourth; setElement at 0
    // then replaces c0, and c1 stays.
    back.setArray(new AQjmsMessageProperty[] { messageProperty("n2"), messageProperty("n3") }, 2);
    back.setElement(messageProperty("n0"), 0);
    // Trace: c0 c1 c2, then c0 c1 n2 n3, then n0 c1 n2 n3, so there are four elements.
    assertEquals(4, back.length());
    assertEquals("n0", back.getElement(0).getCorrelation());
    assertEquals("c1", back.getElement(1).getCorrelation());
    assertEquals("n3", back.getElement(3).getCorrelation());
    assertNull(AQjmsMessageProperties.getORADataFactory().create(null, AQjmsMessageProperties._SQL_TYPECODE));
  }

  @Test
  public void objectMessagesCollection() throws SQLException
  {
    AQjmsObjectMessage_C m0 = new AQjmsObjectMessage_C();
    m0.setHeader(header("h0"));
    m0.setPayload(new byte[] { 1, 2 });
    AQjmsObjectMessage_C m1 = new AQjmsObjectMessage_C();
    m1.setHeader(header("h1"));
    AQjmsObjectMessages_C a = new AQjmsObjectMessages_C(new AQjmsObjectMessage_C[] { m0, m1 });
    AQjmsObjectMessages_C back = (AQjmsObjectMessages_C) AQjmsObjectMessages_C.getORADataFactory().create(a.toDatum(null), AQjmsObjectMessages_C._SQL_TYPECODE);
    assertEquals(2, back.length());
    assertEquals(2002, back.getBaseType());
    assertEquals("SYS.AQ$_JMS_OBJECT_MESSAGE", back.getBaseTypeName());
    assertEquals("SYS.AQ$_JMS_OBJECT_MESSAGES", back.getDescriptor().getName());
    AQjmsObjectMessage_C[] all = back.getArray();
    assertEquals("h0", all[0].getHeader().getType());
    // The payload set on m0 survives inside the collection; m1 never set one.
    assertArrayEquals(new byte[] { 1, 2 }, all[0].getPayload());
    // Asking for 3 elements from index 1 of two returns only one.
    assertEquals(1, back.getArray(1, 3).length);
    // setArray at 0 with one element replaces only the first, and setElement at 1 then replaces
    // the second with m0.
    back.setArray(new AQjmsObjectMessage_C[] { m1 }, 0);
    assertEquals("h1", back.getElement(0).getHeader().getType());
    back.setElement(m0, 1);
    assertArrayEquals(new byte[] { 1, 2 }, back.getElement(1).getPayload());
    assertNull(AQjmsObjectMessages_C.getORADataFactory().create(null, AQjmsObjectMessages_C._SQL_TYPECODE));
  }

  @Test
  public void userPropertyRoundTripAndShallowCopy() throws SQLException
  {
    AQjmsProperty p = property("n", "s");
    // A property can hold a string and a number together; the round trip keeps both along with
    // type 27 and Java type 8.
    p.setType(27);
    p.setNumValue(new BigDecimal("1.5"));
    p.setJavaType(8);
    AQjmsProperty back = (AQjmsProperty) AQjmsProperty.getFactory().create(p.toDatum(null), AQjmsProperty._SQL_TYPECODE);
    assertEquals("n", back.getName());
    assertEquals(Integer.valueOf(27), back.getType());
    assertEquals("s", back.getStrValue());
    assertEquals(new BigDecimal("1.5"), back.getNumValue());
    assertEquals(Integer.valueOf(8), back.getJavaType());
    assertNull(AQjmsProperty.getFactory().create(null, AQjmsProperty._SQL_TYPECODE));

    AQjmsProperty copy = new AQjmsProperty();
    copy.shallowCopy(back);
    copy.setName("m");
    // As with the header, shallowCopy leaves copy and source sharing values, so renaming the copy
    // renames the original.
    assertEquals("m", back.getName());
  }

  @Test
  public void userPropertyArray() throws SQLException
  {
    AQjmsPropertyList a = new AQjmsPropertyList(new AQjmsProperty[] { property("a", "1"), property("b", "2") });
    AQjmsPropertyList back = (AQjmsPropertyList) AQjmsPropertyList.getFactory().create(a.toDatum(null), AQjmsPropertyList._SQL_TYPECODE);
    assertEquals(2, back.length());
    assertEquals(2002, back.getBaseType());
    assertEquals("SYS.AQ$_JMS_USERPROPERTY", back.getBaseTypeName());
    assertEquals("SYS.AQ$_JMS_USERPROPARRAY", back.getDescriptor().getName());
    assertEquals("b", back.getArray()[1].getName());
    // Asking for 2 elements from index 1 of two returns one.
    assertEquals(1, back.getArray(1, 2).length);
    // Element 1 becomes c and element 0 then becomes d, so a and b are both replaced while the
    // length stays two.
    back.setArray(new AQjmsProperty[] { property("c", "3") }, 1);
    back.setElement(property("d", "4"), 0);
    assertEquals("d", back.getElement(0).getName());
    assertEquals("3", back.getElement(1).getStrValue());
    assertNull(AQjmsPropertyList.getFactory().create(null, AQjmsPropertyList._SQL_TYPECODE));
  }

  @Test
  public void userPropertyRefReadsAndWritesThroughTheRef() throws SQLException
  {
    REF ref = new REF(null, (STRUCT) property("old", "1").toDatum(null));
    // The wrapper reads the property named old through the REF.
    AQjmsPropertyRef r = (AQjmsPropertyRef) AQjmsPropertyRef.getFactory().create(ref, AQjmsPropertyRef._SQL_TYPECODE);
    assertEquals("old", r.getValue().getName());
    r.setValue(property("new", "2"));
    assertEquals("new", r.getValue().getName());
    // toDatum returns the REF passed to create, not a new one.
    assertSame(ref, r.toDatum(null));
    assertNull(AQjmsPropertyRef.getFactory().create(null, AQjmsPropertyRef._SQL_TYPECODE));
  }
}
