// Stand-in for an image loader's typed registry entry.
package unnamed;

public class TypedEntry {
  public final Object value;
  public final Class<?> type;

  public TypedEntry(Object value, Class<?> type) {
    this.value = value;
    this.type = type;
  }
}
