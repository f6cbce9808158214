// Stand-in for outside code named only by unreached roles of DispatchingCallback, RunnableTask: a plain type whose members throw.
package unnamed;

public class EmojiMetadataHolder {
    public Object localStore;
    public Object remoteStore;
    public <T> T populateOverlays(Object... args) {
        throw new UnsupportedOperationException("stand-in: EmojiMetadataHolder.populateOverlays");
    }
    public <T> T computeViews(Object... args) {
        throw new UnsupportedOperationException("stand-in: EmojiMetadataHolder.computeViews");
    }
    public EmojiMetadataHolder(Object... args) {}
}
