// Stand-in for Google Play services' binder proxy base: a call is a code and a parcel, and the
// reply is a parcel.
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy {
  public Parcel createParcel() {
    return Parcel.obtain();
  }

  public abstract Parcel transact(int code, Parcel data) throws RemoteException;
}
