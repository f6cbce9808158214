/*
 * Parcelable value that pairs a compliance config with a compliant flag and also carries a mutable
 * flagged field. equals and hashCode cover all three fields, while toString shows only the config.
 * writeToParcel has two outcomes. When flagged is set, it shrinks the parcel by four bytes and
 * writes nothing more. Otherwise it writes a fixed leading int and then a framed object: field 1
 * holds the config and field 2 holds compliant as a four-byte int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends SafeParcelableBase {
    /**
     * Shared instance built in the static block: null config, not compliant, not flagged.
     */
    public static final ApiMetadata DEFAULT;

    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.API_METADATA;
    public final ComplianceConfig complianceOptions;
    /**
     * Only non-final field, and it takes part in equals and hashCode, so setting it on an instance
     * held in a hash-based collection changes that instance's hash.
     */
    public boolean flagged;
    public final boolean compliant;

    static {
        ApiMetadata instance = new ApiMetadata(null, false);
        instance.flagged = false;
        DEFAULT = instance;
    }

    public ApiMetadata(ComplianceConfig complianceOptions, boolean compliant) {
        this.complianceOptions = complianceOptions;
        this.compliant = compliant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ApiMetadata) {
            ApiMetadata other = (ApiMetadata) obj;
            return EqualityUtil.equal(this.complianceOptions, other.complianceOptions) && this.flagged == other.flagged && this.compliant == other.compliant;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hashes.
        Object[] values = new Object[3];
        Boolean flaggedValue = this.flagged;
        Boolean compliantValue = this.compliant;
        values[0] = this.complianceOptions;
        values[1] = flaggedValue;
        values[2] = compliantValue;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        // The capacity is the config's text length plus 31, the combined length of the
        // 30-character prefix and the closing parenthesis.
        return Strings.appendParts(new StringBuilder(String.valueOf(this.complianceOptions).length() + 31), "ApiMetadata(complianceOptions=", String.valueOf(this.complianceOptions), ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        if (this.flagged) {
            // Takes back the four bytes already written for this object.
            parcel.setDataPosition(parcel.dataPosition() - 4);
            // The data size shrinks along with the position, so the removed bytes no longer count
            // toward the parcel's length.
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        parcel.writeInt(-204102970);
        // The returned start position must be handed to finishObjectHeader once all fields are
        // written; the two calls form a pair around the fields.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.complianceOptions, i);
        // Field 2 gets a header declaring four bytes, followed by the boolean stored as 1 or 0.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.compliant ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
