// Stand-in for kotlin-stdlib: kotlin.collections.EmptyMap.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Not Serializable, unlike Kotlin's EmptyMap.
 */
public final class NoEntriesMap extends AbstractMap<Object, Object> {
    public static final NoEntriesMap INSTANCE = new NoEntriesMap();

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
