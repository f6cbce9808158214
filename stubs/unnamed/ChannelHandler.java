// Stand-in for MediaRouter's sync helper.
package unnamed;

public class ChannelHandler {
  public boolean enabled;
  public Object handler;
  public Object updateTask;
}
