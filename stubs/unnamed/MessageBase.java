// Stand-in for protobuf-lite (GeneratedMessageLite): default instances by class and the dispatch hook.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase {
    private static final Map<Class<?>, MessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, MessageBase request);

    public static void registerDefault(Class<?> type, MessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public Object invokeMethod(int method) {
        return dispatch(method, null);
    }
}
