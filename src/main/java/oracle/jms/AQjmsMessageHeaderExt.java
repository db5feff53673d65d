/*
 * Maps the database object type SYS.AQ$_JMS_HEADER to a Java object whose seven attributes live in
 * one MutableStruct. A STRUCT from the database enters through create, which wraps it. toDatum
 * builds a STRUCT of that named type on the given connection. Attributes 0 and 6 are converted
 * through the agent and property-list factories, and the others have no factory. Each getter
 * returns null if reading its slot raises NullPointerException.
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

public class AQjmsMessageHeaderExt implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_HEADER";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  /**
   * Slot types in attribute order: 0 is the reply-to agent, 1 to 4 are strings, 5 is the group
   * sequence and 6 is the property list. The length stays 7 to match _factory and the struct
   * array.
   */
  static int[] _sqlType = { OracleTypes.STRUCT, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.INTEGER, OracleTypes.ARRAY };
  /**
   * Only the STRUCT and ARRAY slots get a factory; the null entries leave the other slots without
   * one.
   */
  static ORADataFactory[] _factory = new ORADataFactory[7];
  static { 
    _factory[0] = AQjmsAgent.getFactory(); 
    _factory[6] = AQjmsPropertyList.getFactory();
  }
  MutableStruct _struct;

  /**
   * Shared instance returned by getFactory; it has its own empty struct and is used only to call
   * create.
   */
  static final AQjmsMessageHeaderExt _AQjmsMessageHeaderExtFactory = new AQjmsMessageHeaderExt();
  public static ORADataFactory getFactory()
  {
    return _AQjmsMessageHeaderExtFactory;
  }

  /* constructor */

  public AQjmsMessageHeaderExt()
  {
    // Starts with seven null attributes, so toDatum writes an all-null header until the setters
    // fill it.
    _struct = new MutableStruct(new Object[7], _sqlType, _factory);
  }

  /* ORAData interface */

  public Datum toDatum(Connection _oc) throws SQLException
  {
    return _struct.toDatum(_oc, _SQL_NAME);
  }

  /* ORADataFactory interface */

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // sqlType is not used, and a null datum gives null rather than an empty header.
    if (d == null) return null;
    AQjmsMessageHeaderExt o = new AQjmsMessageHeaderExt();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  void shallowCopy(AQjmsMessageHeaderExt other) throws SQLException
  {
    // Afterwards both objects share one MutableStruct, so a setter called on either is seen by the
    // other.
    _struct = other._struct;
  }

  /* accessor methods */
  public AQjmsAgent getReplyto() throws SQLException
  {
    // A NullPointerException while reading slot 0 becomes a null return instead of propagating;
    // the other getters do the same.
    try
    {
      return (AQjmsAgent) _struct.getAttribute(0);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setReplyto(AQjmsAgent replyto) throws SQLException
  {
    _struct.setAttribute(0, replyto);
  }

  public String getType() throws SQLException
  {
    try
    {
      return (String) _struct.getAttribute(1);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setType(String type) throws SQLException
  {
    _struct.setAttribute(1, type);
  }

  public String getUserid() throws SQLException
  {
    try
    {
      return (String) _struct.getAttribute(2);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setUserid(String userid) throws SQLException
  {
    _struct.setAttribute(2, userid);
  }

  public String getAppid() throws SQLException
  {
    try
    {
      return (String) _struct.getAttribute(3);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setAppid(String appid) throws SQLException
  {
    _struct.setAttribute(3, appid);
  }

  public String getGroupid() throws SQLException
  {
    try
    {
      return (String) _struct.getAttribute(4);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setGroupid(String groupid) throws SQLException
  {
    _struct.setAttribute(4, groupid);
  }

  public Integer getGroupseq() throws SQLException
  {
    try
    {
      return (Integer) _struct.getAttribute(5);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setGroupseq(Integer groupseq) throws SQLException
  {
    _struct.setAttribute(5, groupseq);
  }

  public AQjmsPropertyList getProperties() throws SQLException
  {
    try
    {
      return (AQjmsPropertyList) _struct.getAttribute(6);
    }
    catch (NullPointerException e)
    {
      return null;
    }
  }

  public void setProperties(AQjmsPropertyList properties) throws SQLException
  {
    _struct.setAttribute(6, properties);
  }
}
