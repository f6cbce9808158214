// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Guards {
    public static <T> T checkNotNull(Object... args) {
        throw new UnsupportedOperationException("stand-in: Guards.checkNotNull");
    }
    public static <T> T checkNotEmpty(Object... args) {
        throw new UnsupportedOperationException("stand-in: Guards.checkNotEmpty");
    }
    public static <T> T processBitmap(Object... args) {
        throw new UnsupportedOperationException("stand-in: Guards.processBitmap");
    }
}
