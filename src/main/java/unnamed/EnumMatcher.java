/*
 * Finds a ReasonCode by a linear scan, returning the first whose value equals the name; with no
 * match it calls Checks.fail.
 */
package unnamed;

import java.util.Objects;

public final class EnumMatcher {
  public static ReasonCode findByName(String name) {
    for (ReasonCode reasonCode : ReasonCode.values()) {
      if (Objects.equals(ReasonCode.getValue(reasonCode), name)) {
        return reasonCode;
      }
    }

    Checks.fail("Array contains no element matching the predicate.");

    return null;
  }
}
