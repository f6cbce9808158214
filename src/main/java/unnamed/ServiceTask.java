package unnamed;

import android.app.Service;

/** Kind 14: the playback service's cleanup, run when the player's session is released: the service stops. */
public final class ServiceTask implements Runnable {
  public final Service service;
  public final int kind;

  public ServiceTask(Service service, int kind) {
    this.service = service;
    this.kind = kind;
  }

  @Override
  public void run() {
    service.stopSelf();
  }
}
