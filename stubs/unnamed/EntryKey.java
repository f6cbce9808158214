// Stand-in for a keyed entry's key.
package unnamed;

public class EntryKey {
  public String name;
}
