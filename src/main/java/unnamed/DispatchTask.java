/*
 * A single Runnable that carries an int tag plus target and payload objects, and on run switches
 * on the tag to do one of many unrelated jobs: emitting events, wiring GL textures into surfaces,
 * checking surface termination, setting up network time sync, updating a stored user id,
 * forwarding NDK crashes and emitting playback commands. Each branch casts target and payload to
 * the types that branch expects, so a task built with the wrong pair fails with ClassCastException
 * when it runs. Tags 22 and 24 delegate to the two private helpers, and any tag outside 0 to 28
 * falls into the playback-command branch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Size;
import android.view.Surface;

import com.datadog.android.rum.internal.monitor.DatadogRumMonitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own cases and every other value runs
     * the default branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchTask(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * requestCount is incremented before the readiness and GL context checks, so it also counts
     * requests that then fail those checks. The texture is sized to the request resolution, and
     * the provided surface is paired with a result handler that receives both the texture and the
     * surface.
     */
    private final void setupSurfaceTexture() {
        SurfaceProvider surfaceProvider = (SurfaceProvider)this.target;
        SurfaceRequest surfaceRequest = (SurfaceRequest)this.payload;
        surfaceProvider.requestCount = surfaceProvider.requestCount + 1;
        final SurfaceConfig surfaceConfig = surfaceProvider.config;
        GlUtil.checkFlag(surfaceConfig.ready, true);
        GlUtil.checkContext(surfaceConfig.owner);
        int textureName = surfaceConfig.textureId;
        SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        GlExecutor executor = surfaceProvider.executor;
        ListenerTask listener2 = new ListenerTask(12, surfaceProvider, surfaceRequest);
        SurfaceInfo currentInfo;
        // The listener and executor are installed and currentInfo is read under the request's
        // lock, so an info value already present at this point is handed to the new listener right
        // away instead of being missed.
        synchronized (surfaceRequest.lock) {
            surfaceRequest.listener = listener2;
            surfaceRequest.listenerExecutor = executor;
            currentInfo = surfaceRequest.currentInfo;
        }
        if (currentInfo != null) {
            executor.execute(new ListenerDispatch(listener2, currentInfo, 0));
        }
        surfaceRequest.provideSurface(surface, surfaceProvider.executor, new SurfaceResultHandler(surfaceProvider, surfaceRequest, surfaceTexture, surface));
        // Frame-available callbacks go to surfaceProvider and are delivered through glHandler;
        // this listener is attached only after the surface has been provided.
        surfaceTexture.setOnFrameAvailableListener(surfaceProvider, surfaceProvider.glHandler);
    }

    /**
     * The payload is a captured stack trace string. The call blocks on terminationFuture; when it
     * completes normally, the active count is decremented and logged with the total. Any exception
     * is logged with that trace and rethrown as IllegalArgumentException out of run, with the
     * closed flag and use count read under the surface's lock.
     */
    private final void handleSurfaceTermination() {
        TrackedSurface trackedSurface = (TrackedSurface)this.target;
        String stackTraceString = (String)this.payload;
        try {
            trackedSurface.terminationFuture.get();
            trackedSurface.logCounts(TrackedSurface.activeCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
            LogUtil.log("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + stackTraceString);
            synchronized (trackedSurface.lock) {
                Boolean bl = trackedSurface.closed;
                int n = trackedSurface.useCount;
                Object[] objectArray = new Object[]{trackedSurface, bl, n};
                String string = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", objectArray);
                throw new IllegalArgumentException(string, e);
            }
        }
    }

    // Runs the task selected by type on the bound target and payload.
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SubscriptionListener listener = (SubscriptionListener) target;
                KeyValue[] pairs = new KeyValue[2];
                Throwable error = (SubscriptionError) payload;
                EventChannel channel = listener.channel;
                // The payload map pairs the error message with the error's toString under the
                // event name onSubscriptionError.
                String message = error.getMessage();
                pairs[0] = new KeyValue("message", message);
                pairs[1] = new KeyValue("error", error.toString());
                channel.send(MapUtil.mapOf(pairs), "onSubscriptionError");
                return;
            }
            case 1:
                ((EventProcessor) target).process((ProcessorInput) payload);
                return;
            case 2:
                BackInvokerAccess._access$addObserverForBackInvoker((InvokerOwner) target, (BackInvokerObserver) payload);
                return;
            case 3: {
                DeferredProvider deferred = (DeferredProvider) target;
                ValueProvider provider = (ValueProvider) payload;
                // A second provide finds delegate no longer EMPTY and signals an error instead of
                // replacing it. The handler is swapped for null and the delegate is set under the
                // lock, and the handler is then called outside the lock.
                if (deferred.delegate == DeferredProvider.EMPTY) {
                    ProviderHandler handler;
                    synchronized (deferred) {
                        handler = deferred.handler;
                        deferred.handler = null;
                        deferred.delegate = provider;
                    }
                    handler.onProvided(provider);
                } else {
                    StateErrors.signal("provide() can be called only once.");
                }
                return;
            }
            case 4: {
                ProviderSet providerSet = (ProviderSet) target;
                ValueProvider provider = (ValueProvider) payload;
                synchronized (providerSet) {
                    // A null values list means values are not collected yet, so the provider is
                    // queued for later; otherwise its value is fetched and added at once. Both
                    // paths run under the set's lock.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            }
            case 5:
                ((ListenerHost) target).deliver((DeliveryEvent) payload);
                return;
            case 6: {
                BatchForwarder forwarder = (BatchForwarder) target;
                ArrayList items = (ArrayList) payload;
                forwarder.sink.submitAll(items);
                return;
            }
            case 7: {
                List<Registration> registrations = (List<Registration>) target;
                Signal signal = (Signal) payload;
                for (Registration registration : registrations) {
                    Object value = signal.value;
                    ValueMatcher matcher = registration.matcher;
                    Outcome outcome;
                    // Each registration gets its own outcome: a MatchedOutcome carrying the
                    // matcher's index when the signal value matches, otherwise the shared
                    // NoMatchOutcome.
                    if (matcher.matches(value)) {
                        outcome = new MatchedOutcome(matcher.index());
                    } else {
                        outcome = NoMatchOutcome.INSTANCE;
                    }
                    OutcomeSink sink = registration.sink;
                    sink.complete(outcome);
                }
                return;
            }
            case 8: {
                TimeSyncSetup setup = (TimeSyncSetup) target;
                Context context = (Context) payload;
                InternalLog logger = setup.logger;
                // With device-protected storage enabled, the context is replaced only if the
                // protected context is non-null; otherwise the given context is kept.
                if (((StorageConfig) setup.config).useDeviceProtectedStorage) {
                    Context protectedContext = context.createDeviceProtectedStorageContext();
                    if (protectedContext != null) {
                        context = protectedContext;
                    }
                }
                Iterable<NtpServer> servers = CollectionUtil.listOf(new NtpServer[]{NtpServer.NTP_0, NtpServer.NTP_1, NtpServer.NTP_2, NtpServer.NTP_3});
                // The capacity comes from sizeOrDefault with 10 as the fallback, and the list then
                // holds one host per server, four in all.
                ArrayList hosts = new ArrayList<>(CollectionUtil.sizeOrDefault(servers, 10));
                for (NtpServer server : servers) {
                    hosts.add(server.host());
                }
                LogBridge syncListener = new LogBridge(logger, 1);
                long requestTimeout = SyncDefaults.REQUEST_TIMEOUT;
                long minimumWait = SyncDefaults.MINIMUM_WAIT;
                DeviceClock deviceClock = new DeviceClock();
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
                PreferenceStore store = new PreferenceStore(Objects.requireNonNull(sharedPreferences));
                DeviceClock requestClock = new DeviceClock();
                TaggedFactory factory = new TaggedFactory(27);
                NtpRequester requester = new NtpRequester(deviceClock, requestClock, factory);
                TaggedPair responseCache = new TaggedPair(28, store, deviceClock);
                // The request timeout and minimum wait come from SyncDefaults, and the two
                // literals are passed in milliseconds between them.
                NtpSync sync = new NtpSync(requester, deviceClock, responseCache, syncListener, hosts, requestTimeout, 300000L, 1800000L, minimumWait);
                SyncedClock clock = new SyncedClock(sync, deviceClock);
                // If start throws IllegalStateException, the error is logged and setup goes on, so
                // timeProvider and clock are still assigned.
                try {
                    sync.start();
                } catch (IllegalStateException e) {
                    LogHelper.log(setup.logger, LogLevel.ERROR, LogTarget.MAINTAINER, SyncMessages.INIT_ERROR, e, false, 48);
                }
                setup.timeProvider = new ClockAdapter(clock, logger);
                setup.clock = clock;
                return;
            }
            case 9:
                ((FlagStore) target).put((String) payload, Boolean.FALSE);
                return;
            case 10: {
                ReportController controller = (ReportController) target;
                String userId = (String) payload;
                MarkedSetting setting = controller.session.userIdSetting;
                // The id is passed through TextUtil.limit with 1024 before the comparison, so the
                // stored and compared value is that result.
                String limited = TextUtil.limit(1024, userId);
                AtomicMarkableReference reference = (AtomicMarkableReference) setting.reference;
                synchronized (reference) {
                    String current = (String) ((AtomicMarkableReference) setting.reference).getReference();
                    boolean unchanged = false;
                    // Null matches only null. For example, if "abc" is stored and "abc" arrives,
                    // the method returns without writing; if "abd" arrives, it is stored with the
                    // mark set.
                    if (limited == null) {
                        if (current == null) {
                            unchanged = true;
                        }
                    } else {
                        unchanged = limited.equals(current);
                    }
                    if (unchanged) {
                        return;
                    }
                    ((AtomicMarkableReference) setting.reference).set(limited, true);
                }
                ((TaskQueue) ((WorkerHolder) setting.worker).executor).submit(new TaggedTask(setting, 26));
                return;
            }
            case 11: {
                ThreadSettings settings = (ThreadSettings) target;
                Runnable task = (Runnable) payload;
                // Priority and StrictMode policy apply to the thread running this task, before the
                // wrapped task runs; a null policy leaves the current policy in place.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy policy = settings.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
            }
            case 12: {
                Transition transition = (Transition) target;
                Stage stage = (Stage) payload;
                // The stage's enter action runs before it becomes currentStage, and onChange is
                // called only after that assignment.
                stage.enterAction.run();
                transition.currentStage = stage;
                transition.onChange.run();
                return;
            }
            case 13: {
                TransitionRegistry registry = (TransitionRegistry) target;
                Transition transition = (Transition) payload;
                synchronized (registry) {
                    // Nothing happens once the registry is closed. The snapshot is taken before
                    // this transition is added, so the loop below re-dispatches only transitions
                    // that were already active.
                    if (!registry.closed) {
                        HashSet<Transition> snapshot = new HashSet<>(registry.active);
                        registry.pending.remove(transition);
                        registry.active.add(transition);
                        Stage stage = transition.currentStage;
                        OwnerRef owner;
                        // When there is no stage, no owner, or the owner's target is not retained,
                        // the stage key is removed from byKey, but only when that key is non-null.
                        if (stage == null || (owner = stage.owner) == null || !((Retainable) owner.target).isRetained()) {
                            Stage current = transition.currentStage;
                            if ((current != null ? current.key() : null) != null) {
                                HashMap byKey = registry.byKey;
                                Stage latest = transition.currentStage;
                                byKey.remove(latest != null ? latest.key() : null);
                            }
                        }
                        // The new transition is dispatched first, then each previously active one.
                        registry.dispatch(transition);
                        for (Transition other : snapshot) {
                            registry.dispatch(other);
                        }
                    }
                }
                return;
            }
            case 14: {
                FeatureHost core = (FeatureHost) target;
                ContextListener listener = (ContextListener) payload;
                core.coreState().contextRegistry.register(listener);
                return;
            }
            case 15: {
                FeatureHost core = (FeatureHost) target;
                StateSnapshot snapshot = (StateSnapshot) payload;
                // Without a rum feature the snapshot is dropped. The fourth StateEvent argument is
                // always false here.
                Feature feature = core.getFeature("rum");
                if (feature != null) {
                    boolean active = snapshot.active;
                    MetricsSet metrics = snapshot.metrics;
                    long startTime = metrics.startTime.value();
                    long duration = metrics.duration.value();
                    int count = metrics.count.value();
                    StateEvent event = new StateEvent(active, startTime, duration, false, count);
                    ((FeatureScope) feature).sendEvent(event);
                }
                return;
            }
            case 16: {
                FeatureHost core = (FeatureHost) target;
                UUID id = (UUID) payload;
                IdHolder holder = core.coreState().idHolder;
                // A null UUID passes null to setId.
                holder.setId(id != null ? id.toString() : null);
                return;
            }
            case 17: {
                NdkCrashHandler handler = (NdkCrashHandler) target;
                FeatureHost core = (FeatureHost) payload;
                NdkCrashLog crashLog = (NdkCrashLog) handler.lastCrash;
                // Work is done only when a crash is stored. The event is sent only when a last
                // view event exists and the rum feature is present; with a view event but no
                // feature, an info line is logged instead.
                if (crashLog != null) {
                    JsonRecord lastViewEvent = (JsonRecord) handler.lastViewEvent;
                    String signalName = crashLog.signalName;
                    String message = String.format(Locale.US, "NDK crash detected with signal: %s", Arrays.copyOf(new Object[]{signalName}, 1));
                    if (lastViewEvent != null) {
                        Feature feature = core.getFeature("rum");
                        if (feature != null) {
                            KeyValue[] pairs = new KeyValue[8];
                            pairs[0] = new KeyValue("type", "ndk_crash");
                            pairs[1] = new KeyValue("sourceType", (String) handler.sourceType);
                            pairs[2] = new KeyValue("timestamp", crashLog.timestamp);
                            pairs[3] = new KeyValue("timeSinceAppStartMs", crashLog.timeSinceAppStartMs);
                            pairs[4] = new KeyValue("signalName", signalName);
                            pairs[5] = new KeyValue("stacktrace", crashLog.stacktrace);
                            pairs[6] = new KeyValue("message", message);
                            pairs[7] = new KeyValue("lastViewEvent", lastViewEvent);
                            Map event = MapUtil.mapOf(pairs);
                            ((FeatureScope) feature).sendEvent(event);
                        } else {
                            LogHelper.log((InternalLog) handler.logger, LogLevel.INFO, LogTarget.USER, CrashMessages.NO_RUM_FEATURE, null, false, 56);
                        }
                    }
                    // Both fields are cleared whenever a crash was present, whether or not it was
                    // sent, so the same crash is not handled twice.
                    handler.lastViewEvent = null;
                    handler.lastCrash = null;
                }
                return;
            }
            case 18: {
                DatadogRumMonitor monitor = (DatadogRumMonitor) target;
                ValueCallback callback = (ValueCallback) payload;
                Object sessionId = null;
                // With no scope, the callback receives null.
                com.datadog.android.rum.internal.domain.scope.d scope = monitor.g.e();
                if (scope != null) {
                    RumContextData rumContext = scope.d();
                    String id = rumContext.sessionId;
                    // The id is passed on only when the session state is not NOT_TRACKED and the
                    // id differs from the all-zero string it is compared with; otherwise the
                    // callback gets null.
                    if (rumContext.sessionState != SessionState.NOT_TRACKED && !id.equals("00000000-0000-0000-0000-000000000000")) {
                        sessionId = id;
                    }
                }
                callback.invoke(sessionId);
                return;
            }
            case 19: {
                SessionTicket ticket = (SessionTicket) target;
                TrackFormat format = (TrackFormat) payload;
                SessionManager manager = ticket.manager;
                // A session is acquired only while the manager's refCount is nonzero and the
                // ticket has not been released, and the ticket is added to references after
                // acquire returns.
                if (manager.refCount != 0 && !ticket.released) {
                    Looper looper = manager.playbackLooper;
                    ticket.session = manager.acquire(looper, ticket.eventDispatcher, format, false);
                    manager.references.add(ticket);
                }
                return;
            }
            case 20: {
                UriLoader loader = (UriLoader) target;
                Uri uri = (Uri) payload;
                // pending is cleared even when the load is skipped. The load runs only if this
                // loader's id equals the parent's currentId or force is set.
                loader.pending = false;
                if (loader.id.equals(loader.parent.currentId) || loader.force) {
                    loader.load(uri);
                }
                return;
            }
            case 21: {
                SurfaceProvider surfaceProvider = (SurfaceProvider) target;
                OutputTarget output = (OutputTarget) payload;
                // The surface is registered with the GL config and stored per output;
                // TaggedCallback tag 1 is used here, and the dual provider in case 27 uses tag 2.
                Surface surface = output.getSurface(surfaceProvider.executor, new TaggedCallback(1, surfaceProvider, output));
                surfaceProvider.config.registerOutputSurface(surface);
                surfaceProvider.outputSurfaces.put(output, surface);
                return;
            }
            case 22:
                setupSurfaceTexture();
                return;
            case 23: {
                SessionRelay relay = (SessionRelay) target;
                StateUpdate update = (StateUpdate) payload;
                ((CameraSession) relay.session).stateCallbacks.post(update);
                return;
            }
            case 24:
                handleSurfaceTermination();
                return;
            case 25: {
                Callable callable = (Callable) target;
                // Whatever call returns completes the future, and any exception it throws fails
                // the future instead of leaving run.
                ResultFuture future = (CallFuture) ((FutureHolder) payload).future;
                try {
                    future.complete(callable.call());
                } catch (Exception e) {
                    future.fail(e);
                }
                return;
            }
            case 26: {
                DualSurfaceProvider surfaceProvider = (DualSurfaceProvider) target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                surfaceProvider.requestCount++;
                DualSurfaceConfig surfaceConfig = surfaceProvider.config;
                boolean useAlternate = surfaceRequest.useAlternate;
                Size resolution = surfaceRequest.resolution;
                GlUtil.checkFlag(surfaceConfig.ready, true);
                GlUtil.checkContext(surfaceConfig.owner);
                // useAlternate picks which texture name backs the new SurfaceTexture, sized to the
                // request resolution.
                int textureName = useAlternate ? surfaceConfig.alternateTextureId : surfaceConfig.defaultTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(surfaceTexture);
                surfaceRequest.provideSurface(surface, surfaceProvider.executor, new DualSurfaceResultHandler(surfaceProvider, surfaceTexture, surface));
                // Only the default texture gets a frame-available listener; the alternate texture
                // is stored without one.
                if (useAlternate) {
                    surfaceProvider.alternateTexture = surfaceTexture;
                } else {
                    surfaceProvider.defaultTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(surfaceProvider, surfaceProvider.glHandler);
                }
                return;
            }
            case 27: {
                DualSurfaceProvider surfaceProvider = (DualSurfaceProvider) target;
                OutputTarget output = (OutputTarget) payload;
                Surface surface = output.getSurface(surfaceProvider.executor, new TaggedCallback(2, surfaceProvider, output));
                surfaceProvider.config.registerOutputSurface(surface);
                surfaceProvider.outputSurfaces.put(output, surface);
                return;
            }
            case 28: {
                Map.Entry entry = (Map.Entry) target;
                ObservedState state = (ObservedState) payload;
                ((StateObserver) entry.getKey()).onChanged(state);
                return;
            }
            default: {
                MainPoster bridge = (MainPoster) target;
                PlaybackCommand command = (PlaybackCommand) payload;
                EventEmitter holder = bridge.commandSink;
                MapBuilder builder = new MapBuilder();
                String commandName;
                // An action outside the listed cases calls WhenErrors.noBranch and returns without
                // emitting; the same holds for origin below.
                switch (command.action) {
                    case PLAY:
                        commandName = "play";
                        break;
                    case PAUSE:
                        commandName = "pause";
                        break;
                    case SKIP_FORWARD:
                        commandName = "skipForward";
                        break;
                    case SKIP_BACKWARD:
                        commandName = "skipBackward";
                        break;
                    case SEEK_TO:
                        commandName = "seekTo";
                        break;
                    case USER_PAUSE_INTENT:
                        commandName = "userPauseIntent";
                        break;
                    case VIDEO_ENDED:
                        commandName = "videoEnded";
                        break;
                    default:
                        WhenErrors.noBranch();
                        return;
                }
                builder.put("command", commandName);
                String sourceName;
                switch (command.origin) {
                    case NOTIFICATION:
                        sourceName = "notification";
                        break;
                    case PICTURE_IN_PICTURE:
                        sourceName = "pictureInPicture";
                        break;
                    case REMOTE_CONTROL:
                        sourceName = "remoteControl";
                        break;
                    default:
                        WhenErrors.noBranch();
                        return;
                }
                builder.put("source", sourceName);
                // valueSeconds is added only when present. For example, PLAY from NOTIFICATION
                // with no value emits command play and source notification only.
                Long valueSeconds = command.valueSeconds;
                if (valueSeconds != null) {
                    builder.put("valueSeconds", valueSeconds);
                }
                MapBuilder payloadMap = builder.build();
                EventEmitter emitter = holder;
                // Nothing is emitted when the bridge has no commandSink.
                if (emitter != null) {
                    emitter.emit(payloadMap);
                }
                return;
            }
        }
    }
}
