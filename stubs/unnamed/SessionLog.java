// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class SessionLog {
    public static <T> T write(Object... args) {
        throw new UnsupportedOperationException("stand-in: SessionLog.write");
    }
}
