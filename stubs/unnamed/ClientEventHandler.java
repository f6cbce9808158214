// Stand-in for a WebSocket client's event handler.
package unnamed;

public class ClientEventHandler {
  public final Object client;

  public ClientEventHandler(Object client) {
    this.client = client;
  }
}
