// Stand-in for a WebSocket client's user session.
package unnamed;

public class UserSession {
  public UserSession(Connection connection, ConnectionFactory factory) {}
}
