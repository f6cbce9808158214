// Stand-in for outside code named only by unreached roles of DispatchingCallback, RunnableTask: a plain type whose members throw.
package unnamed;

public class PlayerComponent {
    public <T> T releaseApiObjects(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerComponent.releaseApiObjects");
    }
    public <T> T release(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerComponent.release");
    }
    public <T> T notifyConnected(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerComponent.notifyConnected");
    }
    public android.os.Handler applicationHandler;
    public Object listener;
}
