/*
 * Immutable value holding a profiling status, error reason, quota reason and clock drift, with
 * equals, hashCode and toString built from all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfilingInfo {
    public final ProfilingStatus status;
    public final ProfilingErrorReason errorReason;
    public final String quotaReason;
    public final Number clockDrift;

    /**
     * Bit-mask constructor. errorReason is always null, the String argument becomes quotaReason
     * unless bit 4 is set, and the Long becomes clockDrift unless bit 8 is set. For example, a
     * mask of 12 leaves both null.
     */
    public ProfilingInfo(ProfilingStatus status, String clockDrift, Long quotaReason, int errorReason) {
        this(status, null, (errorReason & 4) != 0 ? null : clockDrift, (errorReason & 8) != 0 ? null : quotaReason);
    }

    @Override
    public final boolean equals(Object version) {
        if (this == version) {
            return true;
        }
        if (!(version instanceof ProfilingInfo)) {
            return false;
        }
        ProfilingInfo lhs = (ProfilingInfo) version;
        // status and errorReason are compared by reference; the other two use null-safe equals.
        if (this.status != lhs.status) {
            return false;
        }
        if (this.errorReason != lhs.errorReason) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotaReason, lhs.quotaReason)) {
            return false;
        }
        return Intrinsics.areEqual(this.clockDrift, lhs.clockDrift);
    }

    @Override
    public final int hashCode() {
        // Multiplies the running hash by 31 before adding each field, using 0 for a null field, so
        // instances that compare equal also hash equally.
        int hash0 = (this.status == null ? 0 : this.status.hashCode()) * 31;
        return (((((hash0 + (this.errorReason == null ? 0 : this.errorReason.hashCode())) * 31) + (this.quotaReason == null ? 0 : this.quotaReason.hashCode())) * 31) + (this.clockDrift != null ? this.clockDrift.hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Profiling(status=");
        str.append(this.status);
        str.append(", errorReason=");
        str.append(this.errorReason);
        str.append(", quotaReason=");
        str.append(this.quotaReason);
        str.append(", clockDrift=");
        str.append(this.clockDrift);
        str.append(')');
        return str.toString();
    }

    public ProfilingInfo(ProfilingStatus value, ProfilingErrorReason dateFormat, String time, Number badge) {
        this.status = value;
        this.errorReason = dateFormat;
        this.quotaReason = time;
        this.clockDrift = badge;
    }
}
