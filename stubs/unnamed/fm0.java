// Stand-in for the Cast framework's CastSession: a session with one device. a is its binder
// client, k its device, remoteMediaClient the device's player; a() tells whether it is connected,
// b() whether it is connecting.
package unnamed;

import com.google.android.gms.cast.CastDevice;

public class fm0 {
  public static final int CONNECTING = 1, CONNECTED = 2, SUSPENDED = 3, ENDING = 4, ENDED = 5;
  public final RemoteClient a;
  public final CastDevice k;
  public final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
  public volatile int state = CONNECTING;

  public fm0(CastDevice device) {
    this.k = device;
    this.a = new RemoteClientStub(this);
  }

  public boolean a() {
    return state == CONNECTED;
  }

  public boolean b() {
    return state == CONNECTING;
  }
}
