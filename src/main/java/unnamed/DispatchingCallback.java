/*
 * Implements many callback interfaces in one class, using an integer kind and a target object
 * fixed at construction. Each interface method casts the target to the type it needs and, where
 * one method serves several behaviors, switches on the kind. The behaviors include applying a
 * media session connection result, answering Flutter method calls for playback settings, the media
 * notification, orientation sensing and the wakelock, finishing a Firebase multi-factor sign-in,
 * backfilling index entries for local collections, and scanning camera frames for barcodes. The
 * only state held here is a static single-thread executor for camera surfaces; other shared state
 * lives in static fields of other classes, such as ListenerRegistry and MediaNotificationService.
 * A caller must invoke only the method that matches the target it supplied, because a mismatched
 * target fails at the cast with ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.Image;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import io.flutter.view.TextureRegistry;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so an instance keeps one behavior for its whole life. Methods with no
 * switch ignore kind and rely only on the target's runtime type.
 */
public final class DispatchingCallback implements PlayerListener, SessionUpdateCallback, StateUpdateListener, Releasable, ErrorListener, ProgressListener, MessageHandlerSink, ServiceCallback, ValueMapper, Subscriber, Sink, CommandHandler, Emitter, OnSuccessListener, Finisher, OnCompleteListener, ZoomSuggestionOptions.ZoomCallback, Stoppable, ResultHandler {
    /**
     * Picks a branch in updateSession, transform, onMethodCall and onSuccess; any value that no
     * case names falls into that method's default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each method, so its real type must match the method this
     * instance is registered for.
     */
    public final Object target;

    /**
     * Created once when the class loads, so surface callbacks from every instance run one after
     * another on a single background thread.
     */
    private static final Executor surfaceExecutor = Executors.newSingleThreadExecutor();

    /**
     * Kind 18 is not switched on anywhere; deliver, the method this holder is used by, reads only
     * the target.
     */
    public DispatchingCallback(StatusHolder StatusHolder) {
        this.kind = 18;
        Bundle bundle = Bundle.EMPTY;
        this.target = StatusHolder;
    }

