/*
 * Runs one of many small deferred actions, chosen by an integer code fixed at construction,
 * against a single target object, so one Runnable class can be handed to handlers, executors and
 * schedulers for unrelated jobs. run() switches on the code, casts the target to the type that
 * case expects and performs the action. Codes 20 and 23 reschedule themselves with a fresh task of
 * the same code, forming repeating loops. Code 11 delegates to loadEmojiFont, which fetches a
 * font, builds a typeface and its metadata, and reports the outcome to a callback read under the
 * loader's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Trace;

import androidx.media3.session.MediaSessionService;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RunnableTask implements Runnable {
    /**
     * The action's subject; its runtime class must match what the case for type casts to,
     * otherwise run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the switch case in run(); codes 0 through 28 have their own cases, and any other
     * value falls to the default branch.
     */
    public final int type;

    // Always runs task 6; the int only selects this overload.
    public RunnableTask(PlayerFragment playerFragment, int ignoredType) {
        this.type = 6;
        this.target = playerFragment;
    }

    /**
     * Only the message is kept as the target; the fragment argument is not stored, and code 7
     * delivers that message.
     */
    public RunnableTask(PlayerFragment playerFragment, ExternalMessage externalMessage) {
        this.type = 7;
        this.target = externalMessage;
    }

    /**
     * General form: no check is made that type and target agree, so a mismatch surfaces only when
     * run() casts.
     */
    public RunnableTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void noOp() {
    }

    /**
     * Returns without fetching anything if the loader has no callback when first checked;
     * otherwise every outcome, success or any Throwable, ends in a callback call (if one is still
     * set) and then release().
     */
    private final void loadEmojiFont() {
        EmojiFontLoader emojiFontLoader = (EmojiFontLoader) this.target;
        synchronized (emojiFontLoader.lock) {
            if (emojiFontLoader.callback == null) {
                return;
            }
        }
        try {
            // A throw here, like every later failure, goes to the outer catch and becomes
            // onFailed.
            FontFetchResult fontFetchResult = emojiFontLoader.fetchFonts();
            int i = fontFetchResult.statusCode;
            if (i == 2) {
                synchronized (emojiFontLoader.lock) {
                }
            }
            // Only status 0 continues; any other code, 2 included, raises this exception, which
            // the outer catch reports through onFailed with the code in the message.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            EmojiMetadataHolder emojiMetadataHolder;
            try {
                int i2 = TraceConfig.apiLevel;
                // Trace sections must stay balanced: this outer section is closed at the end on
                // success, or in the catch below before rethrowing.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontRequestHelper fontRequest = emojiFontLoader.request;
                Context context = emojiFontLoader.context;
                fontRequest.getClass();
                FontFetchResult[] fontFetchResults = new FontFetchResult[]{fontFetchResult};
                TypefaceImpl typefaceImpl = TypefaceHelper.impl;
                // The inner section is closed in finally, so it ends even when createFromFontInfo
                // throws.
                Trace.beginSection(SectionNames.of("TypefaceCompat.createFromFontInfo"));
                Typeface createFromFontInfo;
                try {
                    createFromFontInfo = TypefaceHelper.impl.createFromFontInfo(context, fontFetchResults, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the mapped file and the typeface are required; if either is null, the
                // "Unable to open file." exception reaches onFailed.
                MappedByteBuffer e = FontFileOpener.mapFile(emojiFontLoader.context, fontFetchResult.path);
                if (e == null || createFromFontInfo == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    // Ended right after the holder is built, or in the catch just before the
                    // rethrow, so the outer handler only has its own section left to close.
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    emojiMetadataHolder = new EmojiMetadataHolder(createFromFontInfo, MetadataParser.parse(e));
                } catch (Throwable th) {
                    int i3 = TraceConfig.apiLevel;
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th) {
                int i4 = TraceConfig.apiLevel;
                Trace.endSection();
                throw th;
            }
            Trace.endSection();
            // The callback is read again under the lock rather than reused from the first check,
            // so a callback cleared in the meantime receives no result.
            synchronized (emojiFontLoader.lock) {
                LoadCallback loadCallback = emojiFontLoader.callback;
                if (loadCallback != null) {
                    loadCallback.onLoaded(emojiMetadataHolder);
                }
            }
            emojiFontLoader.release();
        } catch (Throwable th2) {
            synchronized (emojiFontLoader.lock) {
                LoadCallback loadCallback2 = emojiFontLoader.callback;
                if (loadCallback2 != null) {
                    loadCallback2.onFailed(th2);
                }
            }
            emojiFontLoader.release();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DisplayHolder) this.target).renderer.refresh();
                return;
            case 1:
                ((Controller) this.target).start();
                return;
            case 2:
                // The scheduled flag is cleared whether or not the player is released; playback is
                // notified only when it is not released.
                SessionPlayerImpl sessionPlayerImpl = (SessionPlayerImpl) this.target;
                sessionPlayerImpl.prepareScheduled = false;
                if (!sessionPlayerImpl.released) {
                    sessionPlayerImpl.notifyPlayback();
                    return;
                }
                return;
            case 3:
                PlayerTask playerTask = (PlayerTask) this.target;
                // Enabled is set before execute() runs, so the task sees itself enabled during
                // that call.
                playerTask.enabled = true;
                playerTask.execute();
                return;
            case 4:
                // A null map is skipped; otherwise every listener value is disposed.
                AbstractMap listenerMap = (ListenerMap) ((TaggedFieldHolder) this.target).listeners;
                if (listenerMap != null) {
                    for (DisposableListener listener : (Collection<DisposableListener>) listenerMap.values()) {
                        listener.dispose();
                    }
                }
                return;
            case 5:
                AudioPlayerComponent audioPlayerComponent = (AudioPlayerComponent) this.target;
                ObservableValue audioSessionIdValue = audioPlayerComponent.audioSessionIdValue;
                Context audioContext = audioPlayerComponent.context;
                String platformDescription = PlatformInfo.description;
                // A result of -1 is stored as 0; for example, -1 becomes 0, and if the current
                // value is already 0 nothing further happens.
                int generateAudioSessionId = AudioManagerProvider.getAudioManager(audioContext).generateAudioSessionId();
                if (generateAudioSessionId == -1) {
                    generateAudioSessionId = 0;
                }
                if (((Integer) audioSessionIdValue.get()).intValue() != generateAudioSessionId) {
                    Integer sessionId = Integer.valueOf(generateAudioSessionId);
                    // The value is updated even when the listener thread is dead; only the
                    // notification post depends on the thread being alive.
                    audioSessionIdValue.value = sessionId;
                    ValueChangeNotifier valueChangeNotifier = new ValueChangeNotifier(audioSessionIdValue, sessionId, 0);
                    HandlerWrapper listenerHandler = (HandlerWrapper) audioSessionIdValue.handler;
                    if (listenerHandler.handler.getLooper().getThread().isAlive()) {
                        listenerHandler.post(valueChangeNotifier);
                    }
                    HandlerWrapper playbackHandler = audioPlayerComponent.internalPlayer.handler;
                    // The new session id goes as arg1 of message 40, sent to the front of the
                    // queue so it is handled before messages already waiting; the holder is
                    // recycled once the message is sent.
                    MessageHolder messageHolder = playbackHandler.obtainMessage(40, generateAudioSessionId, 0);
                    Handler handler = playbackHandler.handler;
                    Message message = messageHolder.message;
                    message.getClass();
                    handler.sendMessageAtFrontOfQueue(message);
                    messageHolder.recycle();
                }
                return;
            case 6:
                AnalyticsDispatcher analyticsDispatcher = ((PlayerFragment) this.target).analytics;
                // Sends event 1034 stamped with the dispatcher's current event time.
                analyticsDispatcher.sendEvent(analyticsDispatcher.currentEventTime(), 1034, new AnalyticsEventCallback(1));
                return;
            case 7:
                ExternalMessage externalMessage = (ExternalMessage) this.target;
                // complete(true) runs in finally whether or not delivery throws; a PlayerException
                // is logged and reported instead of propagating, while other exceptions leave
                // run().
                try {
                    synchronized (externalMessage) {
                    }
                    try {
                        externalMessage.handler.deliver(externalMessage.messageType, externalMessage.payload);
                    } finally {
                        externalMessage.complete(true);
                    }
                } catch (PlayerException e) {
                    Logger3.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ErrorReporter.report(e);
                }
                return;
            case 8:
                ((FlutterJNI) ((FlutterEngineContext) ((FlutterEngineHolder) this.target).engineContext).flutterJNI).prefetchDefaultFontManager();
                return;
            case 9:
                break;
            case 10:
                ((MethodChannelResult) this.target).notImplemented();
                return;
            case 11:
                loadEmojiFont();
                return;
            case 12:
                StateHost stateHost = (StateHost) this.target;
                SavedStateController savedStateController = stateHost.savedStateController;
                Bundle pendingState = stateHost.pendingState;
                // The pending bundle is handed to the registry, then the field is cleared, so a
                // later run passes null unless a new bundle is set.
                savedStateController.registry.restore(pendingState);
                stateHost.pendingState = null;
                return;
            case 13:
                Iterator listenerIterator = ((ListenerHolder) this.target).listeners.iterator();
                // The listener collection is expected to be empty here.
                if (listenerIterator.hasNext()) {
                    throw IteratorErrors.unexpectedElement(listenerIterator);
                }
                return;
            case 14:
                ((ControllerInterface) this.target).reset();
                return;
            case 15:
                ((Action2) this.target).invoke();
                return;
            case 16:
                ((HandoverCallback) this.target).invoke();
                return;
            case 17:
                ((DeferredTask) this.target).execute();
                return;
            case 18:
                StoreHolder storeHolder = (StoreHolder) this.target;
                // Under the lock, the callback is dropped and any pending image is detached before
                // release, so that image is released by this path only once.
                synchronized (storeHolder.lock) {
                    storeHolder.callback = null;
                    PendingImage pendingImage = storeHolder.pending;
                    if (pendingImage != null) {
                        storeHolder.pending = null;
                        storeHolder.release(pendingImage);
                    }
                }
                return;
            case 19:
                ((ResultCallback) this.target).invoke(null);
                return;
            case 20:
                Object[] logArgs = new Object[1];
                IndexBackfillTask indexBackfillTask = (IndexBackfillTask) this.target;
                BackfillRunner backfillRunner = (BackfillRunner) indexBackfillTask.backfiller;
                // The transaction's count is logged, and then the task reschedules itself with
                // delay 60000 as a new code 20 task, keeping the returned handle in the task's
                // field.
                Integer documentsWritten = (Integer) ((Database) backfillRunner.database).runTransaction("Backfill Indexes", new BackfillOperation(backfillRunner, 0));
                logArgs[0] = documentsWritten;
                // getClass() throws NullPointerException if the transaction returned null, before
                // the count is logged.
                documentsWritten.getClass();
                TaggedLogger.debug("IndexBackfiller", "Documents written: %s", logArgs);
                indexBackfillTask.task = ((Scheduler) indexBackfillTask.scheduler).schedule(SchedulerTaskType.INDEX_BACKFILL, 60000L, new RunnableTask(indexBackfillTask, 20));
                return;
            case 21:
                ArrayBuilder arrayBuilder = (ArrayBuilder) this.target;
                // Nothing happens unless an owner is set; otherwise the builder is flushed before
                // entries are unregistered.
                if (((Owner) arrayBuilder.owner) != null) {
                    arrayBuilder.flush();
                    Registry registry = (Registry) arrayBuilder.registry;
                    registry.getClass();
                    Set keys = (HashSet) arrayBuilder.keys;
                    synchronized (registry.lock) {
                        // Null keys means every registered key; otherwise only the listed keys,
                        // and listed keys that are not registered are skipped.
                        if (keys == null) {
                            keys = registry.entries.keySet();
                        }
                        Iterator it4 = keys.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                break;
                            }
                            RegistryKey registryKey = (RegistryKey) it4.next();
                            if (registry.entries.containsKey(registryKey)) {
                                registry.unregister((RegistryValue) registry.entries.get(registryKey));
                            }
                        }
                    }
                    return;
                }
                return;
            case 22:
                CancellableFuture cancellableFuture = (CancellableFuture) this.target;
                // A null target is tolerated and does nothing.
                if (cancellableFuture != null) {
                    cancellableFuture.cancel(null);
                    return;
                }
                return;
            case 23:
                GarbageCollectionJob garbageCollectionJob = (GarbageCollectionJob) this.target;
                LocalDocumentStore localStore = (LocalDocumentStore) garbageCollectionJob.store;
                ByteBufferPool byteBufferPool = (ByteBufferPool) garbageCollectionJob.buffers;
                // Runs garbage collection in a transaction, marks the job running, then
                // reschedules with delay 300000 as a new code 23 task.
                GarbageCollectionResult garbageCollectionResult = (GarbageCollectionResult) ((Database) localStore.database).runTransaction("Collect garbage", new StoreTask(22, localStore, byteBufferPool));
                garbageCollectionJob.running = true;
                garbageCollectionJob.scheduled = ((Scheduler) garbageCollectionJob.scheduler).schedule(SchedulerTaskType.GARBAGE_COLLECTION, 300000L, new RunnableTask(garbageCollectionJob, 23));
                return;
            case 24:
                ((PlayerComponent) this.target).releaseApiObjects();
                return;
            case 25:
                ((ChannelHandler) this.target).flush();
                return;
            case 26:
                MediaNotificationService mediaNotificationService = (MediaNotificationService) this.target;
                // The flag makes VIDEO_ENDED fire once: later runs on the same service do nothing
                // while seekDone stays true.
                if (!mediaNotificationService.seekDone) {
                    mediaNotificationService.seekDone = true;
                    CopyOnWriteArrayList eventListeners = PlayerEventBus.listeners;
                    PlayerEventBus.dispatch(PlayerEvent.VIDEO_ENDED, null);
                }
                return;
            case 27:
                ((Counter) this.target)._count = -1;
                return;
            case 28:
                ((Updater) this.target).update();
                return;
            default:
                // Any code not matched above, such as 29 or a negative value, lands here and
                // treats the target as a MediaSessionService.
                synchronized (((MediaSessionService) this.target).b) {
                }
                return;
        }
    }
}
