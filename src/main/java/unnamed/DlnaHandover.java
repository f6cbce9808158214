package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;

/**
 * The DLNA handover (ServiceConnector kind 3, in the handover holder): the renderer a connect picked
 * becomes a session (DlnaServer over the phone's stream server) driven by a DlnaPlayer. With an item
 * in the local player, the player session hands it over (ByteConsumer case 16, run with the
 * renderer's result); without one, the renderer's player is attached at once. The result goes to the
 * player handler's handed-over callback, and the lost callback runs when the renderer ends the session.
 */
public final class DlnaHandover extends BoundFunction {
    public final PlayerPlugin plugin;

    public DlnaHandover(PlayerPlugin plugin) {
        super(plugin, 3);
        this.plugin = plugin;
    }

    @Override
    public Object invoke(Object picked) {
        PendingPlayback device = (PendingPlayback) picked;
        MediaPlayerController handler = plugin.playerHandler;
        release();
        DlnaController controller = new DlnaController(Looper.getMainLooper());
        // The player's own release (onRelease) is all there is to do; its release callback does nothing more.
        DlnaPlayer player = new DlnaPlayer(Looper.getMainLooper(), controller, new WakeLockHolder(handler.context),
                new CallableReference(0, this, DlnaHandover.class, "release", "release()V", 0, 0));
        handler.dlnaRemote = player;
        controller.onSessionEnd = ended -> {
            if (handler.dlnaRemote == player) {
                release();
                if (handler.dlnaLostCallback != null) {
                    handler.dlnaLostCallback.invoke(ended);
                }
            }
            return Unit.INSTANCE;
        };
        player.setDevice(new DlnaServer(new DlnaRenderer(device.controlUrl), plugin.routeDiscovery));
        MediaSession3 session = handler.session;
        PlayerInstance local = session != null ? session.player.local : null;
        if (local == null || local.mediaItem == null) {
            player.listeners.add(handler::notifyStateChanged);
            if (session != null) {
                session.attachPlayer(player);
            }
            if (handler.dlnaHandedOverCallback != null) {
                handler.dlnaHandedOverCallback.invoke(null);
            }
            return Unit.INSTANCE;
        }
        // The renderer loads the item at the local position; its result settles the handover:
        // success once it took the item, or the error it reports first.
        ByteConsumer result = new ByteConsumer(1, session, MediaSession3.class, "onHandover", "onHandover(Lapp/mobile/kiwify/player/data/route/dlna/DlnaFailure;)V", 0, 16);
        session.remotePlayer = player;
        session.localPlayer = local;
        session.pendingMediaId = local.mediaItem.mediaId;
        session.playWhenReady = local.getPlayWhenReady();
        session.lastPosition = local.getCurrentPosition();
        session.onResult = handler.dlnaHandedOverCallback;
        controller.pendingCallback = result;
        player.listeners.add(() -> {
            DlnaError error = controller.state.error;
            if (error != null) {
                result.invoke(new PlaybackError(error.message, error.code));
            }
            handler.notifyStateChanged();
        });
        player.onSetItems(List.of(entryOf(local.mediaItem)), 0, session.lastPosition);
        player.onPrepare();
        return Unit.INSTANCE;
    }

    /** Ends the remote session; the session plays locally again. */
    public void release() {
        MediaPlayerController handler = plugin.playerHandler;
        DlnaPlayer player = handler.dlnaRemote;
        handler.dlnaRemote = null;
        MediaSession3 session = handler.session;
        if (session != null && session.attachedPlayer == player) {
            session.attachPlayer(null);
        }
        if (player != null && !player.released) {
            player.onRelease();
        }
    }

    /** The media item as the remote player reads it: its source in the dlna_source extra. */
    public static MediaEntry entryOf(MediaItem item) {
        Bundle extras = new Bundle();
        Uri uri = item.uri;
        extras.putString("app.mobile.kiwify.player.dlna_source", "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return new MediaEntry(item.mediaId, new EntryMetadata(null, null), extras);
    }
}
