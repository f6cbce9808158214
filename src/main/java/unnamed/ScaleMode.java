/*
 * Two scaling modes, FILL and FIT, with ENTRIES wrapping values() in an ArrayEntryList.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT;

    private static final EntryList ENTRIES = new ArrayEntryList(ScaleMode.values());
}
