// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class FrameInfo {
    public <T> T getRotationDegrees(Object... args) {
        throw new UnsupportedOperationException("stand-in: FrameInfo.getRotationDegrees");
    }
}
