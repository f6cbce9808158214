/*
 * Immutable value for one SSDP message, holding its kind, udn, location, search target and max
 * age. Equality, hashing and the string form all cover the five fields, and of the five only kind
 * is assumed non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** An SSDP message. */
public final class SsdpMessage {

    public final SsdpMessageType kind;
    public final String udn;
    public final String location;
    public final String target;
    public final Integer maxAgeSeconds;

    public SsdpMessage(SsdpMessageType kind, String udn, String location, String target, Integer maxAgeSeconds) {
        this.kind = kind;
        this.udn = udn;
        this.location = location;
        this.target = target;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SsdpMessage)) {
            return false;
        }
        SsdpMessage o = (SsdpMessage) other;
        // Kind is compared by reference, while the other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (kind != o.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(udn, o.udn)) {
            return false;
        }
        if (!Intrinsics.areEqual(location, o.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(target, o.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(maxAgeSeconds, o.maxAgeSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires kind to be non-null, and each other field adds 0 when null. Each step computes
        // (h + hash) * 31, giving kind*31^4 + udn*31^3 + location*31^2 + target*31 +
        // maxAgeSeconds, wrapping on int overflow.
        int h = kind.hashCode() * 31;
        h = (h + (udn == null ? 0 : udn.hashCode())) * 31;
        h = (h + (location == null ? 0 : location.hashCode())) * 31;
        h = (h + (target == null ? 0 : target.hashCode())) * 31;
        return h + (maxAgeSeconds != null ? maxAgeSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as null, for example SsdpMessage(kind=K, udn=null, location=L,
        // target=T, maxAgeSeconds=null).
        StringBuilder builder = new StringBuilder("SsdpMessage(kind=");
        builder.append(kind);
        builder.append(", udn=");
        builder.append(udn);
        builder.append(", location=");
        builder.append(location).append(", target=").append(target).append(", maxAgeSeconds=");
        return builder.append(maxAgeSeconds).append(")").toString();
    }
}
