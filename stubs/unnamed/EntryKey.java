// Stand-in for a keyed entry's key.
package unnamed;

public class EntryKey {
  public String name;
  public static EntryKey INSTANCE;
  public <R> R apply(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
