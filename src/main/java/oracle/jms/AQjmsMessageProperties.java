/*
 * Maps the collection type SYS.AQ$_JMS_MESSAGE_PROPERTIES to Java as a MutableArray of STRUCT
 * elements. Each element is converted to and from AQjmsMessageProperty by that class's factory.
 * create wraps an ARRAY fetched from the database, and toDatum builds one of the named collection
 * type. The accessors read or replace the whole array, a slice, or a single element.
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

public class AQjmsMessageProperties implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_MESSAGE_PROPERTIES";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Instance returned by getORADataFactory; it is used only to call create.
   */
  private static final AQjmsMessageProperties _AQjmsMessagePropertiesFactory =
    new AQjmsMessageProperties();

  public static ORADataFactory getORADataFactory()
  { return _AQjmsMessagePropertiesFactory; }

  /* constructors */
  public AQjmsMessageProperties()
  {
    // A null element array gives a collection with no elements set.
    this((AQjmsMessageProperty[])null);
  }

  public AQjmsMessageProperties(AQjmsMessageProperty[] a)
  {
    _array = new MutableArray(OracleTypes.STRUCT, a, AQjmsMessageProperty.getORADataFactory());
  }

  /* ORAData interface */
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  /* ORADataFactory interface */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    AQjmsMessageProperties a = new AQjmsMessageProperties();
    // Replaces the empty array made by the no-arg constructor with one backed by the fetched
    // ARRAY; sqlType is ignored.
    a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY) d, AQjmsMessageProperty.getORADataFactory());
    return a;
  }

  public int length() throws SQLException { return _array.length(); }

  public int getBaseType() throws SQLException
  { return _array.getBaseType(); }

  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }

  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }

  /* array accessor methods */
  public AQjmsMessageProperty[] getArray() throws SQLException
  { 
    // The target array is sized from length(), so it can hold every element.
    return (AQjmsMessageProperty[]) _array.getObjectArray(
      new AQjmsMessageProperty[_array.length()]);
  }

  public void setArray(AQjmsMessageProperty[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public AQjmsMessageProperty[] getArray(long index, int count) throws SQLException
  { 
    // The result is sized by sliceLength for this index and count, not by count alone.
    return (AQjmsMessageProperty[]) _array.getObjectArray(
      index, new AQjmsMessageProperty[_array.sliceLength(index, count)]);
  }

  public void setArray(AQjmsMessageProperty[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public AQjmsMessageProperty getElement(long index) throws SQLException
  {
    return (AQjmsMessageProperty) _array.getObjectElement(index);
  }

  public void setElement(AQjmsMessageProperty a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}
