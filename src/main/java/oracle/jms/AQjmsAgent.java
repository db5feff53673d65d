/*
 * Maps the database agent object to Java and back. A MutableStruct with three slots holds name,
 * address and an integer protocol, typed by _sqlType. A caller builds an agent with the
 * two-argument constructor and turns it into a database value with toDatum; on the way back,
 * create on the shared factory wraps a fetched STRUCT in a new instance. Only name and address
 * have accessors, and this class never sets the protocol slot.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * Java mapping of the SQL object type SYS.AQ$_AGENT (name, address, protocol): the reply-to of a
 * header and the sender or a recipient of a message property.
 */
public class AQjmsAgent implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_AGENT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  /**
   * Slot types by index: 0 name, 1 address, 2 protocol; the getters read by these positions.
   */
  static int[] _sqlType = { OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.INTEGER };
  /**
   * No entry is filled because no attribute is an object type, unlike the header slot of
   * AQjmsObjectMessage_C.
   */
  static ORADataFactory[] _factory = new ORADataFactory[3];
  MutableStruct _struct;

  static final AQjmsAgent _AQjmsAgentFactory = new AQjmsAgent();
  public static ORADataFactory getFactory()
  {
    return _AQjmsAgentFactory;
  }

  /* constructors */

  public AQjmsAgent()
  {
    _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public AQjmsAgent(String name, String address)
  {
    this();
    _struct.setAttribute(0, name);
    _struct.setAttribute(1, address);
  }

  /* ORAData interface */

  public Datum toDatum(Connection _oc) throws SQLException
  {
    return _struct.toDatum(_oc, _SQL_NAME);
  }

  /* ORADataFactory interface */

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL agent becomes a null reference, not an empty agent.
    if (d == null) return null;
    AQjmsAgent o = new AQjmsAgent();
    // Replaces the empty struct from the no-argument constructor; a Datum that is not a STRUCT
    // fails on the cast.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /* accessor methods */
  public String getName() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }

  public String getAddress() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }
}
