// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class GlUtil {
    public static <T> T checkFlag(Object... args) {
        throw new UnsupportedOperationException("stand-in: GlUtil.checkFlag");
    }
    public static <T> T checkContext(Object... args) {
        throw new UnsupportedOperationException("stand-in: GlUtil.checkContext");
    }
}
