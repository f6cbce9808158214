/*
 * Value type holding a test id and a result id, plus an insertion-ordered, mutable map of
 * additional properties. PROPERTY_NAMES lists three property names, one of which has no matching
 * field. The constructor rejects null ids and starts with an empty map. equals, hashCode and
 * toString all cover both ids and the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Synthetics {
    public static final String[] PROPERTY_NAMES = new String[]{"test_id", "result_id", "injected"};
    public final Map additionalProperties;
    public final String testId;
    public final String resultId;

    public Synthetics(String testId, String resultId) {
        super();
        Map map = new LinkedHashMap();
        // getClass throws NullPointerException for a null id, before any field is assigned.
        testId.getClass();
        resultId.getClass();
        this.testId = testId;
        this.resultId = resultId;
        this.additionalProperties = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Synthetics &&
                Intrinsics.areEqual(this.testId, ((Synthetics)obj).testId) &&
                Intrinsics.areEqual(this.resultId, ((Synthetics)obj).resultId) &&
                Intrinsics.areEqual(this.additionalProperties, ((Synthetics)obj).additionalProperties);
    }

    @Override
    public final int hashCode() {
        int hash = Strings.hashWith(this.testId.hashCode() * 31, 961, resultId);
        // The map is mutable and part of the hash, so adding a property changes hashCode.
        return additionalProperties.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // injected is always printed as null because there is no field for it.
        return StringBuilderUtil.finish(")", StringBuilderUtil.builder("Synthetics(testId=", testId, ", resultId=", resultId, ", injected=null, additionalProperties="), additionalProperties);
    }
}
