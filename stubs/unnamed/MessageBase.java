// Stand-in for protobuf-lite (GeneratedMessageLite): default instances by class and the dispatch hook.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each builder-state method throws instead of doing protobuf's work, and dispatch takes an int in
 * place of MethodToInvoke.
 */
public abstract class MessageBase {
    private static final Map<Class<?>, MessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, MessageBase request);

    public static void registerDefault(Class<?> type, MessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public Object invokeMethod(int method) {
        return dispatch(method, null);
    }

    public Object dispatch(int method) {
        return dispatch(method, null);
    }

    // The builders' copy-on-write state, which no job reaches.
    public boolean isMutable() {
        throw new UnsupportedOperationException("stand-in: MessageBase.isMutable");
    }

    public void makeImmutable() {
        throw new UnsupportedOperationException("stand-in: MessageBase.makeImmutable");
    }

    public <T extends MessageBase> T newMutableInstance() {
        throw new UnsupportedOperationException("stand-in: MessageBase.newMutableInstance");
    }

    public static boolean isInitialized(MessageBase message, boolean memoize) {
        throw new UnsupportedOperationException("stand-in: MessageBase.isInitialized");
    }
}
