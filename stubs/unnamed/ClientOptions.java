// Stand-in for a WebSocket client's options.
package unnamed;

import java.net.Proxy;

public class ClientOptions {
  public long activityTimeout = 120000L;
  public long pongTimeout = 30000L;
  public int maxReconnectAttempts = 6;
  public int maxReconnectGap = 30;
  public Proxy proxy = Proxy.NO_PROXY;
  public String host = "127.0.0.1";

  public String buildUrl(String apiKey) {
    return "ws://" + host + "/app/" + apiKey;
  }
}
