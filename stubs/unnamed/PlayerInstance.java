package unnamed;

import android.os.Looper;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class PlayerInstance {
  public <R> R setSpeed(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public <R> R verifyThread(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public CreateMessageRef createMessage(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public AnalyticsHub analyticsHub;
  public Looper looper;
  public <R> R addListener(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
