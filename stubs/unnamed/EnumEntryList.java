// Stand-in for Kotlin's EnumEntries: an enum's constants as a list.
package unnamed;

import java.util.List;

public interface EnumEntryList<E> extends List<E> {}
