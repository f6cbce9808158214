/*
 * Wraps an Android Messenger so it can be parcelled: only its binder is written, and two instances
 * are equal exactly when they wrap equal binders, with hashCode following the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMessenger implements Parcelable
{
    public final Messenger messenger;
    
    public ParcelableMessenger(final IBinder binder) {
        this.messenger = new Messenger(binder);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        // Any argument that is not a ParcelableMessenger makes the cast throw, which is caught and
        // reported as not equal.
        try {
            return this.messenger.getBinder().equals(((ParcelableMessenger)o).messenger.getBinder());
        }
        catch (final ClassCastException ex) {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.messenger.getBinder().hashCode();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
    
    /**
     * Unparcelling goes through ae8(7); the parcel holds nothing besides the strong binder.
     */
    public static final Parcelable.Creator<ParcelableMessenger> CREATOR = new ae8(7);
}
