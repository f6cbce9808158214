// Stand-in for Media3's DefaultMediaNotificationProvider.Builder: the channel settings.
package unnamed;

import android.content.Context;

/**
 * The kind argument is ignored.
 */
public class ConfigBuilder {
  public final Context context;
  public String channelId;
  public int channelNameRes;
  public int notificationId = 1001;
  public boolean built;

  public ConfigBuilder(Context context, int kind) {
    this.context = context;
  }
}
