// Stand-in for kotlin-stdlib: map functions (getValue, plus, mapOf).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;

public final class MapUtil {
    private MapUtil() {
    }

    public static Object getValue(Map map, Object key) {
        if (!map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return map.get(key);
    }

    public static Map plus(Map a, Map b) {
        LinkedHashMap result = new LinkedHashMap(a);
        result.putAll(b);
        return result;
    }

    /**
     * With no pairs, gives a new LinkedHashMap, not Kotlin's shared empty map.
     */
    public static Map mapOf(Pair... pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Pair pair : pairs) {
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    public static Map mapOf(KeyValue[] pairs) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static Map<String, Object> of(Pair... pairs) {
        return mapOf(pairs);
    }
}
