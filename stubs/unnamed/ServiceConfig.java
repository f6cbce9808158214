// Stand-in for Media3's DefaultMediaNotificationProvider: the notification channel of the session's notification.
package unnamed;

public class ServiceConfig {
  public final String channelId;
  public final int channelNameRes;
  public final int notificationId;

  public ServiceConfig(ConfigBuilder builder) {
    channelId = builder.channelId;
    channelNameRes = builder.channelNameRes;
    notificationId = builder.notificationId;
  }
}
