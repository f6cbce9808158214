/*
 * Returns the first LabelledEnum constant, in declaration order, whose label equals the string;
 * with no match Checks.fail is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumMatcher2 {
    public static LabelledEnum findByLabel(String str) {
        for (LabelledEnum e : LabelledEnum.values()) {
            if (Intrinsics.areEqual(LabelledEnum.labelOf(e), str)) {
                return e;
            }
        }
        Checks.fail("Array contains no element matching the predicate.");
        return null;
    }
}
