// Stand-in for a main-thread handler owned by another object.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
  public final Object owner;
  public final int kind;

  public MainHandler(Object owner, Looper looper, int kind) {
    super(looper);
    this.owner = owner;
    this.kind = kind;
  }
}
