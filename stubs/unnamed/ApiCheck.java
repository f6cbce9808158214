// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class ApiCheck {
    public static <T> T verify(Object... args) {
        throw new UnsupportedOperationException("stand-in: ApiCheck.verify");
    }
}
