// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class MapUtil {
    public static <T> T mapOf(Object... args) {
        throw new UnsupportedOperationException("stand-in: MapUtil.mapOf");
    }
}
