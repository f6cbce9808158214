// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class FlagsInitializer {
    public static <T> T init(Object... args) {
        throw new UnsupportedOperationException("stand-in: FlagsInitializer.init");
    }
}
