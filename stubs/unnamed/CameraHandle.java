// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class CameraHandle {
    public <T> T getControl(Object... args) {
        throw new UnsupportedOperationException("stand-in: CameraHandle.getControl");
    }
}
