// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class CollectionUtil {
    public static <T> T listOf(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionUtil.listOf");
    }
    public static <T> T sizeOrDefault(Object... args) {
        throw new UnsupportedOperationException("stand-in: CollectionUtil.sizeOrDefault");
    }
}
