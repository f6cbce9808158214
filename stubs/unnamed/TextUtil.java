// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class TextUtil {
    public static <T> T limit(Object... args) {
        throw new UnsupportedOperationException("stand-in: TextUtil.limit");
    }
}
