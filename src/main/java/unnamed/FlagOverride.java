/*
 * Parcelable value object that pairs a scope and key with a FlagValue and an enabled switch.
 * equals and hashCode cover all four fields. toString builds its text through appendTo, which
 * hands the value to the value's own appendTo. writeToParcel writes each field under a numbered
 * field id between an object header's begin and finish calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class FlagOverride extends SafeParcelableBase {

    /**
     * Parcel reading goes through this shared ParcelCreators instance.
     */
    public static final Parcelable.Creator<FlagOverride> CREATOR = new ParcelCreators(8);

    public final String scope;
    public final String key;
    public final FlagValue value;
    public final boolean enabled;

    public FlagOverride(String scope, String key, FlagValue value, boolean enabled) {
        this.scope = scope;
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagOverride)) {
            return false;
        }
        FlagOverride flagOverride = (FlagOverride) obj;
        return EqualityUtils.equal(this.scope, flagOverride.scope) && EqualityUtils.equal(this.key, flagOverride.key) && EqualityUtils.equal(this.value, flagOverride.value) && this.enabled == flagOverride.enabled;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null fields, and the boolean is boxed so it joins the array.
        return Arrays.hashCode(new Object[]{this.scope, this.key, this.value, Boolean.valueOf(this.enabled)});
    }

    public final void appendTo(StringBuilder sb) {
        sb.append("FlagOverride(");
        sb.append(this.scope);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        // Unlike scope and key, which StringBuilder prints as "null", a null value makes this call
        // throw NullPointerException.
        this.value.appendTo(sb);
        sb.append(", ");
        sb.append(this.enabled);
        sb.append(")");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 2 to 5 are written between this call and finishObjectHeader, which receives
        // the position returned here.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, this.scope);
        ParcelWriter.writeString(out, 3, this.key);
        ParcelWriter.writeParcelable(out, 4, this.value, flags);
        // The boolean is written by hand: a header for field 5, then the int 1 for true or 0 for
        // false.
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerPosition, out);
    }
}
