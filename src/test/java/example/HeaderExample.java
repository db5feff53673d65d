package example;

import oracle.jms.AQjmsAgent;
import oracle.jms.AQjmsMessageHeaderExt;
import oracle.jms.AQjmsProperty;
import oracle.jms.AQjmsPropertyList;
import oracle.sql.Datum;

/**
 * Builds a JMS header, turns it into the database value and reads it back, as a caller of the
 * library would. The connection is null: the in-memory stand-in in stubs/ needs no server.
 */
public class HeaderExample
{
  public static void main(String[] args) throws Exception
  {
    AQjmsProperty color = new AQjmsProperty();
    color.setName("color");
    color.setStrValue("blue");
    AQjmsProperty size = new AQjmsProperty();
    size.setName("size");
    size.setStrValue("large");

    AQjmsMessageHeaderExt header = new AQjmsMessageHeaderExt();
    // Only name and address are given, so the protocol of the reply-to stays unset.
    header.setReplyto(new AQjmsAgent("replies", "orders_reply_q"));
    header.setType("order");
    header.setProperties(new AQjmsPropertyList(new AQjmsProperty[] { color, size }));

    // toDatum followed by create is the round trip of a store and fetch. back is a new wrapper,
    // not header.
    Datum value = header.toDatum(null);
    AQjmsMessageHeaderExt back = (AQjmsMessageHeaderExt)
      AQjmsMessageHeaderExt.getFactory().create(value, AQjmsMessageHeaderExt._SQL_TYPECODE);

    System.out.println("reply-to name:    " + back.getReplyto().getName());
    System.out.println("reply-to address: " + back.getReplyto().getAddress());
    System.out.println("type:             " + back.getType());
    // Properties come back in the order they were set: color, then size.
    for (AQjmsProperty p : back.getProperties().getArray())
      System.out.println("property:         " + p.getName() + " = " + p.getStrValue());
  }
}
