// Stand-in for Media3's keyed metadata entry base (renamed): the key of a value.
package unnamed;

public abstract class BaseKeyedValue {
  public final String key;

  protected BaseKeyedValue(String key) {
    this.key = key;
  }
}
