/*
 * Parcelable wrapper around a list of integers, written to a Parcel as an object header that holds
 * the list as field 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntList extends SafeParcelableBase {

    public static final Parcelable.Creator<IntList> CREATOR = new ParcelCreator(20);
    public final List values;

    public IntList(ArrayList values) {
        this.values = values;
    }

    public static IntList of(NumberedOption... sizes) {
        ArrayList v = new ArrayList<>(1);
        // Only the first option's number is kept. An empty array throws
        // ArrayIndexOutOfBoundsException.
        v.add(Integer.valueOf(sizes[0].getNumber()));
        return new IntList(v);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeIntegerList(dest, 1, values);
        ParcelWriter.finishObjectHeader(headerPosition, dest);
    }
}
