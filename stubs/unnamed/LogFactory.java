// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class LogFactory {
    public static <T> T get(Object... args) {
        throw new UnsupportedOperationException("stand-in: LogFactory.get");
    }
    public static LogSink get() {
        throw new UnsupportedOperationException("stand-in");
    }
}
