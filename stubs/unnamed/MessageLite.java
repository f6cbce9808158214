// Stand-in for protobuf-lite's GeneratedMessageLite under its obfuscated member names: MessageBase's members.
package unnamed;

/**
 * g, h and i throw, because MessageBase's builder-state methods do.
 */
public abstract class MessageLite extends MessageBase {
    public final boolean g() {
        return isMutable();
    }

    public final void h() {
        makeImmutable();
    }

    public final MessageLite i() {
        return newMutableInstance();
    }

    public final Object c(MethodToInvoke2 method) {
        return dispatch(method.ordinal() + 1);
    }

    public static boolean f(MessageLite message, boolean memoize) {
        return isInitialized(message, memoize);
    }
}
