// Stand-in for Kotlin's buildMap (renamed): an insertion-ordered map.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonMapBuilder {
  private final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

  public void put(String key, Object value) {
    map.put(key, value);
  }

  public void putAll(Map<String, Object> values) {
    map.putAll(values);
  }

  /**
   * Returned map stays mutable, unlike Kotlin's buildMap.
   */
  public Map<String, Object> build() {
    return map;
  }
}
