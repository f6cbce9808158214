// Stand-in for Media3's MediaController: binds to the session service named by the token.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import androidx.media3.session.MediaSessionService;

public class ControllerImpl implements ServiceConnection {
  public final Context context;
  public final SessionToken2 token;
  public boolean bound;
  public MediaSession2 connectedSession;

  /**
   * Hints, listener, looper, future and images go unused here; Media3's controller sends the hints
   * to the session and calls the listener.
   */
  public ControllerImpl(Context context, SessionToken2 token, Bundle hints, ControllerListener listener, Looper looper, SettableResult future, CachingImageLoader images) {
    this.context = context;
    this.token = token;
  }

  public void connect() {
    Intent intent = new Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(token.name);
    bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    if (binder instanceof MediaSessionService.SessionBinder) connectedSession = ((MediaSessionService.SessionBinder) binder).session;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    connectedSession = null;
  }

  public void release() {
    if (bound) context.unbindService(this);
    bound = false;
  }
}
