/*
 * Map of RegistryEntry objects keyed by each entry's key(). DEFAULT is seeded with a
 * NumberedEntry(24) and BuiltinEntries.standard.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedRegistry {
    public static final KeyedRegistry DEFAULT = new KeyedRegistry(new NumberedEntry(24), BuiltinEntries.standard);
    public final ConcurrentHashMap registry = new ConcurrentHashMap();

    public KeyedRegistry(RegistryEntry... initializers) {
        int count = initializers.length;
        for (int i = 0; i < count; ++i) {
            // Entries are put in argument order, so a later entry with a duplicate key replaces
            // the earlier one.
            RegistryEntry element = initializers[i];
            this.registry.put(element.key(), element);
        }
    }
}
