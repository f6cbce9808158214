// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class BitmapUtils {
    public static <T> T toBitmap(Object... args) {
        throw new UnsupportedOperationException("stand-in: BitmapUtils.toBitmap");
    }
}
