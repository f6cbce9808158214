// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class PlaybackSettings {
    public float scale;
    public <T> T apply(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlaybackSettings.apply");
    }
}
