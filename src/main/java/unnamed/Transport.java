/*
 * Closeable contract that exposes the outbound and inbound session configs and opens a session to
 * a host with a listener.
 */
package unnamed;

import java.io.Closeable;

public interface Transport extends Closeable {
  SessionConfig getOutbound();
  SessionConfig getInbound();
  Transport openSession(String host, SessionConfig sessionConfig, SessionListener sessionListener);
}
