// Stand-in for a WebSocket client's connection states.
package unnamed;

public enum ConnectionState {
  CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, RECONNECTING, ALL
}
