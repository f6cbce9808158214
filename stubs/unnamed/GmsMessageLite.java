// Stand-in for Play services' protobuf-lite message base (renamed): default instances by class, and
// the generated dispatch each message implements.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GmsMessageLite {
  private static final Map<Class<?>, GmsMessageLite> DEFAULTS = new ConcurrentHashMap<>();

  public static void registerDefaultInstance(Class<?> type, GmsMessageLite instance) {
    DEFAULTS.put(type, instance);
  }

  public abstract Object dynamicMethod(int methodToInvoke, GmsMessageLite other);
}
