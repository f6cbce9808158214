/*
 * Wraps a remote IBinder for the IInterface contract: the binder goes to BinderInterface with a
 * null second argument and is returned unchanged by asBinder().
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends BinderInterface implements IInterface {
    public final IBinder mRemote;

    public BinderProxy(IBinder iBinder) {
        super(iBinder, null);
        this.mRemote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.mRemote;
    }
}
