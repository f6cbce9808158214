// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class PositionUtils {
    public static boolean matches(Object... args) {
        throw new UnsupportedOperationException("stand-in: PositionUtils.matches");
    }
}
