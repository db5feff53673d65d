/*
 * Wraps a database collection of object-message structs as a JDBC custom type, converting between
 * a Java array of AQjmsObjectMessage_C and a SQL ARRAY of SYS.AQ$_JMS_OBJECT_MESSAGES. The shared
 * instance from getORADataFactory acts as the factory: the driver passes a fetched ARRAY to
 * create, which builds a new wrapper around a MutableArray holding it. The other methods delegate
 * to that MutableArray for length, slices and single elements, and toDatum turns the current
 * contents back into an ARRAY on the given connection.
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
	 oracle class implementing the ORAData and ORADataFactory 
	 interfaces

NOTES
	A oracle.sql.ORAData oracle-type 'AQjmsObjectMessages_C' is implemented in 
	the database as a 'SYS.AQ$_JMS_OBJECT_MESSAGES'.
*/

public class AQjmsObjectMessages_C implements ORAData, ORADataFactory{

public static final String _SQL_NAME = "SYS.AQ$_JMS_OBJECT_MESSAGES";	
public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
MutableArray _array;

/**
 * Factory instance handed out by getORADataFactory; create builds a new object each time and never
 * touches this instance's own _array, so one instance serves all calls.
 */
private static final AQjmsObjectMessages_C _AQjmsObjectMessages_CFactory = new AQjmsObjectMessages_C();

public static ORADataFactory getORADataFactory() { 
    return _AQjmsObjectMessages_CFactory;
}

/* constructor */
public AQjmsObjectMessages_C() {
   this((AQjmsObjectMessage_C[])null);
}

public AQjmsObjectMessages_C(AQjmsObjectMessage_C[] a) {
   // Elements are passed to MutableArray with the STRUCT typecode and built by the element
   // factory, so each entry becomes an AQjmsObjectMessage_C.
   _array = new MutableArray(OracleTypes.STRUCT, a, AQjmsObjectMessage_C.getFactory());
}

public Datum toDatum(Connection c) throws SQLException {
   return _array.toDatum(c, _SQL_NAME);
}

public ORAData create(Datum d, int sqlType) throws SQLException {
   // A SQL NULL collection yields a null wrapper rather than an empty one.
   if (d == null) return null;
   AQjmsObjectMessages_C a = new AQjmsObjectMessages_C();
   a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY) d, AQjmsObjectMessage_C.getFactory());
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

public AQjmsObjectMessage_C[] getArray() throws SQLException {
   // The target array is sized from the current length so that the result can be cast to
   // AQjmsObjectMessage_C[].
   return (AQjmsObjectMessage_C[]) _array.getObjectArray(
    new AQjmsObjectMessage_C[_array.length()]);
}

public void setArray(AQjmsObjectMessage_C[] a) throws SQLException {
   _array.setObjectArray(a);
}

public AQjmsObjectMessage_C[] getArray(long index, int count) throws SQLException {
   // The result array is sized by sliceLength for the given start index and count, and is filled
   // from position index onward.
   return (AQjmsObjectMessage_C[]) _array.getObjectArray(
    index, new AQjmsObjectMessage_C[_array.sliceLength(index, count)]);
}

public void setArray(AQjmsObjectMessage_C[] a, long index) throws SQLException {
   _array.setObjectArray(a, index);
}

public AQjmsObjectMessage_C getElement(long index) throws SQLException {
   return (AQjmsObjectMessage_C)_array.getObjectElement(index);
}

public void setElement(AQjmsObjectMessage_C a, long index) throws SQLException {
   _array.setObjectElement(a, index);
}

}
