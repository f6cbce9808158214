/*
 * Maps a serialized name back to its NamedValue by scanning NamedValue.values() in declaration
 * order and comparing each constant's serializedName with the input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumLookup3 {
    public static NamedValue fromValue(String jsonString) {
        Object value;
        NamedValue[] candidates = NamedValue.values();
        int count = candidates.length;
        int i = 0;
        while (true) {
            if (i < count) {
                Object candidate = candidates[i];
                String candidateKey = NamedValue.serializedName((NamedValue) candidate);
                // areEqual is null-safe, so a null input matches a constant whose serialized name
                // is null. The first match wins.
                if (Intrinsics.areEqual(candidateKey, jsonString)) {
                    value = candidate;
                    break;
                }
                ++i;
            } else {
                // With no match, the result is null only if Exceptions.noSuchElement returns.
                Exceptions.noSuchElement("Array contains no element matching the predicate.");
                value = null;
                break;
            }
        }
        return (NamedValue) value;
    }
}
