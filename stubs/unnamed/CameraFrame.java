// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class CameraFrame {
    public FrameInfo info;
    public CameraFrame source;
    public <T> T close(Object... args) {
        throw new UnsupportedOperationException("stand-in: CameraFrame.close");
    }
    public android.media.Image getImage() {
        throw new UnsupportedOperationException("stand-in");
    }
}
