/*
 * Adapts a single-item media player to a DLNA renderer by turning player callbacks into state
 * changes and device work on DlnaController. The controller reports back through onSessionChanged,
 * which rebuilds the position supplier, the exposed error and the wake-lock state, then posts at
 * most one pending update to the looper's handler. getState builds the player snapshot from the
 * controller's current state, the current item and those cached values. Every callback leaves the
 * controller alone once it is released, and onRelease tears down both sides.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DlnaPlayer extends StatefulPlayerBase {
    /**
     * Built once and advertised unchanged in every getState snapshot.
     */
    public static final PlayerCommands AVAILABLE_COMMANDS;
    public MediaEntry currentItem;
    public PositionSupplier positionSupplier;
    public DlnaPlaybackError playerError;
    /**
     * Stays true from the moment an update runnable is posted, so further session changes before
     * it runs post nothing more.
     */
    public boolean updateScheduled;
    public boolean released;
    public final DlnaController controller;
    public final WakeLockHolder wakeLock;
    /**
     * getState uses this single value for both the seek-forward and seek-back increments.
     */
    public final long seekIncrementMs;
    public final CallableReference releaseCallback;
    public final Handler handler;

    static {
        PlayerCommandsBuilder commandsBuilder = new PlayerCommandsBuilder();
        commandsBuilder.flags.addAll(1, 2, 3, 32, 5, 4, 11, 12, 31, 20, 16, 17, 18);
        AVAILABLE_COMMANDS = commandsBuilder.build();
    }

    public DlnaPlayer(Looper looper, DlnaController dlnaController, WakeLockHolder wakeLockHolder, CallableReference onRelease) {
        super(looper);
        this.controller = dlnaController;
        this.wakeLock = wakeLockHolder;
        this.seekIncrementMs = 15000L;
        this.releaseCallback = onRelease;
        this.handler = new Handler(looper);
        this.positionSupplier = PositionSupplier.DEFAULT;
        // Installing this listener makes every controller session or state notification call
        // onSessionChanged.
        CallableReference sessionChanged = new CallableReference(0, this, DlnaPlayer.class, "onSessionChanged", "onSessionChanged()V", 0, 3);
        dlnaController.sessionListener = sessionChanged;
    }

    public final void setDevice(DlnaServer device) {
        DlnaController dlnaController = this.controller;
        // A released controller or an unchanged device skips all device work, but onSessionChanged
        // still runs below.
        if (!dlnaController.released && device != dlnaController.device) {
            DlnaServer previous = dlnaController.device;
            dlnaController.device = device;
            if (device == null) {
                dlnaController.subscription = null;
            }
            // The current session is closed before the previous device gets its task on the
            // worker.
            dlnaController.closeSession();
            if (previous != null) {
                dlnaController.worker.submit(new DeviceTask(dlnaController, previous, 1));
            }
            // A new device with prepared media reloads at once; otherwise status becomes BUFFERING
            // if media is prepared but no device is set, and IDLE if nothing is prepared.
            if (device != null && dlnaController.prepared && dlnaController.media != null) {
                dlnaController.loadMedia();
            } else {
                dlnaController.updateState(DlnaState.copy(dlnaController.state, (dlnaController.prepared && dlnaController.media != null) ? DlnaStatus.BUFFERING : DlnaStatus.IDLE, false, 0L, 0L, null, 30));
            }
        }
        onSessionChanged();
    }

    public final void onSessionChanged() {
        if (!this.released) {
            DlnaController dlnaController = this.controller;
            DlnaState state = dlnaController.state;
            long positionMs = state.positionMs;
            // While READY and playing, the position is extrapolated from the last reported
            // position and an elapsedRealtime snapshot, bounded by the duration or by
            // Long.MAX_VALUE when the duration is zero or negative.
            if (state.status == DlnaStatus.READY && state.playWhenReady) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long durationMs = state.durationMs;
                Long duration = durationMs <= 0 ? null : durationMs;
                this.positionSupplier = new ExtrapolatedPosition(positionMs, elapsedRealtime, duration != null ? duration.longValue() : Long.MAX_VALUE);
            } else {
                this.positionSupplier = new FixedPositionSupplier(1, positionMs);
            }
            DlnaError error = state.error;
            DlnaPlaybackError playbackError = null;
            if (error != null) {
                DlnaPlaybackError previous = this.playerError;
                // reuse the previous error object while the underlying error is unchanged
                if (previous != null && Intrinsics.areEqual(previous.error, error)) {
                    playbackError = previous;
                } else {
                    playbackError = new DlnaPlaybackError(error);
                }
            }
            this.playerError = playbackError;
            // The wake lock is held only when a device, prepared media and no error coincide with
            // a BUFFERING or READY status.
            boolean stayAwake = false;
            if (dlnaController.device != null && dlnaController.prepared && dlnaController.media != null) {
                DlnaState current = dlnaController.state;
                if (current.error == null) {
                    DlnaStatus status = current.status;
                    stayAwake = status == DlnaStatus.BUFFERING || status == DlnaStatus.READY;
                }
            }
            this.wakeLock.setStayAwake(stayAwake);
            // Repeated session changes coalesce into one posted update while the flag is set.
            if (!this.updateScheduled) {
                this.updateScheduled = true;
                this.handler.post(new PlayerRunnable(this, 2));
            }
        }
    }

    public final void loadItem(MediaEntry item, long positionMs) {
        this.currentItem = item;
        String str = null;
        DlnaController dlnaController = this.controller;
        // A null item unloads: playback stops, media is dropped, and the state is rebuilt keeping
        // only playWhenReady.
        if (item == null) {
            if (!dlnaController.released) {
                dlnaController.stopPlayback();
                dlnaController.media = null;
                boolean playWhenReady = dlnaController.state.playWhenReady;
                dlnaController.updateState(new DlnaState(29, playWhenReady));
                return;
            }
            return;
        }
        String mediaId = item.mediaId;
        EntryMetadata metadata = item.metadata;
        // getClass throws NullPointerException on a null mediaId before any controller state
        // changes.
        mediaId.getClass();
        BaseBundle extras = item.requestMetadata.extras;
        // The DLNA source comes from the request metadata extras and is null when there are no
        // extras or no such key.
        String source = extras != null ? extras.getString("app.mobile.kiwify.player.dlna_source") : null;
        CharSequence title = metadata.title;
        String titleText = title != null ? title.toString() : null;
        Uri artworkUri = metadata.artworkUri;
        String artwork = artworkUri != null ? artworkUri.toString() : str;
        DlnaMedia media = new DlnaMedia(mediaId, source, titleText, artwork);
        dlnaController.getClass();
        if (!dlnaController.released) {
            dlnaController.media = media;
            // A negative start position is clamped to 0, so -500 is stored as 0.
            if (positionMs < 0) {
               positionMs = 0;
            }
            // The start position is written into the state before any load, so a later loadMedia
            // or onPrepare sees it.
            dlnaController.updateState(DlnaState.copy(dlnaController.state, null, false, positionMs, 0L, null, 3));
            if (dlnaController.prepared) {
                dlnaController.loadMedia();
            } else {
                dlnaController.closeSession();
                dlnaController.updateState(DlnaState.copy(dlnaController.state, DlnaStatus.IDLE, false, 0L, 0L, null, 30));
            }
        }
    }

    @Override
    public final PlayerState getState() {
        DlnaController dlnaController = this.controller;
        DlnaState state = dlnaController.state;
        PlayerStateBuilder builder = new PlayerStateBuilder();
        builder.availableCommands = AVAILABLE_COMMANDS;
        builder.playWhenReady = state.playWhenReady;
        builder.playWhenReadyChangeReason = 1;
        int playbackState;
        // With no item or with a controller error the player reports state 1 whatever the status;
        // otherwise IDLE, BUFFERING, READY and ENDED map to 1, 2, 3 and 4.
        if (this.currentItem == null || state.error != null) {
            playbackState = 1;
        } else {
            switch (state.status) {
                case IDLE -> playbackState = 1;
                case BUFFERING -> playbackState = 2;
                case READY -> playbackState = 3;
                case ENDED -> playbackState = 4;
                default -> {
                    // An unmatched status goes to Branches.noMatch and null is returned.
                    Branches.noMatch();
                    return null;
                }
            }
        }
        builder.playbackState = playbackState;
        builder.playerError = this.playerError;
        builder.seekForwardIncrementMs = builder.seekBackIncrementMs = this.seekIncrementMs;
        PlaybackDeviceInfo deviceInfo;
        // The remote device info is reported only while a DLNA device is selected, and the local
        // info otherwise.
        if (dlnaController.device != null) {
            deviceInfo = DlnaDefaults.REMOTE_DEVICE_INFO;
        } else {
            PlaybackDeviceInfo remoteInfo = DlnaDefaults.REMOTE_DEVICE_INFO;
            deviceInfo = PlaybackDeviceInfo.LOCAL;
            deviceInfo.getClass();
        }
        builder.deviceInfo = deviceInfo;
        MediaEntry item = this.currentItem;
        if (item != null) {
            MediaItemDataBuilder itemBuilder = new MediaItemDataBuilder(item.mediaId);
            itemBuilder.mediaItem = item;
            long durationMs = state.durationMs;
            // The duration is converted from milliseconds to microseconds, for example 90000 ms to
            // 90000000 µs; zero or negative becomes the unknown-time sentinel.
            long durationUs = durationMs > 0 ? durationMs * 1000 : -9223372036854775807L;
            Guards.check(durationUs == -9223372036854775807L || durationUs >= 0);
            itemBuilder.durationUs = durationUs;
            itemBuilder.isSeekable = true;
            List items = CollectionsKt.listOf(new MediaItemData(itemBuilder));
            HashSet uids = new HashSet();
            // The playlist holds exactly one item, so this duplicate-UID check cannot fail here.
            for (int i2 = 0; i2 < items.size(); i2++) {
                Guards.checkWithMessage("Duplicate MediaItemData UID in playlist", uids.add(((MediaItemData) items.get(i2)).uid));
            }
            builder.playlist = FrozenList.copyOf(items);
            builder.timeline = new ItemTimeline(builder.playlist);
            builder.cachedMetadata = null;
            builder.cachedTracks = null;
            builder.currentIndex = 0;
            PositionSupplier supplier = this.positionSupplier;
            // A null fixed position makes the player read positions from the supplier set by
            // onSessionChanged.
            builder.contentPositionMs = null;
            builder.contentPositionSupplier = supplier;
        }
        return new PlayerState(builder);
    }

    @Override
    public final void onAddItems(int i, List list) {
        list.getClass();
        // Only the first added item is loaded, and only when nothing is loaded yet; otherwise
        // additions are ignored.
        if (this.currentItem == null) {
            loadItem((MediaEntry) CollectionUtils.firstOrNull(list), 0L);
        }
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onMoveItems(int i, int i2, int i3) {
        // Moves are ignored because the playlist never holds more than the current item.
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onPrepare() {
        DlnaController dlnaController = this.controller;
        if (!dlnaController.released) {
            DlnaState state = dlnaController.state;
            boolean hasError = state.error != null;
            dlnaController.prepared = true;
            // Prepare loads media only when there is media and the state is errored or IDLE, so
            // preparing again after an error retries the load.
            if (dlnaController.media != null && (hasError || state.status == DlnaStatus.IDLE)) {
                dlnaController.loadMedia();
            }
        }
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onRelease() {
        // released is set first so that any later onSessionChanged returns early, and pending
        // handler callbacks, including a posted update, are dropped.
        this.released = true;
        this.handler.removeCallbacksAndMessages(null);
        DlnaController dlnaController = this.controller;
        if (!dlnaController.released) {
            // The listener and session are detached before stopping, so state changes caused by
            // stopPlayback are not forwarded to this player.
            dlnaController.sessionListener = null;
            dlnaController.session = null;
            dlnaController.stopPlayback();
            dlnaController.released = true;
            dlnaController.device = null;
            // The worker still runs the stop submitted above, then its thread ends.
            dlnaController.executor.shutdown();
        }
        // The wake lock is released and the release callback invoked even when the controller was
        // already released.
        this.wakeLock.setStayAwake(false);
        this.releaseCallback.invoke();
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onRemoveItems(int i, int i2) {
        // Only a non-empty removal starting at index 0 unloads the current item; any other removal
        // is ignored.
        if (i == 0 && i2 > 0) {
            loadItem(null, 0L);
        }
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onReplaceItems(int i, int i2, List list) {
        list.getClass();
        // A replacement starting at index 0 loads the first new item at position 0, or unloads
        // when the new list is empty.
        if (i == 0 && i2 > 0) {
            loadItem((MediaEntry) CollectionUtils.firstOrNull(list), 0L);
        }
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onSeek(long positionMs, int i, int i2) {
        // The unset-time sentinel seeks to 0, and a negative target is clamped to 0.
        if (positionMs == -9223372036854775807L) {
            positionMs = 0;
        }
        DlnaController dlnaController = this.controller;
        if (!dlnaController.released) {
            if (positionMs < 0) {
                positionMs = 0;
            }
            DlnaState state = dlnaController.state;
            DlnaStatus status = state.status;
            boolean isEnded = status == DlnaStatus.ENDED;
            // Seeking from ENDED moves the status to BUFFERING and stores the target position;
            // positionSyncPending is then cleared.
            dlnaController.updateState(DlnaState.copy(state, isEnded ? DlnaStatus.BUFFERING : status, false, positionMs, 0L, null, 26));
            dlnaController.positionSyncPending = false;
            if (dlnaController.prepared && dlnaController.media != null && dlnaController.device != null) {
                // An ended or unconnected session needs a full reload; otherwise a seek command is
                // sent, its first argument chosen by absoluteSeek.
                if (isEnded || !dlnaController.connected) {
                    dlnaController.loadMedia();
                } else if (!dlnaController.absoluteSeek) {
                    DlnaController.runCommand(dlnaController, new SeekCommand(0, positionMs));
                } else {
                    DlnaController.runCommand(dlnaController, new SeekCommand(1, positionMs));
                }
            }
        }
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onSetItems(List list, int i, long positionMs) {
        list.getClass();
        // Index -1 becomes 0 and an unset position becomes 0; an index past the list end gives
        // null from getOrNull and unloads the item.
        int index = i == -1 ? 0 : i;
        positionMs = positionMs == -9223372036854775807L ? 0 : positionMs;
        loadItem((MediaEntry) CollectionUtils.getOrNull(index, list), positionMs);
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onSetPlayWhenReady(boolean playWhenReady) {
        DlnaController dlnaController = this.controller;
        if (!dlnaController.released) {
            dlnaController.updateState(DlnaState.copy(dlnaController.state, null, playWhenReady, 0L, 0L, null, 29));
            // Asking to play while an error exists and media is prepared reloads it; otherwise
            // play or pause commands go out only when the session is connected and not ended.
            if (playWhenReady && dlnaController.state.error != null && dlnaController.prepared) {
                dlnaController.loadMedia();
            } else if (dlnaController.state.status != DlnaStatus.ENDED && dlnaController.connected) {
                if (playWhenReady) {
                    BuiltinFunctions command = new BuiltinFunctions(17);
                    ControllerCallback callback = new ControllerCallback(dlnaController, 1);
                    ControllerAction action = new ControllerAction(dlnaController, 7);
                    DlnaServer device = dlnaController.device;
                    if (device != null) {
                        int instanceId = dlnaController.instanceId;
                        // The pending-command counter is raised before submission, and only when a
                        // device exists to receive the task.
                        dlnaController.pendingCommands++;
                        dlnaController.worker.submit(new CommandTask(dlnaController, command, device, instanceId, callback, action));
                    }
                } else {
                    DlnaController.runCommand(dlnaController, new BuiltinFunctions(16));
                }
            }
        }
        Unit done = Unit.INSTANCE;
    }

    @Override
    public final void onStop() {
        // Stopping is delegated straight to the controller, without the released check the other
        // callbacks make.
        this.controller.stopPlayback();
        Unit done = Unit.INSTANCE;
    }
}
