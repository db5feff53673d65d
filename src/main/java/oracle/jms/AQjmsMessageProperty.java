/*
 * Maps the database object type SYS.AQ$_JMS_MESSAGE_PROPERTY, with thirteen attributes, onto a
 * MutableStruct. Values from the database arrive through create, which wraps the STRUCT, and
 * toDatum converts them back to the named type. Each getter and setter reads or writes one fixed
 * slot by index. The recipient list, sender and signature slots each go through their own factory.
 * The signature getter also accepts an oracle.AQ.AQSignature in its slot and copies its fields
 * into a new AQjmsSignature.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.AQ.AQSignature;
import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsMessageProperty implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_MESSAGE_PROPERTY";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Types in slot order 0 to 12. This array, _factory and the 13-element struct must keep the same
   * order and length, since every accessor uses a hard-coded index.
   */
  private static int[] _sqlType = { OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.INTEGER, OracleTypes.VARCHAR, OracleTypes.INTEGER, OracleTypes.ARRAY, OracleTypes.VARCHAR, OracleTypes.DATE, OracleTypes.INTEGER, OracleTypes.STRUCT, OracleTypes.RAW, OracleTypes.STRUCT, OracleTypes.VARCHAR };
  private static ORADataFactory[] _factory = new ORADataFactory[13];
  static { _factory[5] = AQjmsRecipients.getORADataFactory();
           _factory[9] = AQjmsAgent.getFactory();
           _factory[11] = AQjmsSignature.getFactory(); }

  /**
   * Built with init false, so it has no struct and serves only as the factory; any accessor called
   * on it finds _struct null.
   */
  protected static final AQjmsMessageProperty _AQjmsMessagePropertyFactory =
    new AQjmsMessageProperty(false);

  public static ORADataFactory getORADataFactory()
  { return _AQjmsMessagePropertyFactory; }

  /* constructors */
  protected AQjmsMessageProperty(boolean init)
  {
    // With init false _struct stays null, and the caller must assign it, as create does.
    if (init) _struct = new MutableStruct(new Object[13], _sqlType, _factory);
  }
  public AQjmsMessageProperty()
  {
    this(true);
  }

  public AQjmsMessageProperty(Integer priority, Integer delay,
    Integer expiration, String correlation, Integer attempts,
    AQjmsRecipients recipientList, String exceptionqueue, Timestamp enqueueTime,
    Integer state, AQjmsAgent senderId, byte[] originalMsgId,
    AQjmsSignature signature, String transactionGroup) throws SQLException
  {
    // The setters write slots 0 to 12 in order, so a null argument leaves that attribute null.
    this(true);
    setPriority(priority);
    setDelay(delay);
    setExpiration(expiration);
    setCorrelation(correlation);
    setAttempts(attempts);
    setRecipientList(recipientList);
    setExceptionQueue(exceptionqueue);
    setEnqueueTime(enqueueTime);
    setState(state);
    setSenderId(senderId);
    setOriginalMsgid(originalMsgId);
    setSignature(signature);
    setTransactionGroup(transactionGroup);
  }
  /* ORAData interface */
  public Datum toDatum(Connection _oc) throws SQLException
  {
    return _struct.toDatum(_oc, _SQL_NAME);
  }

  /* ORADataFactory interface */
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /**
   * Protected so a subclass can pass its own instance o to be filled; when o is null a bare
   * instance is made. sqlType is unused, and a null datum gives null.
   */
  protected ORAData create(AQjmsMessageProperty o, Datum d,
                           int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new AQjmsMessageProperty(false);
    // Replaces any struct o already held, so values set on o earlier are dropped.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /* accessor methods */
  public Integer getPriority() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }

  public void setPriority(Integer priority) throws SQLException
  {
    _struct.setAttribute(0, priority);
  }

  public Integer getDelay() throws SQLException
  { 
    return (Integer) _struct.getAttribute(1);
  }

  public void setDelay(Integer delay) throws SQLException
  {
    _struct.setAttribute(1, delay);
  }

  public Integer getExpiration() throws SQLException
  {
    return (Integer) _struct.getAttribute(2);
  }

  public void setExpiration(Integer expiration) throws SQLException
  {
    _struct.setAttribute(2, expiration);
  }

  public String getCorrelation() throws SQLException
  {
    return (String) _struct.getAttribute(3);
  }

  public void setCorrelation(String correlation) throws SQLException
  {
    _struct.setAttribute(3, correlation);
  }

  public Integer getAttempts() throws SQLException
  { 
    return (Integer) _struct.getAttribute(4);
  }

  public void setAttempts(Integer attempts) throws SQLException
  {
    _struct.setAttribute(4, attempts);
  }

  public AQjmsRecipients getRecipientList() throws SQLException
  {
    return (AQjmsRecipients) _struct.getAttribute(5);
  }

  public void setRecipientList(AQjmsRecipients recipientList) throws SQLException
  {
    _struct.setAttribute(5, recipientList);
  }

  public String getExceptionQueue() throws SQLException
  {
    return (String) _struct.getAttribute(6);
  }

  public void setExceptionQueue(String exceptionqueue) throws SQLException
  {
    _struct.setAttribute(6, exceptionqueue);
  }

  public Timestamp getEnqueueTime() throws SQLException
  {
    // Slot 7 is declared as DATE in _sqlType but is read and cast here as a Timestamp.
    return (Timestamp) _struct.getAttribute(7);
  }

  public void setEnqueueTime(Timestamp enqueueTime) throws SQLException
  {
    _struct.setAttribute(7, enqueueTime);
  }

  public Integer getState() throws SQLException
  {
    return (Integer) _struct.getAttribute(8);
  }

  public void setState(Integer state) throws SQLException
  {
    _struct.setAttribute(8, state);
  }

  public AQjmsAgent getSenderId() throws SQLException
  {
    return (AQjmsAgent) _struct.getAttribute(9);
  }

  public void setSenderId(AQjmsAgent senderId) throws SQLException
  {
    _struct.setAttribute(9, senderId);
  }

  public byte[] getOriginalMsgid() throws SQLException
  {
    return (byte[]) _struct.getAttribute(10);
  }

  public void setOriginalMsgid(byte[] originalMsgid) throws SQLException
  {
    _struct.setAttribute(10, originalMsgid);
  }

  public AQjmsSignature getSignature() throws SQLException
  { 
    // The slot may hold an AQSignature rather than an AQjmsSignature. The class name is compared
    // as an exact string, so a subclass of AQSignature does not match and goes to the plain cast.
    // That cast returns null for an empty slot and throws ClassCastException for any other type.
    if (_struct.getAttribute(11) != null
        && _struct.getAttribute(11).getClass().getName().equals("oracle.AQ.AQSignature"))
    {
      // Copies the six signature fields into a new AQjmsSignature. The stored attribute is left as
      // it was, so every call copies again and returns a new object.
      AQjmsSignature sig = new AQjmsSignature();
      AQSignature rsig = (AQSignature)_struct.getAttribute(11);
      sig.setSignature(rsig.getSignature());
      sig.setCanalgo(rsig.getCanalgo());
      sig.setDigalgo(rsig.getDigalgo());
      sig.setSigalgo(rsig.getSigalgo());
      sig.setCertificate(rsig.getCertificate());
      sig.setDigval(rsig.getDigval());
      return sig;
    }
    else
      return (AQjmsSignature) _struct.getAttribute(11);
  }

  public void setSignature(AQjmsSignature signature) throws SQLException
  {
    _struct.setAttribute(11, signature);
  }

  public String getTransactionGroup() throws SQLException
  {
    return (String) _struct.getAttribute(12);
  }

  public void setTransactionGroup(String transactionGroup) throws SQLException
  {
    _struct.setAttribute(12, transactionGroup);
  }
}
