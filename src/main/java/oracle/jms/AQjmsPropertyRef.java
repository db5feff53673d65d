/*
 * Wraps a database REF that points at a SYS.AQ$_JMS_USERPROPERTY object. The shared factory's
 * create stores the fetched REF; getValue dereferences it and turns the STRUCT into an
 * AQjmsProperty through that class's factory, while setValue converts a property on the REF's own
 * connection and writes it back through the REF.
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

/** 
DESCRIPTION 
	 oracle class implementing Reference to AQjmsProperty
*/

public class AQjmsPropertyRef implements ORAData, ORADataFactory{
public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_USERPROPERTY";	
/**
 * The REF typecode marks this as a REF; the referenced type is named by _SQL_BASETYPE.
 */
public static final int _SQL_TYPECODE = OracleTypes.REF;
REF _ref; 

static final AQjmsPropertyRef _AQjmsPropertyRefFactory = new AQjmsPropertyRef();
   
public static ORADataFactory getFactory() { 
    return _AQjmsPropertyRefFactory; 
} 

public Datum toDatum(Connection c) throws SQLException { 
   // Returns the stored REF itself; the given connection is not used.
   return _ref; 
}

public ORAData create(Datum d, int sqlType) throws SQLException { 
   if (d == null) return null;
   AQjmsPropertyRef r = new AQjmsPropertyRef(); 
   r._ref = (REF) d;
   return r;
}

public AQjmsProperty getValue() throws SQLException { 
   return (AQjmsProperty) AQjmsProperty.getFactory().create(
   (Datum) _ref.getValue(), _SQL_TYPECODE); 
} 

public void setValue(AQjmsProperty c) throws SQLException { 
   // The property is converted on the REF's own connection, so the caller does not need to supply
   // one.
   _ref.setValue((STRUCT) c.toDatum(_ref.getConnection())); 
} 

}
