// Stand-in for a WebSocket client's channel registry.
package unnamed;

public class ChannelManager {
  public Connection connection;
}
