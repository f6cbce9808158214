// Stand-in for Firebase sessions.
package unnamed;

public class SessionLifecycle {
  /**
   * Drops its arguments here, unlike Firebase, which works with them.
   */
  public SessionLifecycle(SessionClock clock, InstallationsApi installations, SessionDispatcher dispatcher, SessionGenerator generator, SessionDatastore datastore) {}
}
