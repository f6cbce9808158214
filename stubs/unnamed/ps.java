// Stand-in for the audio player plugin (renamed): its logger.
package unnamed;

import android.util.Log;

public class ps {
  public void b(String message) {
    Log.d("AudioPlayers", message);
  }
}
