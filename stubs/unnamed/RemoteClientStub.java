// Stand-in for the Cast framework's session binder proxy: answers the session's state calls (6
// isConnecting, 10 isSuspended) from the session itself instead of a remote process.
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public class RemoteClientStub extends RemoteProxy implements RemoteClient {
  private final fm0 session;

  public RemoteClientStub(fm0 session) {
    this.session = session;
  }

  @Override
  public Parcel transact(int code, Parcel data) throws RemoteException {
    data.recycle();
    int answer;
    if (code == 6) answer = session.state == fm0.CONNECTING ? 1 : 0;
    else if (code == 10) answer = session.state == fm0.SUSPENDED ? 1 : 0;
    else throw new RemoteException("unknown call " + code);
    Parcel reply = Parcel.obtain();
    reply.writeInt(answer);
    reply.setDataPosition(0);
    return reply;
  }
}
