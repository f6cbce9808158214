package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

/**
 * The DLNA handover (ServiceConnector kind 3, in the handover holder): the renderer a connect picked
 * becomes a session (DlnaServer over the phone's stream server) driven by a DlnaPlayer that takes
 * the session player's place; the current item, if any, is loaded on it at its position. The
 * result goes to the player handler's callbacks: handed over once the renderer took the item (or
 * at once without one), with the error otherwise, and lost when the renderer ends the session.
 */
public final class DlnaHandover extends d0 {
    public final PlayerPlugin plugin;
    public DlnaPlayer remote;
    private boolean pending;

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
        remote = player;
        controller.onSessionEnd = ended -> {
            if (remote == player) {
                release();
                if (handler.dlnaLostCallback != null) {
                    handler.dlnaLostCallback.invoke(ended);
                }
            }
            return UnitValue.INSTANCE;
        };
        player.listeners.add(() -> onRemoteState(handler, player));
        player.setDevice(new DlnaServer(new DlnaRenderer(device.controlUrl), plugin.routeDiscovery));
        SessionPlayer session = handler.player;
        MediaItem item = session != null ? session.local.mediaItem : null;
        handler.dlnaRemote = player;
        if (session != null) {
            session.remote = player;
        }
        if (item == null) {
            handedOver(handler, null);
            return UnitValue.INSTANCE;
        }
        pending = true;
        boolean playWhenReady = session.local.getPlayWhenReady();
        long position = session.local.getCurrentPosition();
        session.local.stop();
        player.onSetItems(List.of(entryOf(item)), 0, position);
        player.onPrepare();
        player.onSetPlayWhenReady(playWhenReady);
        return UnitValue.INSTANCE;
    }

    /** The remote player's state changed: the handover completes, and the player reports it. */
    private void onRemoteState(MediaPlayerController handler, DlnaPlayer player) {
        DlnaState state = player.controller.state;
        if (pending && (player.controller.connected || state.error != null)) {
            PlaybackError failure = null;
            if (state.error != null) {
                failure = new PlaybackError(state.error.message, state.error.code);
            }
            handedOver(handler, failure);
        }
        handler.notifyStateChanged();
    }

    private void handedOver(MediaPlayerController handler, PlaybackError failure) {
        pending = false;
        if (failure != null) {
            release();
        }
        if (handler.dlnaHandedOverCallback != null) {
            handler.dlnaHandedOverCallback.invoke(failure);
        }
    }

    /** Ends the remote session; the session player plays locally again. */
    public void release() {
        DlnaPlayer player = remote;
        remote = null;
        MediaPlayerController handler = plugin.playerHandler;
        if (handler.dlnaRemote == player) {
            handler.dlnaRemote = null;
        }
        SessionPlayer session = handler.player;
        if (session != null && session.remote == player) {
            session.remote = null;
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
