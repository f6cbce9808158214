// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class LogHelper {
    public static <T> T log(Object... args) {
        throw new UnsupportedOperationException("stand-in: LogHelper.log");
    }
}
