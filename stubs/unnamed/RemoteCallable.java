// Stand-in for a Play services remote call (renamed): one call made on the remote interface.
package unnamed;

import android.os.RemoteException;

public interface RemoteCallable {
    void dispatch(RemoteInterface remote, int contextId) throws RemoteException;
}
