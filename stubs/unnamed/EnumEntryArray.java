// Stand-in for Kotlin's EnumEntriesList: EnumEntries over an enum's values() array.
package unnamed;

public final class EnumEntryArray<E> extends EntryList<E> implements EnumEntryList<E> {
    public EnumEntryArray(E[] entries) {
        super(entries);
    }
}
