// Stand-in for a WebSocket client's factory: one connection and channel registry.
package unnamed;

public class ConnectionFactory {
  public Object connection;
  private final ChannelManager channels = new ChannelManager();

  public ChannelManager channelManager() {
    return channels;
  }
}
