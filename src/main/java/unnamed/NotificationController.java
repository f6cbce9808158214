package unnamed;

import android.content.Context;

/** The player's media session and the controller that connects it to the playback service. */
public final class NotificationController {
  public final Context context;
  public MediaSession2 session;
  public SettableResult controllerFuture;
  public Object metadata;

  public NotificationController(Context context) {
    this.context = context.getApplicationContext();
  }

  /** Releases the session and its controller; the playback service is stopped with them. */
  public void release() {
    if (controllerFuture != null && controllerFuture.value instanceof ControllerImpl) ((ControllerImpl) controllerFuture.value).release();
    controllerFuture = null;
    if (session != null) {
      session.release();
      if (MediaSessionHolder.session == session) MediaSessionHolder.session = null;
      session = null;
      ServiceTask task = MediaSessionHolder.serviceTask;
      if (task != null) task.run();
    }
  }
}
