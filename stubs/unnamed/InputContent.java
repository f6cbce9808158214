// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class InputContent {
    public <T> T requestPermission(Object... args) {
        throw new UnsupportedOperationException("stand-in: InputContent.requestPermission");
    }
    public <T> T unwrap(Object... args) {
        throw new UnsupportedOperationException("stand-in: InputContent.unwrap");
    }
    public android.net.Uri getContentUri(Object... args) {
        throw new UnsupportedOperationException("stand-in: InputContent.getContentUri");
    }
    public android.content.ClipDescription getDescription(Object... args) {
        throw new UnsupportedOperationException("stand-in: InputContent.getDescription");
    }
    public android.net.Uri getLinkUri(Object... args) {
        throw new UnsupportedOperationException("stand-in: InputContent.getLinkUri");
    }
}
