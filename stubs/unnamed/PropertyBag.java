// Stand-in for Datadog's property map (renamed): named properties in the order they are added.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PropertyBag {
  public final Map<String, Object> values = new LinkedHashMap<>();

  public void addString(String name, String value) {
    values.put(name, value);
  }

  public void addValue(String name, Object value) {
    values.put(name, value);
  }
}
