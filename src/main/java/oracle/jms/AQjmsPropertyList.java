/*
 * Maps the database collection SYS.AQ$_JMS_USERPROPARRAY to a Java array of AQjmsProperty, keeping
 * the data in a MutableArray. The shared factory's create wraps a fetched ARRAY in a new list
 * whose elements are turned into AQjmsProperty objects through that type's factory, and toDatum
 * rebuilds an ARRAY on the given connection. The get and set methods read or replace the whole
 * array, a slice starting at an index, or one element.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/** 
DESCRIPTION 
	 oracle class implementing Array of 
	 AQ$_JMS_USERPROPERTY
*/

public class AQjmsPropertyList implements ORAData, ORADataFactory{

public static final String _SQL_NAME = "SYS.AQ$_JMS_USERPROPARRAY";	
public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
MutableArray _array;

/**
 * Factory instance returned by getFactory; create never uses its own _array, so one instance
 * serves all calls.
 */
static final AQjmsPropertyList _AQjmsPropertyListFactory = new AQjmsPropertyList();

public static ORADataFactory getFactory() { 
    return _AQjmsPropertyListFactory; 
}

/* constructor */
public AQjmsPropertyList() {
   this((AQjmsProperty[])null);
}

public AQjmsPropertyList(AQjmsProperty[] a) { 
   // Each element is a STRUCT built through the AQjmsProperty factory.
   _array = new MutableArray(OracleTypes.STRUCT, a, AQjmsProperty.getFactory());  
}

public Datum toDatum(Connection c) throws SQLException { 
   return _array.toDatum(c, _SQL_NAME); 
}

public ORAData create(Datum d, int sqlType) throws SQLException { 
   // A SQL NULL collection maps to null, not to an empty list.
   if (d == null) return null;
   AQjmsPropertyList a = new AQjmsPropertyList(); 
   a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY) d, AQjmsProperty.getFactory());
   return a;
}

public int length() throws SQLException { 
   return _array.length(); 
}

public int getBaseType() throws SQLException { 
   return _array.getBaseType(); 
}

public String getBaseTypeName() throws SQLException { 
   return _array.getBaseTypeName(); 
}

public ArrayDescriptor getDescriptor() throws SQLException {
   return _array.getDescriptor(); 
}

public AQjmsProperty[] getArray() throws SQLException { 
   // Sized from the current length so the result can be cast to AQjmsProperty[].
   return (AQjmsProperty[]) _array.getObjectArray( 
    new AQjmsProperty[_array.length()]); 
}

public void setArray(AQjmsProperty[] a) throws SQLException { 
   _array.setObjectArray(a); 
}

public AQjmsProperty[] getArray(long index, int count) throws SQLException { 
   // Sized by sliceLength for the given start and count, and filled from position index onward.
   return (AQjmsProperty[]) _array.getObjectArray(
   index, new AQjmsProperty[_array.sliceLength(index, count)]); 
}

public void setArray(AQjmsProperty[] a, long index) throws SQLException { 
   _array.setObjectArray(a, index); 
}

public AQjmsProperty getElement(long index) throws SQLException { 
   return (AQjmsProperty)_array.getObjectElement(index); 
}

public void setElement(AQjmsProperty a, long index) throws SQLException { 
   _array.setObjectElement(a, index); 
}

}
