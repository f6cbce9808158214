// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class AudioRouteEvents {
    public static <T> T create(Object... args) {
        throw new UnsupportedOperationException("stand-in: AudioRouteEvents.create");
    }
}
