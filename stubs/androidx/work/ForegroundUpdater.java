package androidx.work;

import android.app.NotificationManager;
import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

// Stand-in for androidx.work (served only as an AAR): promotes a worker to the foreground, here by
// posting its notification (there is no foreground service to start).
public class ForegroundUpdater {
  public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo info) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    manager.notify(info.notificationId, info.notification);
    return Futures.immediateFuture(null);
  }
}
