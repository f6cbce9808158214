/*
 * Acts as one callable that sends each invoke call to one of twenty behaviours, chosen by the
 * functionId fixed at construction, and casts the stored receiver and the argument to the types
 * that branch expects. The branches forward scan events and download updates, settle DLNA
 * connection and handover outcomes, drive playback from picture-in-picture, completion and player
 * signals, prune a queue of entries, apply recording pause and resume, pick a barcode scanner
 * client, parse a hex key and build a path value. Most branches act on the receiver and return
 * Unit.INSTANCE, while branches 11, 17 and the default return a computed object. Nothing checks
 * the receiver type at construction, so a mismatch with the chosen branch shows up only when
 * invoke casts.
 */
package unnamed;

import android.util.Log;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ByteConsumer extends up2 implements ro2, PipActionCallback {
    /**
     * Picks the branch of invoke and never changes, so one instance always performs the same
     * behaviour; any value outside 0 to 18 falls into the default branch.
     */
    public final int functionId;

    /**
     * Passes the callable metadata to the superclass in a different order from how it is received,
     * with flags moved ahead of owner, then stores functionId; the receiver must be of the type
     * the chosen branch casts to.
     */
    public ByteConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj with no check, so the caller must pass the argument type the branch
        // expects, or a ClassCastException is thrown.
        switch (this.functionId) {
            case 0:
                // Events are handled in list order. A completed event completes the handler with
                // null. Each found event launches its own FoundEventBlock in the handler's scope
                // with the UNDISPATCHED mode from w21. Any other event type is ignored.
                List list = (List) obj;
                ScanEventHandler scanEventHandler = (ScanEventHandler) this.receiver;
                scanEventHandler.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ScanEvent scanEvent = (ScanEvent) it.next();
                    if (scanEvent instanceof ScanEventCompleted) {
                        scanEventHandler.complete(null);
                    } else if (scanEvent instanceof ScanEventFound) {
                        Coroutines.launch(scanEventHandler.scope, null, w21.UNDISPATCHED, new FoundEventBlock((ScanEventFound) scanEvent, null, 7), 1);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((AbstractJobNode) this.receiver).onCancelled((Throwable) obj);
                return Unit.INSTANCE;
            case 2:
                DownloadRecord progressRecord = (DownloadRecord) obj;
                // Sends the record's map to the channel as onProgress with no result callback. A
                // channel that was never assigned throws through Intrinsics rather than being
                // skipped, so the throw null after it is never reached.
                MethodChannel methodChannel = ((DownloaderPlugin) this.receiver).channel;
                if (methodChannel != null) {
                    methodChannel.invokeMethod("onProgress", progressRecord.toMap(), null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            case 3:
                String removedId = (String) obj;
                // Removal is reported through notifyDownloadRemoved with the bare id string.
                DownloaderPlugin.notifyDownloadRemoved((DownloaderPlugin) this.receiver, removedId);
                return Unit.INSTANCE;
            case 4:
                // Works the same as case 2, so a progress update and a record update look the same
                // to the channel listener: both arrive as onProgress with the record's map.
                DownloadRecord updatedRecord = (DownloadRecord) obj;
                MethodChannel methodChannel2 = ((DownloaderPlugin) this.receiver).channel;
                if (methodChannel2 != null) {
                    methodChannel2.invokeMethod("onProgress", updatedRecord.toMap(), null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            case 5:
                String deletedId = (String) obj;
                // Deletion is reported exactly like the removal in case 3.
                DownloaderPlugin.notifyDownloadRemoved((DownloaderPlugin) this.receiver, deletedId);
                return Unit.INSTANCE;
            case 6:
                // Settles a pending DLNA play attempt and does nothing when no device is pending.
                // The pending slot is cleared first in both outcomes. A null error promotes the
                // pending device to connected. Any error clears the connection, runs the
                // disconnect callback and posts an error that names the device. Status is posted
                // in both outcomes.
                PlaybackError playbackError = (PlaybackError) obj;
                DlnaRoutes routes = (DlnaRoutes) this.receiver;
                PendingPlayback pendingPlayback = routes.pendingDevice;
                if (pendingPlayback != null) {
                    routes.pendingDevice = null;
                    if (playbackError == null) {
                        routes.connectedDevice = pendingPlayback;
                    } else {
                        routes.connectedDevice = null;
                        ActionBinder actionBinder = routes.onDisconnect;
                        if (actionBinder != null) {
                            actionBinder.invoke(null);
                        }
                        routes.postError(pendingPlayback.deviceId, "Could not play on ".concat(pendingPlayback.deviceName));
                    }
                    routes.postStatus();
                }
                return Unit.INSTANCE;
            case 7:
                // Acts only while a device is connected. Incrementing requestId and clearing
                // connectingDevice happen before the connected and pending slots are cleared and
                // the disconnect callback runs.
                boolean ended = ((Boolean) obj).booleanValue();
                DlnaRoutes lostRoutes = (DlnaRoutes) this.receiver;
                PendingPlayback connected = lostRoutes.connectedDevice;
                if (connected != null) {
                    lostRoutes.requestId++;
                    lostRoutes.connectingDevice = null;
                    if (connected != null || lostRoutes.pendingDevice != null) {
                        lostRoutes.connectedDevice = null;
                        lostRoutes.pendingDevice = null;
                        ActionBinder actionBinder2 = lostRoutes.onDisconnect;
                        if (actionBinder2 != null) {
                            actionBinder2.invoke(null);
                        }
                    }
                    if (!ended) {
                        // The error event is sent only when ended is false, so an ordinary end
                        // disconnects without an error. It carries the code dlna:lost and the id
                        // from the local copy of the device, read before the fields were cleared.
                        lostRoutes.eventSink.emit(new ConnectionErrorEvent(new ConnectionError("Connection lost", connected.deviceId, "dlna:lost")));
                    }
                    lostRoutes.postStatus();
                }
                return Unit.INSTANCE;
            case 8:
                // A finished key counts only when the session is active and the key equals
                // keyOf(activeRequestId), so a late key left over from an earlier request is
                // ignored. On a match, the session is marked cancelled, its request is rebuilt as
                // inactive at position 0 (or set to null if there was none), and a CompletedEvent
                // with the request id is sent.
                String finishedKey = (String) obj;
                MediaPlayerController mediaPlayerController = (MediaPlayerController) this.receiver;
                Long activeId = mediaPlayerController.activeRequestId;
                if (activeId != null) {
                    long requestId = activeId.longValue();
                    MediaSession3 mediaSession3 = mediaPlayerController.session;
                    if (mediaSession3 != null && mediaSession3.isActive() && Intrinsics.areEqual(finishedKey, MediaPlayerController.keyOf(requestId))) {
                        MediaSession3 mediaSession32 = mediaPlayerController.session;
                        if (mediaSession32 != null) {
                            mediaSession32.cancelled = true;
                            PlaybackRequest playbackRequest = mediaSession32.request;
                            PlaybackRequest updatedRequest = null;
                            if (playbackRequest != null) {
                                PlaybackRequestBuilder builder = playbackRequest.toBuilder();
                                builder.active = false;
                                builder.position = 0L;
                                updatedRequest = new PlaybackRequest(builder);
                            }
                            mediaSession32.request = updatedRequest;
                        }
                        mediaPlayerController.eventSink.sendEvent(new CompletedEvent(requestId));
                    }
                }
                return Unit.INSTANCE;
            case 9:
                PipAction pipAction = (PipAction) obj;
                MediaPlayerController mediaPlayerController2 = (MediaPlayerController) this.receiver;
                mediaPlayerController2.getClass();
                // The skip actions call skipBy with 15000, negated for SKIP_BACK. PAUSE also
                // clears playWhenReady on the player after pause. An action with no case calls
                // p90.i() and returns null instead of Unit.
                switch (pipAction) {
                    case PLAY:
                        mediaPlayerController2.play();
                        break;
                    case PAUSE:
                        mediaPlayerController2.pause();
                        PlayerControls playerControls2 = mediaPlayerController2.player;
                        if (playerControls2 != null) {
                            playerControls2.setPlayWhenReady(false);
                        }
                        break;
                    case SKIP_BACK:
                        mediaPlayerController2.skipBy(-15000L);
                        break;
                    case SKIP_FORWARD:
                        mediaPlayerController2.skipBy(15000L);
                        break;
                    default:
                        p90.i();
                        return null;
                }
                return Unit.INSTANCE;
            case 10:
                PictureInPictureChange change = (PictureInPictureChange) obj;
                MediaPlayerController mediaPlayerController3 = (MediaPlayerController) this.receiver;
                mediaPlayerController3.getClass();
                // Listeners are notified of every picture-in-picture change before the pause
                // check, so they hear about it even when no pause follows.
                mediaPlayerController3.notifyStateChanged();
                // Leaving picture-in-picture (neither in the window nor moving into it) forces a
                // pause and clears playWhenReady.
                if (!change.inPictureInPicture && !change.entering) {
                    mediaPlayerController3.pause();
                    PlayerControls playerControls = mediaPlayerController3.player;
                    if (playerControls != null) {
                        playerControls.setPlayWhenReady(false);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions) obj;
                ((ScannerHolder) this.receiver).getClass();
                // A null options argument gets the default ML Kit client, and other options build
                // a client from them. The client itself is returned, not Unit.
                if (barcodeScannerOptions == null) {
                    BarcodeScanner client = BarcodeScanning.getClient();
                    return client;
                }
                BarcodeScanner client2 = BarcodeScanning.getClient(barcodeScannerOptions);
                return client2;
            case 12:
                ActivityEvent activityEvent = (ActivityEvent) obj;
                ((BindingImpl) ((ActivityBinding) this.receiver)).handle(activityEvent);
                return Unit.INSTANCE;
            case 13:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MediaPlayerController mediaPlayerController4 = (MediaPlayerController) this.receiver;
                // When the flag is false, the player volume is restored from lastVolume, cast to
                // float. When it is true, buffering is cleared. seekTarget is cleared in both
                // cases.
                if (!booleanValue2) {
                    PlayerControls playerControls3 = mediaPlayerController4.player;
                    if (playerControls3 != null) {
                        playerControls3.setVolume((float) mediaPlayerController4.lastVolume);
                    }
                }
                if (booleanValue2) {
                    mediaPlayerController4.setBuffering(false);
                }
                mediaPlayerController4.seekTarget = null;
                if (booleanValue2) {
                    Long l2 = mediaPlayerController4.activeRequestId;
                    if (l2 != null) {
                        long longValue2 = l2.longValue();
                        // A non-empty queue with an active request sends one
                        // ActiveQualityChangedEvent with a null first argument, if quality was
                        // never notified or a token is pending. Setting qualityNotified and
                        // clearing the token means a second call with no new token sends nothing.
                        if (!mediaPlayerController4.queue.isEmpty() && (!mediaPlayerController4.qualityNotified || mediaPlayerController4.qualityToken != null)) {
                            mediaPlayerController4.qualityNotified = true;
                            mediaPlayerController4.qualityToken = null;
                            mediaPlayerController4.eventSink.sendEvent(new ActiveQualityChangedEvent(null, longValue2));
                        }
                    }
                }
                // notifyStateChanged runs before resetState, and the onStateChanged callback runs
                // last, after the reset.
                mediaPlayerController4.notifyStateChanged();
                mediaPlayerController4.resetState();
                FunctionRef functionRef = mediaPlayerController4.onStateChanged;
                if (functionRef != null) {
                    functionRef.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                // Rewrites the list in place in three passes: pinned entries move to the front,
                // entries before the last barrier are dropped, then superseded entries are pruned.
                // The list must therefore be mutable.
                List list2 = (List) obj;
                ((QueueManager) this.receiver).getClass();
                // Pinned entries move to the front, keeping their order.
                ArrayList arrayList = new ArrayList();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((QueueEntry) next) instanceof PinnedEntry) {
                        arrayList.add(next);
                    }
                }
                // Pinned entries are removed and then the reversed list is inserted at index 0,
                // which restores their order: for pinned A then B, B goes in first and A is put
                // ahead of it.
                list2.removeAll(arrayList);
                Iterator it3 = ListUtils.reversed(arrayList).iterator();
                while (it3.hasNext()) {
                    list2.add(0, (QueueEntry) it3.next());
                }
                // Everything before the last barrier is dropped.
                ListIterator listIterator = list2.listIterator(list2.size());
                // Walking back from the end, nextIndex right after previous() is the index of the
                // entry just returned, so i2 is the index of the last barrier, or -1 when there is
                // none.
                int i2;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        i2 = -1;
                        break;
                    }
                    if (((QueueEntry) listIterator.previous()) instanceof BarrierEntry) {
                        i2 = listIterator.nextIndex();
                        break;
                    }
                }
                // An index of 0 means the barrier already leads and nothing is dropped. For a last
                // barrier at index 3, the front entry is removed three times, taking the entries
                // that were at 0 to 2 and leaving the barrier at 0. The barrier is read before the
                // removals, and each removed job or barrier job is tied to the barrier job's
                // completion through a CompletionCallback.
                if (i2 > 0) {
                    Object obj2 = list2.get(i2);
                    BarrierEntry barrierEntry = (BarrierEntry) obj2;
                    for (int i3 = 0; i3 < i2; i3++) {
                        QueueEntry queueEntry = (QueueEntry) list2.remove(0);
                        zu0 job;
                        if (queueEntry instanceof JobEntry) {
                            job = ((JobEntry) queueEntry).job;
                        } else {
                            job = queueEntry instanceof BarrierEntry ? ((BarrierEntry) queueEntry).job : null;
                        }
                        if (job != null) {
                            barrierEntry.job.invokeOnCompletion(new CompletionCallback(job, 20));
                        }
                        // A dropped channel entry has its handle cancelled right away, while
                        // dropped jobs are only tied to the barrier job's completion.
                        if (queueEntry instanceof ChannelEntry) {
                            ((ChannelEntry) queueEntry).handle.cancel(null);
                        }
                    }
                }
                // An entry is pruned when a later entry supersedes it.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Iterator it4 = list2.iterator();
                // i4 is the index of the current entry and i5 is where the forward search starts,
                // so only later entries can supersede it.
                int i4 = 0;
                while (it4.hasNext()) {
                    int i5 = i4 + 1;
                    QueueEntry queueEntry2 = (QueueEntry) it4.next();
                    Integer num;
                    search: {
                        if (queueEntry2 instanceof ChannelEntry) {
                            ChannelEntry channelEntry = (ChannelEntry) queueEntry2;
                            String id = channelEntry.handle.id;
                            List list3 = channelEntry.keys;
                            // The handle id is added as a key beside the channel's own keys, so a
                            // later job whose id equals the handle id or any key supersedes this
                            // channel.
                            Set set = ListUtils.toSet(ListUtils.prepend(new ItemKey(id), list3));
                            int size = list2.size();
                            for (int i6 = i5; i6 < size; i6++) {
                                QueueEntry queueEntry3 = (QueueEntry) list2.get(i6);
                                boolean z2;
                                if (queueEntry3 instanceof JobEntry) {
                                    z2 = set.contains(new ItemKey(((JobEntry) queueEntry3).id));
                                } else if (queueEntry3 instanceof ChannelEntry) {
                                    ChannelEntry channelEntry2 = (ChannelEntry) queueEntry3;
                                    String id2 = channelEntry2.handle.id;
                                    Set set2 = ListUtils.toSet(ListUtils.prepend(new ItemKey(id2), channelEntry2.keys));
                                    // A later channel supersedes this one when it has the same
                                    // handle id or the same key set as this one.
                                    z2 = Intrinsics.areEqual(id, id2) || set.equals(set2);
                                } else {
                                    z2 = false;
                                }
                                if (z2) {
                                    num = Integer.valueOf(i6);
                                    break search;
                                }
                            }
                        } else if (queueEntry2 instanceof JobEntry) {
                            // A job is superseded only by a later job with an equal id; channels
                            // never supersede a job.
                            int size2 = list2.size();
                            for (int i6 = i5; i6 < size2; i6++) {
                                QueueEntry queueEntry3 = (QueueEntry) list2.get(i6);
                                if ((queueEntry3 instanceof JobEntry) && Intrinsics.areEqual(((JobEntry) queueEntry3).id, ((JobEntry) queueEntry2).id)) {
                                    num = Integer.valueOf(i6);
                                    break search;
                                }
                            }
                        }
                        // Reached when no later match is found, or when the entry is neither a
                        // channel nor a job entry, so such entries are never pruned in this pass.
                        num = null;
                    }
                    if (num != null) {
                        QueueEntry queueEntry4 = (QueueEntry) list2.get(num.intValue());
                        Log.d("CXCP", queueEntry2 + " is pruned by " + queueEntry4);
                        // Only the index is recorded here, and removal waits until the scan ends
                        // so that the list.get lookups of later iterations keep valid indexes.
                        // When a job supersedes a job, the older entry is handed to a
                        // CompletionCallback on the newer job.
                        linkedHashSet.add(Integer.valueOf(i4));
                        if ((queueEntry2 instanceof JobEntry) && (queueEntry4 instanceof JobEntry)) {
                            ((JobEntry) queueEntry4).job.invokeOnCompletion(new CompletionCallback((JobEntry) queueEntry2, 21));
                        }
                    }
                    i4 = i5;
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it6 = ListUtils.sorted(linkedHashSet).iterator();
                while (it6.hasNext()) {
                    // Indexes are removed in ascending order minus the count already removed. For
                    // recorded indexes 1 and 4, the first removal takes index 1 and the second
                    // takes 4 - 1 = 3, which holds the entry that was at 4.
                    arrayList2.add(list2.remove(((Number) it6.next()).intValue() - arrayList2.size()));
                }
                // Only pruned channel entries are cancelled, after every removal is done; pruned
                // jobs are left to their completion callbacks.
                Iterator it7 = arrayList2.iterator();
                while (it7.hasNext()) {
                    QueueEntry queueEntry5 = (QueueEntry) it7.next();
                    if (queueEntry5 instanceof ChannelEntry) {
                        ((ChannelEntry) queueEntry5).handle.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            case 15:
                RecordingAction recordingAction = (RecordingAction) obj;
                RecordingController recordingController = (RecordingController) this.receiver;
                recordingController.getClass();
                // Nothing happens without a current recording session.
                RecordingSession session = recordingController.session;
                if (session != null) {
                    PauseSupport pauseSupport = session.config.pauseSupport;
                    boolean equals = recordingAction.equals(PauseRecording.INSTANCE);
                    List commands = EmptyList.INSTANCE;
                    // Pause becomes a Pause command unless pause support is NONE. Resume becomes a
                    // Resume command only with PAUSE_RESUME support, so any other level resumes
                    // nothing. Any other action calls p90.i() and returns null.
                    if (equals) {
                        if (pauseSupport != PauseSupport.NONE) {
                            commands = CollectionsKt.listOf(RecordingCommand.Pause);
                        }
                    } else {
                        if (!recordingAction.equals(ResumeRecording.INSTANCE)) {
                            p90.i();
                            return null;
                        }
                        if (pauseSupport == PauseSupport.PAUSE_RESUME) {
                            commands = CollectionsKt.listOf(RecordingCommand.Resume);
                        }
                    }
                    for (RecordingCommand command : (List<RecordingCommand>) commands) {
                        switch (command) {
                            case Pause:
                                // Pausing applies only in the RECORD state. If the recorder
                                // throws, the session field is cleared before stopSession runs
                                // with the ERROR reason, and the exception is reported. The state
                                // moves to PAUSE only when pause returned true.
                                if (session.state == RecordingState.RECORD) {
                                    boolean paused;
                                    try {
                                        paused = session.recorder.pause();
                                    } catch (Exception e) {
                                        recordingController.session = null;
                                        RecordingController.stopSession(recordingController, session, false, StopReason.ERROR, e, 2);
                                        ErrorReporter.report(e);
                                        paused = false;
                                    }
                                    if (paused) {
                                        recordingController.setState(session, RecordingState.PAUSE);
                                    }
                                }
                                continue;
                            case Resume: {
                                // resume hands back its failure as a value instead of throwing; a
                                // non-null one is reported and the loop goes on.
                                Throwable resumeError = recordingController.resume();
                                if (resumeError != null) {
                                    ErrorReporter.report(resumeError);
                                }
                                continue;
                            }
                            default:
                                p90.i();
                                return null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // Settles a handover that waits on pendingMediaId and does nothing when none is
                // pending. The id is cleared first, so a second callback for the same handover has
                // no effect.
                PlaybackError handoverError = (PlaybackError) obj;
                MediaSession3 handoverSession = (MediaSession3) this.receiver;
                DlnaPlayer remotePlayer = handoverSession.remotePlayer;
                PlayerInstance localPlayer = handoverSession.localPlayer;
                String pendingMediaId = handoverSession.pendingMediaId;
                if (pendingMediaId != null) {
                    handoverSession.pendingMediaId = null;
                    // An error other than dlna:unplayable_source keeps playback local:
                    // playWhenReady is restored on the local player and the error goes to
                    // onResult. An unplayable-source error skips the remote takeover and goes to
                    // completeHandover, like a success whose media has changed.
                    if (handoverError != null && !handoverError.code.equals("dlna:unplayable_source")) {
                        localPlayer.setPlayWhenReady(handoverSession.playWhenReady);
                        CallbackFunction resultCallback = handoverSession.onResult;
                        if (resultCallback != null) {
                            resultCallback.invoke(handoverError);
                        }
                    } else {
                        if (handoverError == null) {
                            MediaItem currentMedia = localPlayer.currentMedia();
                            // The remote side takes over only when the local player still holds
                            // the same media and has not ended. Otherwise the code falls
                            // through to completeHandover.
                            if (Intrinsics.areEqual(currentMedia != null ? currentMedia.mediaId : null, pendingMediaId) && localPlayer.playbackState() != PlayerInstance.STATE_ENDED) {
                                handoverSession.handoverDone = true;
                                long position = localPlayer.currentPosition();
                                // The remote player seeks only when the local position differs
                                // from lastPosition. It plays if playback was requested or the
                                // local player is playing, and the local player stops only after
                                // the remote one is set up.
                                if (position != handoverSession.lastPosition) {
                                    remotePlayer.seekTo(5, position);
                                }
                                remotePlayer.setPlayWhenReady(handoverSession.playWhenReady || localPlayer.isPlaying());
                                localPlayer.stop();
                                handoverSession.attachPlayer(remotePlayer);
                                CallbackFunction resultCallback2 = handoverSession.onResult;
                                if (resultCallback2 != null) {
                                    resultCallback2.invoke(null);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        // Reached for the unplayable-source error, or when the local media changed
                        // or ended. onResult then receives null, the same as for a successful
                        // takeover.
                        handoverSession.handoverDone = true;
                        handoverSession.completeHandover();
                        CallbackFunction resultCallback3 = handoverSession.onResult;
                        if (resultCallback3 != null) {
                            resultCallback3.invoke(null);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                String str4 = (String) obj;
                ((KeyParser) this.receiver).getClass();
                // First '-'-separated part read as an unsigned hex number; 0 when it does not parse.
                String str5 = (String) CollectionsKt.firstOrNull(StringsKt.split(str4, new char[]{'-'}, false, 0));
                long parsed;
                if (str5 != null) {
                    fl9.a(16);
                    n17 result = null;
                    int length = str5.length();
                    parse: {
                        if (length != 0) {
                            char charAt = str5.charAt(0);
                            int i8;
                            // A first character below '0' is accepted only when it is '+' with at
                            // least one more character after it. Any other such character, '-'
                            // included, fails the parse and yields 0.
                            if (charAt < '0') {
                                if (length == 1 || charAt != '+') {
                                    break parse;
                                }
                                i8 = 1;
                            } else {
                                i8 = 0;
                            }
                            long radix = 16;
                            long j = 0L;
                            long limit = 512409557603043100L;
                            while (true) {
                                if (i8 >= length) {
                                    result = new n17(j);
                                    break;
                                }
                                // Any character that is not a hex digit ends the parse with no
                                // result, so 1g gives 0 rather than the partial value 1.
                                int digit = Character.digit((int) str5.charAt(i8), 16);
                                if (digit < 0) {
                                    break;
                                }
                                // Flipping the sign bit makes Long.compare order the values as
                                // unsigned. The running value is checked against limit before each
                                // multiply, and going over the preset limit makes the loop compute
                                // a tighter limit from radix and check again.
                                long j3 = j ^ 0x8000000000000000L;
                                if (Long.compare(j3, limit ^ 0x8000000000000000L) > 0) {
                                    if (limit != 512409557603043100L) {
                                        break;
                                    }
                                    if (radix < 0L) {
                                        if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                                            limit = 0L;
                                        } else {
                                            limit = 1L;
                                        }
                                    } else {
                                        // Divides the all-ones value by radix as unsigned: a
                                        // signed divide shifted left, plus one when the remainder
                                        // still reaches radix. For radix 16 the remainder is 31,
                                        // so one is added.
                                        long quotient = Long.MAX_VALUE / radix << 1;
                                        limit = quotient + ((-1L - quotient * radix ^ 0x8000000000000000L) >= (radix ^ 0x8000000000000000L)
                                                ? 1 : 0);
                                    }
                                    if (Long.compare(j3, limit ^ 0x8000000000000000L) > 0) {
                                        break;
                                    }
                                }
                                long j4 = j * radix;
                                j = (digit & 0xffffffffL) + j4;
                                // A sum that compares below the product has wrapped past the
                                // unsigned range, which also ends the parse with no result.
                                if (Long.compare(j ^ 0x8000000000000000L, j4 ^ 0x8000000000000000L) < 0) {
                                    break;
                                }
                                i8++;
                            }
                        }
                    }
                    // A failed parse gives 0, as does a missing or empty first part, and the value
                    // is wrapped in a new n17 in every case.
                    if (result != null) {
                        parsed = result.a;
                    } else {
                        parsed = 0L;
                    }
                } else {
                    parsed = 0L;
                }
                return new n17(parsed);
            case 18:
                ((MethodChannelResult) this.receiver).success(obj);
                return Unit.INSTANCE;
            default:
                // Builds a ProtoValue whose path is the request path with a slash prefixed. A path
                // of a/b becomes /a/b, while one that already starts with a slash gets two.
                PathRequest pathRequest = (PathRequest) obj;
                ProtoFactory protoFactory = ProtoFactory.INSTANCE;
                ProtoValueBuilder newBuilder = ProtoValue.newBuilder();
                newBuilder.setPath("/".concat(pathRequest.getPath()));
                ProtoValue build = (ProtoValue) newBuilder.build();
                return build;
        }
    }
}
