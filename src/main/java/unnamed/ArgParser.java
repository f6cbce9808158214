package unnamed;

import java.util.Map;

/** Reads the player channel's arguments (the same rules as ArgumentReader). */
public final class ArgParser {
  private ArgParser() {}

  public static Map arguments(MethodCall call) {
    return ArgumentReader.argumentsMap(call);
  }

  public static Number toNumber(Object value) {
    if (!(value instanceof Number)) throw new IllegalArgumentException("expected a number, got " + value);
    return (Number) value;
  }
}
