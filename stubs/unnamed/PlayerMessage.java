// Stand-in for Media3's PlayerMessage: delivers a target's message on the player's thread.
package unnamed;

import android.os.Handler;

public class PlayerMessage {
  public final Handler handler;
  public final Runnable target;

  public PlayerMessage(Handler handler, Runnable target) {
    this.handler = handler;
    this.target = target;
  }

  public PlayerMessage send() {
    handler.post(target);
    return this;
  }
}
