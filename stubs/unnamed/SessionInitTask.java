// Stand-in for Media3's service set-up task: gives the service its notification provider.
package unnamed;

import androidx.media3.session.MediaSessionService;

public class SessionInitTask implements Runnable {
  public final int kind;
  public final MediaSessionService service;
  public final ServiceConfig config;

  public SessionInitTask(int kind, MediaSessionService service, ServiceConfig config) {
    this.kind = kind;
    this.service = service;
    this.config = config;
  }

  @Override
  public void run() {
    service.setNotificationConfig(config);
  }
}
