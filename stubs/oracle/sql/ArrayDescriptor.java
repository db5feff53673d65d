// Stand-in for the database driver's collection descriptor, written for this project's build: no server, in memory.
package oracle.sql;

/** Describes a collection type: its SQL name, the element type code and the element type name. */
public class ArrayDescriptor
{
  private final String name;
  private final int baseType;
  private final String baseName;

  /**
   * The driver reads these from the database; here the caller supplies them.
   */
  public ArrayDescriptor(String name, int baseType, String baseName)
  {
    this.name = name;
    this.baseType = baseType;
    this.baseName = baseName;
  }

  public String getName()
  {
    return name;
  }

  public int getBaseType()
  {
    return baseType;
  }

  public String getBaseName()
  {
    return baseName;
  }
}
