// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class AppInstance {
    public static <T> T getNamed(Object... args) {
        throw new UnsupportedOperationException("stand-in: AppInstance.getNamed");
    }
}
