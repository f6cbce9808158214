// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class LogFactory {
    public static LogSink get() {
        throw new UnsupportedOperationException("stand-in");
    }
}
