// Stand-in for Kotlin's EnumEntries over an array (renamed): an enum's constants in order.
package unnamed;

public class ArrayEntryList extends EntryList {
  public ArrayEntryList(Object[] entries) {
    super(entries);
  }
}
