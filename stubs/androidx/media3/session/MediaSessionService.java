// Stand-in for Media3's MediaSessionService: a bound/started service that hands controllers the session from g (onGetSession), with its main handler c and i (pauseAllPlayersAndStopSelf).
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import unnamed.ControllerInfo;
import unnamed.MediaSession2;
import unnamed.PlaybackPlayer;
import unnamed.ServiceConfig;

/**
 * Unlike Media3, onBind asks g for the session at bind time and hands back a plain Binder carrying
 * it, and i() pauses only the player of that one session before stopping.
 */
public abstract class MediaSessionService extends Service {
  public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";
  public final Handler c = new Handler(Looper.getMainLooper());
  public ServiceConfig notificationConfig;

  public abstract MediaSession2 g(ControllerInfo info);

  public void setNotificationConfig(ServiceConfig config) {
    notificationConfig = config;
  }

  @Override
  public IBinder onBind(Intent intent) {
    if (intent == null || !SERVICE_INTERFACE.equals(intent.getAction())) return null;
    MediaSession2 session = g(new ControllerInfo(getPackageName()));
    return session == null ? null : new SessionBinder(session);
  }

  public static final class SessionBinder extends Binder {
    public final MediaSession2 session;

    SessionBinder(MediaSession2 session) {
      this.session = session;
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return START_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {}

  /** pauseAllPlayersAndStopSelf. */
  public void i() {
    MediaSession2 session = g(new ControllerInfo(getPackageName()));
    if (session != null) {
      PlaybackPlayer player = session.player.playbackHolder.player;
      if (player instanceof unnamed.Playable) ((unnamed.Playable) player).setPlayWhenReady(false);
    }
    stopSelf();
  }

  public static Object b;

  public unnamed.DRef d(Object... args) {
    throw new UnsupportedOperationException("stand-in: MediaSessionService.d");
  }

  public <R> R h(Object... args) {
    throw new UnsupportedOperationException("stand-in: MediaSessionService.h");
  }
}
