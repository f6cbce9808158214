// Stand-in for a library's float host (renamed): keeps the last value of each float property.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FloatHost {
  public final Map<Integer, Float> values = new HashMap<>();

  public static void notifyFloatChanged(FloatHost host, int property, float value) {
    host.values.put(property, value);
  }
}
