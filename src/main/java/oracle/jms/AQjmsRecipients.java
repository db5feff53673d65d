/*
 * Maps a database list of agents to a MutableArray whose elements are converted with the agent
 * factory. Build one from an AQjmsAgent array and call toDatum, or let create on the shared
 * factory wrap a fetched ARRAY; getArray then returns the elements as agents.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/**
 * Java mapping of the SQL collection SYS.AQ$_RECIPIENT_LIST_T, whose elements are AQjmsAgent
 * objects.
 */
public class AQjmsRecipients implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_RECIPIENT_LIST_T";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final AQjmsRecipients _AQjmsRecipientsFactory = new AQjmsRecipients();

  public static ORADataFactory getORADataFactory()
  { return _AQjmsRecipientsFactory; }

  /* constructors */
  public AQjmsRecipients()
  {
    // Starts from a null element array; create then replaces _array with one over the fetched
    // value.
    this((AQjmsAgent[])null);
  }

  public AQjmsRecipients(AQjmsAgent[] a)
  {
    _array = new MutableArray(OracleTypes.STRUCT, a, AQjmsAgent.getFactory());
  }

  /* ORAData interface */
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  /* ORADataFactory interface */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL list maps to null, not an empty list.
    if (d == null) return null;
    AQjmsRecipients a = new AQjmsRecipients();
    a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY) d, AQjmsAgent.getFactory());
    return a;
  }

  /* array accessor methods */
  public AQjmsAgent[] getArray() throws SQLException
  {
    // Sizing the target to the current length gives the result its AQjmsAgent[] type, which the
    // cast relies on.
    return (AQjmsAgent[]) _array.getObjectArray(new AQjmsAgent[_array.length()]);
  }
}