    /**
     * General constructor; the kind is not checked against the cases the switching methods know.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 15 applies a connection result, kind 16 applies a position update, and every other kind
     * treats the target as the session activity PendingIntent.
     */
    @Override
    public void updateSession(RemoteTarget remoteTarget) {
        int i = this.kind;
        boolean z = false;
        Object obj = this.target;
        switch (i) {
            case 15:
                ConnectParams connectParams = (ConnectParams) obj;
                RemoteInterface remoteInterface = connectParams.sessionBinder;
                MediaInfoHolder mediaInfoHolder = remoteTarget.token;
                PlayerComponent playerComponent = remoteTarget.owner;
                // A non-null binder means a connection result was already applied; a second one
                // releases the component rather than overwriting state that is already set.
                if (remoteTarget.sessionBinder != null) {
                    SessionLog.write("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    playerComponent.release();
                    return;
                }
                ItemList itemList = connectParams.items;
                Bundle bundle = connectParams.extras;
                // The binder is stored before linkToDeath, so it stays set even if linking later
                // fails, and any repeated result hits the guard above.
                remoteTarget.sessionBinder = remoteInterface;
                remoteTarget.playerState = connectParams.playerState;
                remoteTarget.activityIntent = connectParams.activityIntent;
                remoteTarget.sessionCommands = connectParams.sessionCommands;
                remoteTarget.sessionPlayerCommands = connectParams.sessionPlayerCommands;
                remoteTarget.playerCommands = connectParams.playerCommands;
                // Available commands must be computed before the two button steps below, because
                // both of them read availableCommands.
                Track availableCommands = remoteTarget.combineCommands(remoteTarget.sessionPlayerCommands, remoteTarget.playerCommands);
                remoteTarget.availableCommands = availableCommands;
                ItemList layout = connectParams.layout;
                remoteTarget.layout = layout;
                remoteTarget.buttons = connectParams.buttons;
                // The resolved buttons feed filterButtons on the next line, so these two steps
                // must run in this order.
                remoteTarget.resolvedButtons = RemoteTarget.resolveButtons(remoteTarget.buttons, layout, remoteTarget.sessionCommands, availableCommands, bundle);
                remoteTarget.displayedButtons = RemoteTarget.filterButtons(remoteTarget.resolvedButtons, remoteTarget.layout, connectParams.extras, remoteTarget.sessionCommands, remoteTarget.availableCommands, connectParams.interfaceVersion);
                // Keys items by their command key, keeping only items whose command is non-null
                // and has code 0; all other items are skipped.
                MapBuilder mapBuilder = new MapBuilder(4);
                for (int i2 = 0; i2 < itemList.size(); i2++) {
                    ItemEntry itemEntry = (ItemEntry) itemList.get(i2);
                    StatusHolder statusHolder = itemEntry.command;
                    if (statusHolder != null && statusHolder.code == 0) {
                        mapBuilder.put(statusHolder.key, itemEntry);
                    }
                }
                mapBuilder.build(true);
                // Prefers the token in the connection params and falls back to the token holder's
                // own; if both are null, no platform MediaController is created.
                MediaSession.Token token = connectParams.platformToken;
                if (token == null) {
                    token = mediaInfoHolder.impl.getPlatformToken();
                }
                if (token != null) {
                    remoteTarget.platformController = new MediaController(remoteTarget.context, token);
                }
                try {
                    // Registers the death recipient so the controller learns when the session
                    // process dies. A RemoteException here means the binder is already unusable,
                    // so the component is released before connectedToken is built and before
                    // connected is signalled.
                    remoteInterface.asBinder().linkToDeath(remoteTarget.deathRecipient, 0);
                } catch (RemoteException unused) {
                    playerComponent.release();
                    return;
                }
                // Takes uid and package name from the original token, and the versions, binder,
                // extras and token data from the connection params.
                remoteTarget.connectedToken = new MediaInfoHolder(mediaInfoHolder.impl.getUid(), connectParams.libraryVersion, connectParams.interfaceVersion, mediaInfoHolder.impl.getPackageName(), connectParams.sessionBinder, connectParams.tokenExtras, token, connectParams.tokenData);
                remoteTarget.sessionExtras = bundle;
                // Listeners are told of the connection only after every field above is set.
                playerComponent.notifyConnected();
                return;
            case 16:
                PositionInfo positionInfo = (PositionInfo) obj;
                // Updates are ignored while disconnected or while queued updates exist, so a
                // queued change cannot be overwritten by an older position.
                if (remoteTarget.isConnected() && remoteTarget.pendingUpdates.isEmpty()) {
                    PositionInfo positionInfo2 = remoteTarget.playerState.position;
                    // The stored timestamp must be strictly older and PositionUtils.matches must
                    // hold. For example, a stored time of 1000 and an incoming time of 1200
                    // replaces the position, while an incoming time of 1000 is dropped.
                    if (positionInfo2.timestamp < positionInfo.timestamp && PositionUtils.matches(positionInfo, positionInfo2)) {
                        remoteTarget.playerState = remoteTarget.playerState.withPosition(positionInfo);
                        return;
                    }
                    return;
                }
                return;
            default:
                PendingIntent pendingIntent = (PendingIntent) obj;
                // Objects.equals copes with null intents on either side, so an unchanged or equal
                // intent causes no update.
                if (remoteTarget.isConnected() && !Objects.equals(remoteTarget.activityIntent, pendingIntent)) {
                    remoteTarget.activityIntent = pendingIntent;
                    PlayerComponent playerComponent2 = remoteTarget.owner;
                    playerComponent2.getClass();
                    // checkState below fails unless this runs on the application handler's looper
                    // thread.
                    if (Looper.myLooper() == playerComponent2.applicationHandler.getLooper()) {
                        z = true;
                    }
                    StateChecks.checkState(z);
                    // getClass here throws NullPointerException if the listener is null.
                    playerComponent2.listener.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 10 delegates to ServiceConnector and kind 12 maps a DocumentKey. The default returns a
     * boxed Boolean that is true when the filter selects anything from a collection holding only
     * this key.
     */
    @Override
    public Object transform(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 10:
                return (Void) ((ServiceConnector) obj2).invoke(obj);
            case 12:
                return ((Mapper) obj2).map((DocumentKey) obj);
            default:
                Filter filter = (Filter) obj2;
                DocumentKey documentKey = (DocumentKey) obj;
                documentKey.getClass();
                return !filter.select(KeyCollections.of(documentKey)).isEmpty();
        }
    }

    /**
     * Writes and applies the scale only when it changes, so repeating the same value skips apply;
     * refresh runs either way.
     */
    @Override
    public void onValueChanged(float f) {
        PlaybackController playbackController = (PlaybackController) this.target;
        PlaybackSettings playbackSettings = playbackController.config.settings;
        if (playbackSettings.scale != f) {
            playbackSettings.scale = f;
            playbackSettings.apply(false);
        }
        playbackController.refresh(playbackController.currentView);
    }

    /**
     * The controller info is not passed on; only the event reaches the receiver.
     */
    @Override
    public void onEvent(Event event, ControllerInfo controllerInfo) {
        ((Receiver) this.target).accept(event);
    }

    /**
     * Sends the stored StatusHolder with the index given by the caller; any RemoteException from
     * send propagates to the caller.
     */
    @Override
    public void deliver(Notifier notifier, int i) throws RemoteException {
        StatusHolder StatusHolder = (StatusHolder) this.target;
        Bundle bundle = Bundle.EMPTY;
        notifier.send(i, StatusHolder);
    }

    /**
     * The target is the Flutter surface producer, set by the kind 22 constructor.
     */
    @Override
    public void onSurfaceRequested(CameraSurfaceRequest surfaceRequest) {
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.target;
        surfaceRequest.getClass();
        SurfaceCallbackMap deviceMap = new SurfaceCallbackMap(surfaceRequest);
        // The callback is installed before the size is set and the surface is fetched, so producer
        // events that follow are routed to this request.
        surfaceProducer.setCallback(deviceMap);
        Size size = surfaceRequest.resolution;
        // The producer is sized to the request's resolution so the surface matches the camera
        // output.
        surfaceProducer.setSize(size.getWidth(), size.getHeight());
        Surface surface = surfaceProducer.getSurface();
        // getClass throws NullPointerException if the producer returned no surface, before it is
        // handed to the camera.
        surface.getClass();
        // One shared single-thread executor serves every surface request.
        surfaceRequest.provideSurface(surface, surfaceExecutor, new PipModeListener(surface, 1));
    }

    /**
     * Passes the list obj2 to MapUtils.map together with a MapFunction built from the source's
     * deviceMap and obj.
     */
    @Override
    public Object mapList(Object obj, Object obj2) {
        MapSource mapSource = (MapSource) this.target;
        DeviceMap deviceMap = mapSource.deviceMap;
        return MapUtils.map(new MapFunction(deviceMap, obj), (List) obj2);
    }

    /**
     * Expects a three-element list: element 0 is the resolver id, element 1 is optional phone
     * assertion data, and element 2 is the id of a stored assertion.
     */
    @Override
    public void handleMessage(Object obj, PluginHost pluginHost) {
        AuthResolver authResolver = (AuthResolver) this.target;
        List list = (List) obj;
        String str = (String) list.get(0);
        AssertionData assertionData = (AssertionData) list.get(1);
        String str2 = (String) list.get(2);
        PigeonCallback callback = new PigeonCallback(pluginHost, 17);
        ResolverRegistry resolverRegistry = (ResolverRegistry) authResolver;
        resolverRegistry.getClass();
        MfaResolver resolver = (MfaResolver) ResolverRegistry.resolvers.get(str);
        // An unknown resolver id is reported through the callback as a failed outcome rather than
        // thrown.
        if (resolver == null) {
            FailureValue failure = ResultFactory.failure(new Exception("Resolver not found"));
            Outcome outcome = new Outcome(failure);
            callback.invoke(new OutcomeHolder(outcome));
            return;
        }
        FactorAssertion factorAssertion;
        // Phone data in the message takes priority; only when it is null is a stored assertion
        // looked up by id, and getClass throws if that lookup finds nothing.
        if (assertionData != null) {
            PhoneInfo phoneInfo = PhoneInfo.create(assertionData.verificationId, assertionData.verificationCode);
            factorAssertion = new PhoneFactorAssertion(phoneInfo);
        } else {
            factorAssertion = (FactorAssertion) ResolverRegistry.assertions.get(str2);
        }
        factorAssertion.getClass();
        // Uses the auth instance of the named app the resolver came from, so the sign-in runs
        // against the same project.
        FirebaseAuth instance = FirebaseAuth.getInstance(AppInstance.getNamed(resolver.appName));
        FactorSession session = resolver.session;
        SessionOptions options = resolver.options;
        AppInstance app = instance.a;
        AuthApiClient apiClient = instance.e;
        // The session must be non-null and its id must not be empty; the checks below throw
        // otherwise.
        Guards.checkNotNull(session);
        Task task;
        if (factorAssertion instanceof PhoneFactorAssertion) {
            PhoneFactorAssertion phoneAssertion = (PhoneFactorAssertion) factorAssertion;
            String sessionId = session.sessionId;
            Guards.checkNotEmpty(sessionId);
            MfaResultCallback resultCallback = new MfaResultCallback(instance);
            apiClient.getClass();
            ApiCheck.verify();
            // The phone path passes null as the third argument, while the TOTP path passes the
            // auth instance's k value.
            AuthOperation operation = new MfaSignInOperation(phoneAssertion, sessionId, null);
            operation.setApp(app);
            operation.callback = resultCallback;
            // Options are copied only when present, leaving the operation's default otherwise.
            if (options != null) {
                operation.options = options;
            }
            task = apiClient.execute(operation);
        } else {
            // An assertion of any other type ends in Assertions.fail and a return, so no task is
            // started.
            if (!(factorAssertion instanceof TotpFactorAssertion)) {
                Assertions.fail("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.");
                return;
            }
            TotpFactorAssertion totpAssertion = (TotpFactorAssertion) factorAssertion;
            String sessionId = session.sessionId;
            Guards.checkNotEmpty(sessionId);
            String k = instance.k;
            MfaResultCallback resultCallback = new MfaResultCallback(instance);
            apiClient.getClass();
            AuthOperation operation = new MfaSignInOperation(totpAssertion, sessionId, k);
            operation.setApp(app);
            operation.callback = resultCallback;
            if (options != null) {
                operation.options = options;
            }
            task = apiClient.execute(operation);
        }
        // The continuation receives the resolver, and the final result of the whole chain reaches
        // the callback through the completion listener.
        task.continueWithTask(new ContinuationTask(resolver, 14)).addOnCompleteListener(new CompletionListener(callback, 16));
    }

    @Override
    public Object get() {
        // Returns the number of documents indexed, up to the context's maxDocuments budget.
        BackfillContext backfillContext = (BackfillContext) this.target;
        BackfillSource collectionSource = (BackfillSource) backfillContext.collectionSource;
        CollectionStore collectionStore = (CollectionStore) collectionSource.components.indexManager;
        HashSet hashSet = new HashSet();
        int i = backfillContext.maxDocuments;
        int i2 = i;
        // Processes one collection at a time until the document budget is used up or no new collection is left.
        while (i2 > 0) {
            String l = collectionStore.nextCollectionToUpdate();
            // The seen set stops the loop when the store offers a collection that was already
            // handled in this pass, as well as when it offers none.
            if (l == null || hashSet.contains(l)) {
                break;
            }
            TaggedLogger.debug("IndexBackfiller", "Processing collection: %s", l);
            CollectionStore collectionStore2 = (CollectionStore) collectionSource.components.indexManager;
            EmojiMetadataHolder emojiMetadataHolder = (EmojiMetadataHolder) ((BackfillSource) backfillContext.documentSource).components.localDocuments;
            IndexOffset indexOffset = collectionStore2.getOffset(l);
            // Local documents past the stored offset, at most as many as the remaining budget
            // allows.
            Map r = ((LocalDocuments) emojiMetadataHolder.localStore).getAll(l, indexOffset, i2);
            // Overlays are fetched only for budget left after local documents. For example, a
            // budget of 100 with 70 local results asks for up to 30 overlays past the offset's
            // batch id; with 100 local results the map is empty.
            Map c = i2 - r.size() > 0 ? ((RemoteDocs) emojiMetadataHolder.remoteStore).getOverlays(indexOffset.batchId, i2 - r.size(), l) : new HashMap();
            Iterator it = c.values().iterator();
            int i3 = -1;
            while (it.hasNext()) {
                Candidate candidate = (Candidate) it.next();
                // An overlay whose key is already among the local results is not added again; a
                // patch reads the current local document, and any other mutation uses an invalid
                // placeholder for its key.
                if (!r.containsKey(candidate.mutation.key)) {
                    Mutation mutation = candidate.mutation;
                    DocumentKeyValue documentKeyValue = mutation.key;
                    r.put(documentKeyValue, mutation instanceof PatchMutation ? ((LocalDocuments) emojiMetadataHolder.localStore).getDocument(documentKeyValue) : DocumentKey.invalid(documentKeyValue));
                }
                // Tracks the highest overlay batch id, starting at -1 when there are no overlays.
                i3 = Math.max(i3, candidate.batchId);
            }
            emojiMetadataHolder.populateOverlays(c, r.keySet());
            Results a = Results.of(i3, emojiMetadataHolder.computeViews(r, c, Collections.EMPTY_SET));
            DocumentReference j0 = a.documents;
            collectionStore2.updateIndexEntries(j0);
            Iterator it2 = j0.iterator();
            IndexOffset indexOffset2 = indexOffset;
            while (it2.hasNext()) {
                // Finds the largest offset among the indexed documents, starting from the stored
                // offset so the new offset never moves backward.
                IndexOffset b = IndexOffset.fromDocument((DocumentKey) ((Map.Entry) it2.next()).getValue());
                if (b.compareTo(indexOffset2) > 0) {
                    indexOffset2 = b;
                }
            }
            Object[] objArr = new Object[1];
            // Combines the furthest document time and key with the larger of the results' batch id
            // and the previous batch id.
            IndexOffset indexOffset3 = new IndexOffset(indexOffset2.time, indexOffset2.key, Math.max(a.batchId, indexOffset.batchId));
            objArr[0] = indexOffset3;
            TaggedLogger.debug("IndexBackfiller", "Updating offset: %s", objArr);
            collectionStore2.updateCollectionOffset(l, indexOffset3);
            // The budget shrinks by the number of documents indexed. For example, a budget of 50
            // spent as 30 then 20 ends the loop, and the method returns 50.
            i2 -= j0.size();
            hashSet.add(l);
        }
        return Integer.valueOf(i - i2);
    }

    /**
     * The count is raised under the lock, but process runs outside it, so other threads can update
     * the count while processing continues.
     */
    @Override
    public void handleRequest(ThreadCounterHolder threadCounterHolder) {
        ScheduleLock scheduleLock = (ScheduleLock) this.target;
        synchronized (scheduleLock.lock) {
            scheduleLock.count++;
        }
        scheduleLock.process(threadCounterHolder);
    }

    /**
     * The target is another DispatchingCallback whose own target is the KeyEventReporter.
     */
    @Override
    public void onKeyReply(Object obj) {
        DispatchingCallback dispatchingCallback = (DispatchingCallback) this.target;
        boolean z = false;
        // A null reply, a reply without "handled", or a reply that cannot be parsed all report the
        // key as not handled; parse errors are logged.
        if (obj != null) {
            try {
                z = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventReporter) dispatchingCallback.target).onKeyHandled(z);
    }

    /**
     * Every early exit closes the frame or releases it through ImageAnalyzer.release, so the
     * camera can deliver the next image.
     */
    @Override
    public void processImage(CameraFrame cameraFrame) {
        FrameInfo frameInfo = cameraFrame.info;
        ImageAnalyzer imageAnalyzer = (ImageAnalyzer) this.target;
        Image image = cameraFrame.source.getImage();
        if (image == null) {
            cameraFrame.close();
            return;
        }
        DetectionSpeed speed = imageAnalyzer.speed;
        ScanErrorCallback errorCallback = imageAnalyzer.errorCallback;
        DetectionSpeed normal = DetectionSpeed.NORMAL;
        // In NORMAL mode, frames that arrive while waiting are dropped.
        if (speed == normal && imageAnalyzer.waiting) {
            cameraFrame.close();
            return;
        }
        if (speed == normal) {
            // The waiting flag is set and a Poller is posted on the main looper after delayMillis;
            // other speeds neither check nor set this flag.
            imageAnalyzer.waiting = true;
            new Handler(Looper.getMainLooper()).postDelayed(new Poller(imageAnalyzer, 0), imageAnalyzer.delayMillis);
        }
        ResponseHolder responseHolder = new ResponseHolder();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        InputImage inputImage;
        try {
            // In the bitmap path the converted frame bitmap is recycled in finally, even when
            // processBitmap throws, and the rotated input is built from the processed copy held in
            // responseHolder.
            if (imageAnalyzer.convertToBitmap) {
                Bitmap bitmap = BitmapUtils.toBitmap(cameraFrame);
                try {
                    responseHolder.bitmap = Guards.processBitmap(bitmap);
                } finally {
                    bitmap.recycle();
                }
                inputImage = InputImage.fromBitmap((Bitmap) responseHolder.bitmap, frameInfo.getRotationDegrees());
            } else {
                inputImage = (InputImage) imageAnalyzer.imageConverter.invoke(image, frameInfo.getRotationDegrees());
            }
        } catch (Exception e) {
            ImageAnalyzer.release(atomicBoolean, responseHolder, cameraFrame);
            String localizedMessage = e.getLocalizedMessage();
            // The localized message is reported when there is one, otherwise the exception's
            // toString.
            errorCallback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
            return;
        }
        inputImage.getClass();
        BarcodeScanner scanner = imageAnalyzer.scanner;
        // With no scanner, the frame is released and nothing is reported.
        if (scanner == null) {
            ImageAnalyzer.release(atomicBoolean, responseHolder, cameraFrame);
            return;
        }
        try {
            Task task = scanner.process(inputImage);
            DlnaDiscoveryFactory dlnaDiscoveryFactory = new DlnaDiscoveryFactory(imageAnalyzer, cameraFrame, inputImage, atomicBoolean, responseHolder);
            // The success, failure and cancel listeners share the AtomicBoolean and response
            // holder so they coordinate releasing the frame; kind 23 sends the success result to
            // the DlnaDiscoveryFactory through onSuccess.
            task.addOnSuccessListener(new DispatchingCallback(dlnaDiscoveryFactory, 23)).addOnFailureListener(new ScanFailureListener(imageAnalyzer, atomicBoolean, responseHolder, cameraFrame)).addOnCanceledListener(new CanceledListener(atomicBoolean, responseHolder, cameraFrame, 19)).getClass();
            return;
        } catch (Exception e2) {
            ImageAnalyzer.release(atomicBoolean, responseHolder, cameraFrame);
            String localizedMessage2 = e2.getLocalizedMessage();
            errorCallback.invoke(localizedMessage2 == null ? e2.toString() : localizedMessage2);
            return;
        }
    }

    /**
     * Returns false when the permission request fails, and true only when the dispatch returns
     * null; any returned value means false.
     */
    public boolean commitContent(ContentHolder contentHolder, int i, Bundle bundle) {
        ImeHandler imeHandler = (ImeHandler) this.target;
        ClipData clipData;
        InputContent content;
        ClipBuilder clipBuilder;
        // Permission is requested only on API 25 and later and only when the lowest flag bit is
        // set.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContent) contentHolder.content).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) contentHolder.content).unwrap();
            // A copy of the caller's bundle is made so the added entry does not change the bundle
            // passed in.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        content = (InputContent) contentHolder.content;
        // The clip holds the content's description and a single item for its content URI.
        clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        // API 31 and later use ClipBuilder31; older levels fill a legacy builder directly with the
        // same clip and source value.
        if (Build.VERSION.SDK_INT >= 31) {
            clipBuilder = new ClipBuilder31(clipData, 2);
        } else {
            ClipBuilderLegacy legacyBuilder = new ClipBuilderLegacy();
            clipBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        clipBuilder.setLinkUri(content.getLinkUri());
        clipBuilder.setExtras(bundle);
        if (ContentDispatcher.dispatch(imeHandler, clipBuilder.build()) == null) {
            return true;
        }
        return false;
    }

    /**
     * Keeps only the surface producer as target; kind 22 pairs with onSurfaceRequested.
     */
    public DispatchingCallback(ImageAnalyzer imageAnalyzer, TextureRegistry.SurfaceProducer surfaceProducer) {
        this.kind = 22;
        this.target = surfaceProducer;
    }

    /**
     * Kind 17 sends updateSession to its default branch, which treats the target as the activity
     * PendingIntent.
     */
    public DispatchingCallback(int i, PendingIntent pendingIntent) {
        this.kind = 17;
        this.target = pendingIntent;
    }

    /**
     * A released player is skipped. Otherwise the player is prepared, its pending event goes to
     * the sink, and a response is sent for index i. Unit is returned in every case.
     */
    @Override
    public Object handleSubscription(PlayerWrapper playerWrapper, ControllerInfo controllerInfo, int i) {
        Sink sink = (Sink) this.target;
        final Unit noResult = Unit.INSTANCE;
        if (playerWrapper.isReleased()) {
            return noResult;
        }
        playerWrapper.prepare();
        sink.onEvent(playerWrapper.pendingEvent, controllerInfo);
        Handlers.respond(playerWrapper, controllerInfo, i, new CompletionCallback(0));
        return noResult;
    }

    /**
     * Closes the scanner once the task completes, whether it succeeded, failed or was cancelled.
     */
    @Override
    public void onComplete(Task task) {
        ((BarcodeScanner) this.target).close();
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 4 handles plugin settings, 5 picture-in-picture, 6 the media notification, 7
        // orientation sensing, and any other kind turns the wakelock on or off.
        switch (i) {
            case 4: {
                PluginSettings pluginSettings = (PluginSettings) obj;
                pluginSettings.getClass();
                call.getClass();
                String str = call.method;
                if (Intrinsics.areEqual(str, "configure")) {
                    // toLong is narrowed to int, and the same value is copied into the static
                    // ListenerRegistry field so code outside this settings object can read it.
                    Object obj2 = ArgumentMaps.asMap(call).get("skipIntervalSeconds");
                    pluginSettings.skipIntervalSeconds = (int) ArgumentMaps.toLong(obj2);
                    CopyOnWriteArrayList copyOnWriteArrayList = ListenerRegistry.listeners;
                    ListenerRegistry.skipIntervalSeconds = pluginSettings.skipIntervalSeconds;
                    ((MethodResult) result).success(null);
                } else if (Intrinsics.areEqual(str, "setUsesWebViewPlayback")) {
                    Object obj3 = call.arguments;
                    boolean booleanValue;
                    // Accepts either a bare Boolean or a map with a "value" Boolean; a null value
                    // throws, and any other type fails.
                    if (obj3 instanceof Boolean) {
                        booleanValue = ((Boolean) obj3).booleanValue();
                    } else if (obj3 instanceof Map) {
                        Object obj4 = ((Map) obj3).get("value");
                        obj4.getClass();
                        booleanValue = ((Boolean) obj4).booleanValue();
                    } else {
                        Assertions.fail("Expected boolean for setUsesWebViewPlayback");
                        return;
                    }
                    // Stores the flag in two static fields, so it applies process-wide rather than
                    // per settings object.
                    FeatureFlags.enabled = booleanValue;
                    boolean z = MediaNotificationService.running;
                    MediaNotificationService.featureFlagEnabled = booleanValue;
                    ((MethodResult) result).success(null);
                } else {
                    ((MethodResult) result).notImplemented();
                }
                return;
            }
            case 5: {
                PipHandler pipHandler = (PipHandler) obj;
                pipHandler.getClass();
                call.getClass();
                pipHandler.onMethodCall(call, (MethodResult) result);
                return;
            }
            case 6: {
                MediaNotificationController mediaNotificationController = (MediaNotificationController) obj;
                mediaNotificationController.getClass();
                call.getClass();
                String str2 = call.method;
                if (str2 != null) {
                    switch (str2) {
                        case "setForeground": {
                            // isForeground must be a non-null Boolean or the call throws before
                            // success is sent.
                            Object obj5 = ArgumentMaps.asMap(call).get("isForeground");
                            obj5.getClass();
                            boolean booleanValue2 = ((Boolean) obj5).booleanValue();
                            ((MethodResult) result).success(null);
                            return;
                        }
                        case "setPlaying": {
                            Object obj6 = ArgumentMaps.asMap(call).get("isPlaying");
                            obj6.getClass();
                            boolean booleanValue3 = ((Boolean) obj6).booleanValue();
                            Intent action = new Intent(mediaNotificationController.context, MediaNotificationService.class).setAction(booleanValue3 ? MediaAction.FLUTTER_PLAY.value() : MediaAction.FLUTTER_PAUSE.value());
                            action.getClass();
                            boolean z3 = MediaNotificationService.running;
                            // The requested state is stored statically whether or not the service
                            // is running.
                            MediaNotificationService.defaultPlaying = booleanValue3;
                            // Play starts the service, in the foreground if it is not yet running.
                            // Pause is sent only to a running service, so pausing never starts it.
                            if (booleanValue3) {
                                if (MediaNotificationService.running) {
                                    mediaNotificationController.context.startService(action);
                                } else {
                                    ForegroundCompat.startForeground(mediaNotificationController.context, action);
                                }
                            } else if (MediaNotificationService.running) {
                                mediaNotificationController.context.startService(action);
                            }
                            ((MethodResult) result).success(null);
                            return;
                        }
                        case "setDuration": {
                            Object obj7 = ArgumentMaps.asMap(call).get("seconds");
                            // The seconds value is narrowed to int; the intent starts the service
                            // in the foreground if it is not running.
                            Intent putExtra = new Intent(mediaNotificationController.context, MediaNotificationService.class).putExtra(MediaAction.DURATION_EXTRA.value(), new DurationEvent((int) ArgumentMaps.toLong(obj7)));
                            putExtra.getClass();
                            boolean z4 = MediaNotificationService.running;
                            if (MediaNotificationService.running) {
                                mediaNotificationController.context.startService(putExtra);
                            } else {
                                ForegroundCompat.startForeground(mediaNotificationController.context, putExtra);
                            }
                            ((MethodResult) result).success(null);
                            return;
                        }
                        case "close": {
                            CopyOnWriteArrayList copyOnWriteArrayList2 = ListenerRegistry.listeners;
                            // Marks the session inactive; a close intent is sent only if the
                            // service is running.
                            ListenerRegistry.active = false;
                            boolean z5 = MediaNotificationService.running;
                            if (MediaNotificationService.running) {
                                mediaNotificationController.context.startService(new Intent(mediaNotificationController.context, MediaNotificationService.class).setAction(MediaAction.FLUTTER_CLOSE.value()));
                            }
                            ((MethodResult) result).success(null);
                            return;
                        }
                        case "start": {
                            // lessonName, courseName and imageUrl must all be present, or getClass
                            // throws before the service is touched.
                            Map c = ArgumentMaps.asMap(call);
                            Object obj8 = c.get("lessonName");
                            obj8.getClass();
                            String str3 = (String) obj8;
                            Object obj9 = c.get("courseName");
                            obj9.getClass();
                            String str4 = (String) obj9;
                            Object obj10 = c.get("imageUrl");
                            obj10.getClass();
                            String str5 = (String) obj10;
                            CopyOnWriteArrayList copyOnWriteArrayList3 = ListenerRegistry.listeners;
                            ListenerRegistry.active = true;
                            Intent putExtra2 = new Intent(mediaNotificationController.context, MediaNotificationService.class).putExtra(MediaAction.METADATA_EXTRA.value(), new MediaInfo(str3, str4, str5));
                            putExtra2.getClass();
                            boolean z6 = MediaNotificationService.running;
                            if (MediaNotificationService.running) {
                                mediaNotificationController.context.startService(putExtra2);
                            } else {
                                ForegroundCompat.startForeground(mediaNotificationController.context, putExtra2);
                            }
                            ((MethodResult) result).success(null);
                            return;
                        }
                        case "updatePosition": {
                            Map c2 = ArgumentMaps.asMap(call);
                            long j = ArgumentMaps.toLong(c2.get("positionSeconds"));
                            Object obj12 = c2.get("playbackRate");
                            obj12.getClass();
                            // Any Number is accepted for playbackRate and narrowed to float, and
                            // the position is narrowed to int.
                            double doubleValue = ((Number) obj12).doubleValue();
                            Intent putExtra3 = new Intent(mediaNotificationController.context, MediaNotificationService.class).putExtra(MediaAction.UPDATE_EXTRA.value(), new ProgressUpdate((float) doubleValue, (int) j));
                            putExtra3.getClass();
                            boolean z7 = MediaNotificationService.running;
                            // Position updates reach only a running service; they never start it.
                            if (MediaNotificationService.running) {
                                mediaNotificationController.context.startService(putExtra3);
                            }
                            ((MethodResult) result).success(null);
                            return;
                        }
                        default:
                            break;
                    }
                }
                ((MethodResult) result).notImplemented();
                return;
            }
            case 7: {
                OrientationController sensorController = (OrientationController) obj;
                sensorController.getClass();
                OrientationListener orientationListener = (OrientationListener) sensorController.listener;
                SensorManager sensorManager = (SensorManager) sensorController.sensorManager;
                call.getClass();
                String str6 = call.method;
                if (str6 != null) {
                    switch (str6) {
                        case "startListening":
                            // Registers at most once; if there is no sensor, listening stays
                            // false, yet the call still reports success. Rate 3 is
                            // SensorManager.SENSOR_DELAY_NORMAL.
                            if (!sensorController.listening) {
                                Sensor sensor = (Sensor) sensorController.sensor;
                                if (sensor != null) {
                                    sensorController.listening = true;
                                    sensorManager.registerListener(orientationListener, sensor, 3);
                                }
                            }
                            ((MethodResult) result).success(null);
                            return;
                        case "setDetection": {
                            DetectionModeCompanion companion = DetectionMode.Companion;
                            Object obj13 = ArgumentMaps.asMap(call).get("detection");
                            obj13.getClass();
                            String str7 = (String) obj13;
                            companion.getClass();
                            // Walks the entries in order until one's wire name equals the
                            // argument. For example, "fullscreenToggled" skips FREE and matches
                            // FULLSCREEN_TOGGLED; an unknown name fails with noSuchElement.
                            Iterator iterator = ((EntryList) DetectionMode.getEntries()).iterator();
                            DetectionMode detectionMode;
                            String name;
                            do {
                                EntryIterator entryIterator = (EntryIterator) iterator;
                                if (!entryIterator.hasNext()) {
                                    Checks.noSuchElement("Collection contains no element matching the predicate.");
                                    return;
                                }
                                detectionMode = (DetectionMode) entryIterator.next();
                                detectionMode.getClass();
                                switch (detectionMode) {
                                    case FREE:
                                        name = "free";
                                        break;
                                    case FULLSCREEN_TOGGLED:
                                        name = "fullscreenToggled";
                                        break;
                                    default:
                                        WhenBranches.noMatch();
                                        return;
                                }
                            } while (!name.equals(str7));
                            sensorController.detection = detectionMode;
                            ((MethodResult) result).success(null);
                            return;
                        }
                        case "stopListening":
                            // Only an active listener is unregistered, and pending poller
                            // callbacks are removed so no delayed work runs after stopping.
                            if (sensorController.listening) {
                                sensorController.listening = false;
                                sensorManager.unregisterListener(orientationListener);
                                ((Handler) sensorController.handler).removeCallbacks((Poller) sensorController.poller);
                            }
                            ((MethodResult) result).success(null);
                            return;
                        case "current": {
                            Orientation orientation = (Orientation) sensorController.orientation;
                            // Reports PORTRAIT_UP until an orientation has been recorded.
                            String value = (orientation == null ? Orientation.PORTRAIT_UP : orientation).value();
                            ((MethodResult) result).success(value);
                            return;
                        }
                        default:
                            break;
                    }
                }
                ((MethodResult) result).notImplemented();
                return;
            }
            default: {
                WakelockController keyEventReporter = (WakelockController) obj;
                keyEventReporter.getClass();
                call.getClass();
                String str8 = call.method;
                // Both commands set the flag first, because updateWakelock applies whatever that
                // flag holds.
                if (Intrinsics.areEqual(str8, "enable")) {
                    keyEventReporter.enabled = true;
                    keyEventReporter.updateWakelock();
                    ((MethodResult) result).success(null);
                    return;
                } else if (Intrinsics.areEqual(str8, "disable")) {
                    keyEventReporter.enabled = false;
                    keyEventReporter.updateWakelock();
                    ((MethodResult) result).success(null);
                    return;
                } else {
                    ((MethodResult) result).notImplemented();
                    return;
                }
            }
        }
    }

    /**
     * Kind 23 is the instance created in processImage and forwards the scan result to its
     * DlnaDiscoveryFactory; every other kind uses a ResultCallback.
     */
    @Override
    public void onSuccess(Object result) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 23:
                ((DlnaDiscoveryFactory) obj).invoke(result);
                return;
            default:
                ((ResultCallback) obj).invoke(result);
                return;
        }
    }

    @Override
    public boolean setZoom(float f) {
        ZoomController zoomController = (ZoomController) this.target;
        try {
            ImageAnalyzer imageAnalyzer = zoomController.analyzer;
            imageAnalyzer.getClass();
            double d = f;
            CameraHandle camera = imageAnalyzer.camera;
            // With no camera bound, ZoomUnavailable is caught and the method returns false.
            if (camera == null) {
                throw new ZoomUnavailable();
            }
            CameraControlRef control = camera.getControl();
            // With a camera but no control, nothing is set and true is still returned.
            if (control != null) {
                ((CameraControlImpl) control).setZoomRatio((float) d);
            }
            return true;
        } catch (ZoomUnavailable unused) {
            return false;
        }
    }

    /**
     * Delegates to the AsyncMapper and casts its result to ListenableFuture.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        return (ListenableFuture) ((AsyncMapper) this.target).invoke(obj);
    }
}
