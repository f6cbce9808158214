/*
 * Immutable value holding session, configuration, SDK version and name, a discarded flag and a
 * ProfilingInfo. Equality, hashing and the text form are all derived from these six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    public final SessionDetails session;
    public final ConfigurationDetails configuration;
    public final String browserSdkVersion;
    public final String sdkName;
    public final Boolean discarded;
    public final ProfilingInfo profiling;

    /**
     * Parameters map to fields by position, not by name: version becomes session, resolution
     * configuration, id browserSdkVersion, aspectRatio sdkName, threshold discarded and agent
     * profiling.
     */
    public SessionInfo(SessionDetails version, ConfigurationDetails resolution, String id, String aspectRatio, Boolean threshold, ProfilingInfo agent) {
        this.session = version;
        this.configuration = resolution;
        this.browserSdkVersion = id;
        this.sdkName = aspectRatio;
        this.discarded = threshold;
        this.profiling = agent;
    }

    @Override
    public final boolean equals(Object version) {
        if (this == version) {
            return true;
        }
        if (!(version instanceof SessionInfo)) {
            return false;
        }
        SessionInfo lhs = (SessionInfo) version;
        // Intrinsics.areEqual treats two nulls as equal, so instances with matching null fields
        // compare equal. Profiling equality goes through ProfilingInfo.equals.
        if (!Intrinsics.areEqual(this.session, lhs.session)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configuration, lhs.configuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.browserSdkVersion, lhs.browserSdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdkName, lhs.sdkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discarded, lhs.discarded)) {
            return false;
        }
        return Intrinsics.areEqual(this.profiling, lhs.profiling);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, 0 for null,
        // in the same field order as equals.
        int hash0 = (this.session == null ? 0 : this.session.hashCode()) * 31;
        int hash1 = (hash0 + (this.configuration == null ? 0 : this.configuration.hashCode())) * 31;
        int hash2 = (hash1 + (this.browserSdkVersion == null ? 0 : this.browserSdkVersion.hashCode())) * 31;
        int hash3 = (hash2 + (this.sdkName == null ? 0 : this.sdkName.hashCode())) * 31;
        int hash4 = (hash3 + (this.discarded == null ? 0 : this.discarded.hashCode())) * 31;
        return hash4 + (this.profiling != null ? this.profiling.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder("Dd(session=");
        str.append(this.session);
        str.append(", configuration=");
        str.append(this.configuration);
        str.append(", browserSdkVersion=");
        // The middle three fields and their labels go through Strings.appendFields. The text
        // begins with "Dd(" as written.
        Strings.appendFields(str, this.browserSdkVersion, ", sdkName=", this.sdkName, ", discarded=");
        str.append(this.discarded);
        str.append(", profiling=");
        str.append(this.profiling);
        str.append(')');
        return str.toString();
    }
}
