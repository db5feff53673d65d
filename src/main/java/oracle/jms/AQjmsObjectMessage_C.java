/*
 * Pairs a message header object with raw payload bytes as one database object, the element of a
 * collection of object messages. The header slot is itself an object type, so the static block
 * registers the header's factory at index 0; the payload slot needs none. The setters write into
 * the MutableStruct, toDatum turns it into a database value, and create wraps a fetched STRUCT so
 * the getters can read it.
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
DESCRIPTION 
	 oracle class implementing the ORAData and ORADataFactory 
	 interfaces

NOTES
	A oracle.sql.ORAData oracle-type 'AQjmsObjectMessage_C' is implemented in 
	the database as a 'SYS.AQ$_JMS_OBJECT_MESSAGE', the element of
	'SYS.AQ$_JMS_OBJECT_MESSAGES'.
	Attributes: header, payload.
*/

public class AQjmsObjectMessage_C implements ORAData, ORADataFactory{

public static final String _SQL_NAME = "SYS.AQ$_JMS_OBJECT_MESSAGE";	
public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

/**
 * Slot 0 is the nested header struct and slot 1 the payload; getHeader and getPayload cast by this
 * order.
 */
static int[] _sqlType = { 
	OracleTypes.STRUCT,
	OracleTypes.RAW,
}; 
/**
 * Slot 0 gets the header factory so a fetched header attribute comes back as the
 * AQjmsMessageHeaderExt that getHeader casts to; slot 1 stays null for the raw bytes.
 */
static ORADataFactory[] _factory = new ORADataFactory[2]; 
static { _factory[0] = AQjmsMessageHeaderExt.getFactory(); }
MutableStruct _struct = 
	new MutableStruct(new Object[2], _sqlType, _factory); 

static final AQjmsObjectMessage_C _AQjmsObjectMessage_CFactory = new AQjmsObjectMessage_C();

public static ORADataFactory getFactory() { 
    return _AQjmsObjectMessage_CFactory; 
} 

public Datum toDatum(Connection c) throws SQLException {
   return _struct.toDatum(c, _SQL_NAME);
}

public ORAData create(Datum d, int sqlType) throws SQLException {
   // A SQL NULL message maps to null.
   if (d == null) return null; 
   AQjmsObjectMessage_C r = new AQjmsObjectMessage_C(); 
   r._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
   return r; 
} 

public AQjmsMessageHeaderExt getHeader() throws SQLException {
   return (AQjmsMessageHeaderExt) _struct.getAttribute(0);
}

public void setHeader(AQjmsMessageHeaderExt header) throws SQLException {
   _struct.setAttribute(0, header);
}

public byte[] getPayload() throws SQLException {
   // Returns null while the payload was never set, as for a message that carries only a header.
   return (byte[]) _struct.getAttribute(1);
}

public void setPayload(byte[] payload) throws SQLException {
   _struct.setAttribute(1, payload);
}

}
