package unnamed;

import android.app.PendingIntent;

import java.util.concurrent.atomic.AtomicReference;
import android.os.Bundle;
import android.content.Context;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class SessionBuilder {
  public SessionBuilder(Object... args) {}
  public SessionListener listener;
  public ImmutableSeq commandButtons;
  public PendingIntent sessionActivity;
  public boolean built;
  public Context context;
  public ImageLoader imageLoader;
  public static AtomicReference SIZE_LIMITS;
  public String id;
  public SessionCallback callback;
  public ButtonLayout customLayout;
  public ButtonLayout mediaButtonPreferences;
  public Bundle extras;
  public Bundle sessionExtras;
  public boolean playIfSuppressed;
  public boolean periodicUpdates;
}
