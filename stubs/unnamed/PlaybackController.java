// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class PlaybackController {
    public PlaybackController config;
    public Object currentView;
    public <T> T refresh(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlaybackController.refresh");
    }
    public PlaybackSettings settings;
}
