// Stand-in for the Cast framework's CastMediaOptions: the media intent receiver and the
// notification options (none when null).
package unnamed;

public class CastMediaOptions {
  public final String mediaIntentReceiverClassName;
  public final String expandedControllerActivityClassName;
  public final NotificationOptions notificationOptions;

  public CastMediaOptions(String mediaIntentReceiverClassName, String expandedControllerActivityClassName,
      Object imagePicker, NotificationOptions notificationOptions, boolean flag5, boolean flag6) {
    this.mediaIntentReceiverClassName = mediaIntentReceiverClassName;
    this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    this.notificationOptions = notificationOptions;
  }
}
