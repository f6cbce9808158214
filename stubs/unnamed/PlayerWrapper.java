// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class PlayerWrapper {
    public <T> T isReleased(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerWrapper.isReleased");
    }
    public <T> T prepare(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerWrapper.prepare");
    }
    public Event pendingEvent;
}
