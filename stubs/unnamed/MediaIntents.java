// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class MediaIntents {
    public static <T> T getKeyEvent(Object... args) {
        throw new UnsupportedOperationException("stand-in: MediaIntents.getKeyEvent");
    }
}
