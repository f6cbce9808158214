// Stand-in for the Flutter plugins' Kotlin argument helpers: a call's arguments as a map, a number as a long.
package unnamed;

import java.util.Map;

public final class ArgumentMaps {
    private ArgumentMaps() {}

    public static Map arguments(MethodCall call) {
        Object arguments = call.arguments;
        if (arguments instanceof Map) return (Map) arguments;
        throw new IllegalArgumentException("Expected map arguments for " + call.method);
    }

    public static Map asMap(MethodCall call) {
        return arguments(call);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        throw new IllegalArgumentException("Expected a number, got " + value);
    }
}
