// Stand-in for the Cast framework's NotificationOptions: the framework's media notification
// settings (actions h1, compact actions i1, skip step, resource ids...), kept as given.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class NotificationOptions {
  public static final List<String> h1 = Arrays.asList("toggle_playback", "stop_casting");
  public static final int[] i1 = {0, 1};
  public final Object[] values;

  public NotificationOptions(Object... values) {
    this.values = values;
  }
}
