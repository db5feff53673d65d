// Stand-in for the database driver's collection value, written for this project's build: no server, in memory.
package oracle.sql;

/** A collection value: its descriptor and its elements. */
public class ARRAY extends Datum
{
  private final ArrayDescriptor descriptor;
  private final Object[] elements;

  /**
   * Takes no connection, unlike the driver's constructor.
   */
  public ARRAY(ArrayDescriptor descriptor, Object[] elements)
  {
    this.descriptor = descriptor;
    this.elements = elements.clone();
  }

  public ArrayDescriptor getDescriptor()
  {
    return descriptor;
  }

  public Object[] getArray()
  {
    return elements.clone();
  }
}
