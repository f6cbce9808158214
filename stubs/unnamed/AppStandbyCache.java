// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class AppStandbyCache {
    public <T> T refresh(Object... args) {
        throw new UnsupportedOperationException("stand-in: AppStandbyCache.refresh");
    }
}
