// Stand-in for a WebSocket client's connection: its state and listeners; it opens no socket.
package unnamed;

import java.net.Proxy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * connect always throws, and the constructor ignores the timeouts, reconnect limits, proxy,
 * handler and factory, only checking that the URL parses.
 */
public class Connection {
  public final String url;
  public volatile ConnectionState state = ConnectionState.DISCONNECTED;
  public final Map<ConnectionState, Set<Object>> listeners = new HashMap<>();
  public final TaskExecutors executors = new TaskExecutors();
  public final Session session = new Session();

  public static class Session {
    public Object socket;
    public Object pendingConnect;
    public Closer closer = (code, reason, remote) -> {};
  }

  public interface Closer {
    void close(int code, String reason, boolean remote);
  }

  public Connection(String url, long activityTimeout, long pongTimeout, int maxReconnectAttempts, int maxReconnectGap, Proxy proxy, ClientEventHandler handler, ConnectionFactory factory) throws java.net.URISyntaxException {
    new java.net.URI(url);
    this.url = url;
  }

  public void bind(ConnectionState event, Object listener) {
    listeners.computeIfAbsent(event, k -> new HashSet<>()).add(listener);
  }

  public void setState(ConnectionState state) {
    this.state = state;
  }

  public void connect() {
    throw new UnsupportedOperationException("stand-in: WebSocket connect");
  }

  public void completeDisconnect() {
    setState(ConnectionState.DISCONNECTED);
  }
}
