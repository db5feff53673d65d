/*
 * Wraps a database REF to a SYS.AQ$_JMS_HEADER object. create stores the REF, getValue
 * dereferences it into an AQjmsMessageHeaderExt, and setValue writes a header back through the
 * same REF.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class AQjmsMessageHeaderExtRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_HEADER";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  static final AQjmsMessageHeaderExtRef _AQjmsMessageHeaderExtRefFactory = new AQjmsMessageHeaderExtRef();
  public static ORADataFactory getFactory()
  {
    return _AQjmsMessageHeaderExtRefFactory;
  }

  /* constructors */
  public AQjmsMessageHeaderExtRef()
  {
  }

  /* ORAData interface */
  public Datum toDatum(Connection _oc) throws SQLException
  {
    // The REF is passed through as is; an instance from the no-arg constructor has none and
    // returns null.
    return _ref;
  }

  /* ORADataFactory interface */
  public ORAData create(Datum d, int _sqlType) throws SQLException
  { 
    if (d == null) return null;
    AQjmsMessageHeaderExtRef r = new AQjmsMessageHeaderExtRef();
    r._ref = (REF) d;
    return r;
  }

  public AQjmsMessageHeaderExt getValue() throws SQLException
  {
    // _ref is set only by create, so this needs an instance made that way; the header factory's
    // create ignores the REF type code passed here.
    return (AQjmsMessageHeaderExt) AQjmsMessageHeaderExt.getFactory().create((Datum) _ref.getValue(), OracleTypes.REF);
  }

  public void setValue(AQjmsMessageHeaderExt c) throws SQLException
  {
    // The header is built into a STRUCT on the REF's own connection before it is stored.
    _ref.setValue((STRUCT) c.toDatum(_ref.getConnection()));
  }
}
