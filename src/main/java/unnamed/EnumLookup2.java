/*
 * Scans jd7.values() in order for the first constant whose jd7.a value equals key; on no match it
 * calls hb6.q with an error message, then returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EnumLookup2 {
   public static jd7 findByKey(String key) {
      for (jd7 value : jd7.values()) {
         if (Intrinsics.areEqual(jd7.a(value), key)) {
            return value;
         }
      }

      hb6.q("Array contains no element matching the predicate.");
      return null;
   }
}
