package unnamed;

import kotlin.Unit;

/**
 * Kind 7: a texture's surface was recreated; the player is pointed at it again when it is the
 * current one. Kind 8: when the DLNA route disconnects, its remote player is released (which
 * detaches it from the session, so the session plays locally again), and the phone's stream
 * server stops serving.
 */
public final class ActionBinder {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionBinder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Object invoke(Object value) {
        if (kind == 8) {
            MediaPlayerController handler = (MediaPlayerController) first;
            if (handler.dlnaRemote != null) {
                handler.dlnaRemote.onRelease();
                handler.dlnaRemote = null;
            }
            if (handler.session != null) {
                handler.session.attachPlayer(null);
            }
            ((RouteDiscovery) second).stop();
        } else if (kind == 7 && value == ((PlayerPlugin) first).textureProducers.getCurrent()) {
            ((MediaPlayerController) second).attachSurface((ProducerItem) value);
        }
        return Unit.INSTANCE;
    }
}
