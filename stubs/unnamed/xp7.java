// Stand-in for the audio player plugin (renamed): one player, with its plugin and rate.
package unnamed;

import android.content.Context;

public class xp7 {
  public Plugin a;
  public float i;

  public static class Plugin {
    public Context b;
  }
}
