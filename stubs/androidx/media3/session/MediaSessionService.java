package androidx.media3.session;

import android.os.Handler;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.media3.session.MediaSessionService;
import app.mobile.kiwify.R;
import unnamed.ControllerInfo;
import unnamed.SessionInitTask;
import unnamed.PlayerWrapper;
import unnamed.PlaybackItemState;
import unnamed.MediaSession2;
import unnamed.ExceptionChecker;
import unnamed.MediaSessionHolder;
import unnamed.NotificationManagerHolder;
import unnamed.NotificationBuilder;
import unnamed.ForegroundCompat;
import unnamed.ConfigBuilder;
import unnamed.Preconditions;
import unnamed.AudioSessionConstants;
import unnamed.ServiceConfig;
import unnamed.ServiceTask;
import unnamed.PlaybackPlayer;
// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MediaSessionService extends android.app.Service {
  public android.os.IBinder onBind(Intent intent) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R i(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public unnamed.DRef d(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R h(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public Handler c;
  public MediaSession2 g(ControllerInfo info) { throw new UnsupportedOperationException("stand-in"); }
}
