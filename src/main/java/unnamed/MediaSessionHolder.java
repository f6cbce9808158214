package unnamed;

/** The player's media session, which the playback service hands to controllers, and the service's cleanup task. */
public final class MediaSessionHolder {
  private MediaSessionHolder() {}

  public static volatile MediaSession2 session;
  public static volatile ServiceTask serviceTask;
}
