// Stand-in for AndroidX DataStore: MutablePreferences, a map of keys to values.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceEditor {
    public final Map<PreferenceKey, Object> values = new LinkedHashMap<>();

    public Map asMap() {
        return new LinkedHashMap<>(values);
    }

    public void remove(PreferenceKey key) {
        values.remove(key);
    }

    public void set(PreferenceKey key, Object value) {
        values.put(key, value);
    }
}
