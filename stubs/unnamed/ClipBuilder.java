// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class ClipBuilder {
    public <T> T setExtras(Object... args) {
        throw new UnsupportedOperationException("stand-in: ClipBuilder.setExtras");
    }
    public <T> T build(Object... args) {
        throw new UnsupportedOperationException("stand-in: ClipBuilder.build");
    }
    public <T> T setLinkUri(Object... args) {
        throw new UnsupportedOperationException("stand-in: ClipBuilder.setLinkUri");
    }
}
