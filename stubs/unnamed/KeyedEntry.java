// Stand-in for a keyed entry.
package unnamed;

public class KeyedEntry {
  public final EntryKey key;

  public KeyedEntry(EntryKey key) {
    this.key = key;
  }
}
