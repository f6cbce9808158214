/*
 * Scans NamedEnum for the first entry whose name equals the argument; with no match it calls
 * Checks.fail, then returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumLookup {
    public static NamedEnum findByName(String name) {
        for (NamedEnum entry : NamedEnum.values()) {
            if (Intrinsics.areEqual(NamedEnum.getName(entry), name)) return entry;
        }
        Checks.fail("Array contains no element matching the predicate.");
        return null;
    }
}
