// Stand-in for MediaRouter's sync helper.
package unnamed;

public class ChannelHandler {
  public boolean enabled;
  public Object handler;
  public Object updateTask;

  public void onChange() {
    throw new UnsupportedOperationException("stand-in");
  }

  public void onStop() {
    throw new UnsupportedOperationException("stand-in");
  }

  public void flush() {
    throw new UnsupportedOperationException("stand-in");
  }
}
