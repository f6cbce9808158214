// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class PhoneInfo {
    public static <T> T create(Object... args) {
        throw new UnsupportedOperationException("stand-in: PhoneInfo.create");
    }
}
