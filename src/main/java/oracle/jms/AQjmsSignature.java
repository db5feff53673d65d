/*
 * Holds a message signature as a six-slot MutableStruct so it can travel as a database object: raw
 * signature bytes, three algorithm names, a certificate string and the raw digest value. Each
 * getter and setter pair addresses one fixed slot, so slot order here, in _sqlType and in the
 * database type must agree. A new instance starts empty and is filled by setters before toDatum,
 * while create wraps a fetched STRUCT for reading.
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
 * Java mapping of the SQL object type SYS.AQ$_SIG_PROP: signature, canonicalization algorithm,
 * digest algorithm, signing algorithm, certificate and digest value.
 */
public class AQjmsSignature implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_SIG_PROP";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  /**
   * Slots 0 and 5 are RAW and read back as byte[]; slots 1 to 4 are VARCHAR and read back as
   * String. The getters cast to match, so changing an entry here means changing that cast too.
   */
  static int[] _sqlType = { OracleTypes.RAW, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.RAW };
  /**
   * Left empty because no slot is an object type.
   */
  static ORADataFactory[] _factory = new ORADataFactory[6];
  MutableStruct _struct;

  static final AQjmsSignature _AQjmsSignatureFactory = new AQjmsSignature();
  public static ORADataFactory getFactory()
  {
    return _AQjmsSignatureFactory;
  }

  /* constructor */

  public AQjmsSignature()
  {
    // Every slot starts null until its setter runs.
    _struct = new MutableStruct(new Object[6], _sqlType, _factory);
  }

  /* ORAData interface */

  public Datum toDatum(Connection _oc) throws SQLException
  {
    return _struct.toDatum(_oc, _SQL_NAME);
  }

  /* ORADataFactory interface */

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL signature maps to null.
    if (d == null) return null;
    AQjmsSignature o = new AQjmsSignature();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /* accessor methods */
  public byte[] getSignature() throws SQLException
  {
    // Index 0 holds the signature bytes; the digest value sits in the last slot, index 5.
    return (byte[]) _struct.getAttribute(0);
  }

  public void setSignature(byte[] signature) throws SQLException
  {
    _struct.setAttribute(0, signature);
  }

  /**
   * Index 1 holds the canonicalization algorithm; 2 and 3 follow with the digest and signing
   * algorithms.
   */
  public String getCanalgo() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }

  public void setCanalgo(String canalgo) throws SQLException
  {
    _struct.setAttribute(1, canalgo);
  }

  public String getDigalgo() throws SQLException
  {
    return (String) _struct.getAttribute(2);
  }

  public void setDigalgo(String digalgo) throws SQLException
  {
    _struct.setAttribute(2, digalgo);
  }

  public String getSigalgo() throws SQLException
  {
    return (String) _struct.getAttribute(3);
  }

  public void setSigalgo(String sigalgo) throws SQLException
  {
    _struct.setAttribute(3, sigalgo);
  }

  public String getCertificate() throws SQLException
  {
    return (String) _struct.getAttribute(4);
  }

  public void setCertificate(String certificate) throws SQLException
  {
    _struct.setAttribute(4, certificate);
  }

  /**
   * Returns null when no digest value was set.
   */
  public byte[] getDigval() throws SQLException
  {
    return (byte[]) _struct.getAttribute(5);
  }

  public void setDigval(byte[] digval) throws SQLException
  {
    _struct.setAttribute(5, digval);
  }
}
