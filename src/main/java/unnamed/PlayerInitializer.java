package unnamed;

import android.content.Context;

/**
 * Runs once per process before the player plugin builds its handlers: keeps the application
 * context that the player's data sources and cache use.
 */
public final class PlayerInitializer {
  public static final PlayerInitializer INSTANCE = new PlayerInitializer();
  public volatile Context appContext;

  public synchronized void initialize(Context context) {
    if (appContext == null) appContext = context.getApplicationContext();
  }
}
