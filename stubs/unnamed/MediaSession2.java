// Stand-in for Media3's MediaSession: the player it serves, its id, buttons and activity.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

public class MediaSession2 {
  public final Context context;
  public final String id;
  public final PendingIntent sessionActivity;
  public final ImmutableSeq commandButtons;
  public final PlayerWrapper player;
  public boolean released;

  /**
   * Keeps the context, id, activity, buttons and a wrapped player, and ignores every other
   * argument, unlike Media3.
   */
  public MediaSession2(Context context, String id, PlaybackPlayer sessionPlayer, SessionCallback callback, PendingIntent sessionActivity, ButtonLayout customLayout,
      ImmutableSeq commandButtons, ButtonLayout mediaButtonPreferences, SessionListener listener, Bundle extras, Bundle sessionExtras,
      ImageLoader imageLoader, boolean playIfSuppressed, boolean periodicUpdates) {
    this.context = context;
    this.id = id;
    this.sessionActivity = sessionActivity;
    this.commandButtons = commandButtons;
    this.player = new PlayerWrapper(sessionPlayer);
  }

  /**
   * Only sets the flag, where Media3's release also frees the session's resources.
   */
  public void release() {
    released = true;
  }
}
