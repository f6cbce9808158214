// Stand-in for Media3's MediaSession.Builder: the settings the app makes.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the settings only as public fields, with no setters and no build method, unlike Media3's
 * MediaSession.Builder.
 */
public class SessionBuilder {
  public static final AtomicReference<Object> SIZE_LIMITS = new AtomicReference<>();
  public final Context context;
  public final SessionPlayer player;
  public String id = "";
  public SessionCallback callback;
  public SessionListener listener;
  public PendingIntent sessionActivity;
  public ButtonLayout customLayout;
  public ImmutableSeq commandButtons;
  public ButtonLayout mediaButtonPreferences;
  public Bundle extras = Bundle.EMPTY;
  public Bundle sessionExtras = Bundle.EMPTY;
  public ImageLoader imageLoader;
  public boolean playIfSuppressed = true;
  public boolean periodicUpdates = true;
  public boolean built;

  public SessionBuilder(Context context, SessionPlayer player) {
    this.context = context;
    this.player = player;
  }
}
