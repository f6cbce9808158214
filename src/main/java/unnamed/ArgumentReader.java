package unnamed;

import java.util.Map;

/** Reads a player channel call's arguments: a map, and whole numbers in it. */
public final class ArgumentReader {
  private ArgumentReader() {}

  public static Map argumentsMap(MethodCall call) {
    if (!(call.arguments instanceof Map)) throw new IllegalArgumentException("arguments must be a map");
    return (Map) call.arguments;
  }

  public static long toLong(Object value) {
    if (!(value instanceof Number)) throw new IllegalArgumentException("expected a number, got " + value);
    return ((Number) value).longValue();
  }
}
