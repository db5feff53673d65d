/*
 * Maps the database object type SYS.AQ$_JMS_USERPROPERTY to Java, holding its five attributes
 * (name, type, string value, numeric value, Java type) in a MutableStruct at positions 0 to 4. The
 * shared factory's create wraps a fetched STRUCT in a new object, and toDatum builds a STRUCT back
 * on the given connection. The getters and setters read and write the struct by index, and
 * shallowCopy makes two objects share one struct.
 */
package oracle.jms;

import java.math.BigDecimal;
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
	A oracle.sql.ORAData oracle-type 'AQjmsProperty' is implemented in 
	the database as a 'SYS.AQ$_JMS_USERPROPERTY'.
	Attributes: name, type, str value, num value, java type.
*/

public class AQjmsProperty implements ORAData, ORADataFactory{

/**
 * Attribute SQL types in positional order; the indexes used by the getters and setters must line
 * up with this order.
 */
static int[] _sqlType = { 
	OracleTypes.VARCHAR,
	OracleTypes.INTEGER,
	OracleTypes.VARCHAR,
	OracleTypes.NUMERIC,
	OracleTypes.INTEGER,
}; 
/**
 * No entry is ever assigned, so every attribute is read as a plain value rather than through a
 * nested custom type.
 */
static ORADataFactory[] _factory = new ORADataFactory[5]; 
MutableStruct _struct = 
	new MutableStruct(new Object[5], _sqlType, _factory); 

static final AQjmsProperty _AQjmsPropertyFactory = new AQjmsProperty();

public static ORADataFactory getFactory() { 
    return _AQjmsPropertyFactory; 
} 

public static final String _SQL_NAME = "SYS.AQ$_JMS_USERPROPERTY";	
public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

public Datum toDatum(Connection c) throws SQLException {
   return _struct.toDatum(c, _SQL_NAME);
}

public ORAData create(Datum d, int sqlType) throws SQLException {
   // A SQL NULL object yields null rather than a property with empty attributes.
   if (d == null) return null; 
   AQjmsProperty r = new AQjmsProperty(); 
   r._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
   return r; 
} 

void shallowCopy(AQjmsProperty pty) throws SQLException
{
  // Shares the struct instead of copying it, so later setter calls on either object show up in
  // both.
  this._struct = pty._struct;
}

public String getName() throws SQLException {
   return (String) _struct.getAttribute(0);
}

public void setName(String name) throws SQLException{
   _struct.setAttribute(0, name); 
}

public Integer getType() throws SQLException{
   Integer v = null;
   try {
       // A NullPointerException while reading is swallowed and reported as null, as in the other
       // getters for type, values and Java type.
       v = (Integer) _struct.getAttribute(1);
   } catch (NullPointerException ex) {}
   return v;
}

public void setType(Integer v) throws SQLException{
   _struct.setAttribute(1, v); 
}

public String getStrValue() throws SQLException{
   String v = null;
   try {
       v = (String) _struct.getAttribute(2);
   } catch (NullPointerException ex) {}
   return v;
}

public void setStrValue(String v) throws SQLException{
   _struct.setAttribute(2, v);
}

public BigDecimal getNumValue() throws SQLException{
   BigDecimal v = null;
   try {
       v = (BigDecimal) _struct.getAttribute(3);
   } catch (NullPointerException ex) {}
   return v;
}

public void setNumValue(BigDecimal v) throws SQLException{
   _struct.setAttribute(3, v);
}

public Integer getJavaType() throws SQLException{
   Integer v = null;
   try {
       v = (Integer) _struct.getAttribute(4);
   } catch (NullPointerException ex) {}
   return v;
}

public void setJavaType(Integer v) throws SQLException{
   _struct.setAttribute(4, v);
}

}
