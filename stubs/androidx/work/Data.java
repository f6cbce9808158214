package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Stand-in for androidx.work (served only as an AAR): a worker's input data.
public class Data {
  private final Map<String, Object> values;

  public Data(Map<String, ?> values) {
    this.values = new HashMap<>(values);
  }

  public Map<String, Object> getKeyValueMap() {
    return Collections.unmodifiableMap(values);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = values.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }
}
