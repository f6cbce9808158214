// Stand-in for Firebase Messaging.
package unnamed;

public class MessagingMetadata {
  public int gmsVersion() {
    return 0;
  }

  public static String defaultSenderId(AppInstance app) {
    return "";
  }
}
