// Stand-in for Firebase sessions.
package unnamed;

public class SessionPublisher {
  /**
   * Drops its arguments here, unlike Firebase, which works with them.
   */
  public SessionPublisher(AppInstance app, InstallationsApi installations, SettingsProvider settings, EventLogger logger, BackgroundContext background) {}
}
