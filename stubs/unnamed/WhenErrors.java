// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class WhenErrors {
    public static <T> T noBranch(Object... args) {
        throw new UnsupportedOperationException("stand-in: WhenErrors.noBranch");
    }
}
