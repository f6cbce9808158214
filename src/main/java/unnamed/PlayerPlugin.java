/*
 * Connects the native media player to a Flutter engine. onAttachedToEngine builds the player
 * controller, network monitor, texture and preload handlers, thumbnail source and cast and DLNA
 * route objects, cross-links their callbacks and exposes them on named method and event channels.
 * onDetachedFromEngine undoes this: it clears channel handlers, releases surfaces, shuts down
 * executors and unregisters system callbacks, then nulls every non-final field. Activity attach,
 * detach and config-change reattach only pass the activity binding to activityObserver and
 * networkBinding. The textureProducers holder is shared by the activity observer, the display
 * controller and the video texture handler, so all three see one set of surface producers.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.TextureRegistry.SurfaceProducer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerPlugin implements EnginePlugin, ActivityLifecycleAware {
    /**
     * These fields are filled only by onAttachedToEngine and cleared at the end of
     * onDetachedFromEngine, which null-checks each one, so detaching after a missing or failed
     * attach skips the absent parts.
     */
    public MessageChannel dataSavingChannel;
    public MessageChannel mediaMutingChannel;
    public MessageChannel playerEventsChannel;
    public MessageChannel routeEventsChannel;
    public MethodChannel playerChannel;
    public MethodChannel preloadChannel;
    public MethodChannel routeChannel;
    public MethodChannel textureChannel;
    public MethodChannel thumbnailsChannel;
    public MutingHandler mutingHandler;
    public NetworkMonitor networkMonitor;
    public MediaPlayerController playerHandler;
    public TextureHandler preloadHandler;
    public TextureHandler textureHandler;

    /**
     * Built once per plugin instance and final, so activity callbacks that arrive before or after
     * an engine attach still reach the same producer holder.
     */
    public final TaggedHolder textureProducers = new TaggedHolder(new ProducerFactory(this, 0));

    public final ActivityObserver activityObserver = new ActivityObserver(new TextureObserver(textureProducers));

    public final PresentationDisplayController networkBinding = new PresentationDisplayController(textureProducers);

    public CastRouteProvider castRoutes;

    public DiscoveryExecutor discoveryExecutor;

    public DlnaRoutes dlnaRoutes;

    public RouteDiscovery routeDiscovery;

    public ThumbnailSource thumbnailSource;

    public DeviceRegistry thumbnailExecutor;

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        // getClass acts as a null check and throws NullPointerException for a null binding; the
        // cast below requires the binding to be an ActivityPluginHolder.
        binding.getClass();
        activityObserver.attach(binding);
        Activity2 activity = ((ActivityPluginHolder) binding).activity;
        activity.getClass();
        networkBinding.attach(activity);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getClass();
        MessageBus messenger = binding.messenger;
        // Player-wide initialization runs with the binding's context before any handler is built.
        PlayerInitializer.INSTANCE.initialize(binding.context);
        // The same sink instance goes to the controller and later becomes the stream handler of
        // the player events channel.
        PlayerEventSink eventSink = new PlayerEventSink(1);
        Context context = binding.context;
        // This preload handler is handed to the controller and later served on the preload
        // channel; its executor is shut down on engine detach.
        TextureHandler preloadTextureHandler = new TextureHandler(context, 12);
        NetworkMonitor monitor = new NetworkMonitor(context);
        MediaPlayerController handler = new MediaPlayerController(context, eventSink, new PipHelper(context), activityObserver, networkBinding, preloadTextureHandler, monitor);
        // The activity observer forwards picture-in-picture actions, picture-in-picture changes
        // and screen changes to these controller methods, and detach clears all three.
        activityObserver.callback = new ByteConsumer(1, handler, MediaPlayerController.class, "onPictureInPictureAction", "onPictureInPictureAction(Lapp/mobile/kiwify/player/data/pip/PictureInPictureAction;)V", 0, 9);
        activityObserver.pipChangeCallback = new ByteConsumer(1, handler, MediaPlayerController.class, "onPictureInPictureChange", "onPictureInPictureChange(Lapp/mobile/kiwify/player/data/pip/PictureInPictureChange;)V", 0, 10);
        activityObserver.screenChangeCallback = new FunctionRef(0, handler, MediaPlayerController.class, "onScreenChange", "onScreenChange()V", 0, 5);
        ConfigCallback config = new ConfigCallback(monitor, 15);
        MutingHandler dataSavingHandler = new MutingHandler(config, 2);
        // The monitor's callback holds both the controller and the data-saving stream handler
        // built on the config callback above.
        monitor.callback = new ConnectionListener(handler, dataSavingHandler, monitor, 0);
        // The started flag makes this registration happen once per monitor, and detach clears it
        // after unregistering, so each register is paired with one unregister.
        if (!monitor.started) {
            monitor.started = true;
            IntentFilter filter = new IntentFilter();
            // Listens for the system broadcasts that signal power-save mode changes and background
            // data restriction changes.
            filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
            filter.addAction("android.net.conn.RESTRICT_BACKGROUND_CHANGED");
            Receivers.register(context, monitor.receiver, filter, null, 4);
            ConnectivityManager connectivityManager = monitor.connectivityManager;
            Network activeNetwork;
            NetworkCapabilities capabilities;
            boolean metered;
            // The network counts as metered when the active network lacks
            // NET_CAPABILITY_NOT_METERED; with no connectivity manager, no active network or no
            // capabilities, the previous monitor.metered value is kept.
            if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null
                    && (capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                metered = !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            } else {
                metered = monitor.metered;
            }
            monitor.metered = metered;
            boolean registered;
            if (connectivityManager != null) {
                Object result;
                // Any Throwable from registration is caught and recorded as not registered instead
                // of aborting attach; callbackRegistered then tells detach whether
                // unregisterNetworkCallback must be called.
                try {
                    connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback);
                    result = Unit.INSTANCE;
                } catch (Throwable t) {
                    result = new Failure(t);
                }
                if (!(result instanceof Failure)) {
                    registered = true;
                } else {
                    registered = false;
                }
            } else {
                registered = false;
            }
            monitor.callbackRegistered = registered;
            // refresh runs only after both metered and callbackRegistered hold their initial
            // values.
            monitor.refresh();
        }
        // Data-saving events are streamed on this channel through the handler wired to the monitor
        // above.
        MessageChannel dataSavingChannelLocal = new MessageChannel(messenger, "kiwify_player/data_saving");
        dataSavingChannelLocal.setStreamHandler(dataSavingHandler);
        dataSavingChannel = dataSavingChannelLocal;
        AudioMuter audioMuter = new AudioMuter(context);
        // Media muting gets its own handler and channel; detach releases this handler after
        // removing it from the channel.
        MutingHandler mutingHandlerLocal = new MutingHandler(audioMuter, 4);
        MessageChannel mediaMutingChannelLocal = new MessageChannel(messenger, "kiwify_player/media_muting");
        mediaMutingChannelLocal.setStreamHandler(mutingHandlerLocal);
        mediaMutingChannel = mediaMutingChannelLocal;
        mutingHandler = mutingHandlerLocal;
        MethodChannel playerChannelLocal = new MethodChannel(messenger, "kiwify_player/player");
        playerChannelLocal.setMethodCallHandler(new PlayerCallback(handler));
        playerChannel = playerChannelLocal;
        MessageChannel playerEventsChannelLocal = new MessageChannel(messenger, "kiwify_player/player_events");
        playerEventsChannelLocal.setStreamHandler(eventSink);
        playerEventsChannel = playerEventsChannelLocal;
        // getClass throws for a null renderer before any texture handler exists.
        FlutterRenderer renderer = binding.renderer;
        renderer.getClass();
        ActionBinder pipBinder = new ActionBinder(7, this, handler);
        ProducerFactory producerFactory = new ProducerFactory(this, 1);
        TaggedHolder producers = textureProducers;
        // The video texture handler shares textureProducers with the activity observer and the
        // display controller; detach removes each live entry from this shared holder before
        // releasing its surface.
        TextureHandler textureHandlerLocal = new TextureHandler(renderer, producers, pipBinder, producerFactory);
        MethodChannel videoTextureChannel = new MethodChannel(messenger, "kiwify_player/video_textures");
        videoTextureChannel.setMethodCallHandler(new MultiPlugin(textureHandlerLocal, 15));
        textureChannel = videoTextureChannel;
        MethodChannel preloadChannelLocal = new MethodChannel(messenger, "kiwify_player/preload");
        preloadChannelLocal.setMethodCallHandler(new MultiPlugin(preloadTextureHandler, 3));
        preloadChannel = preloadChannelLocal;
        // The registry is kept as thumbnailExecutor so detach can shut down its executor service.
        DeviceRegistry registry = new DeviceRegistry(12);
        FrameSourceFactory factory = VideoFrameProvider.SHARED;
        // Thumbnail frames are opened through the open method of the shared frame source factory.
        MethodRef openMethod = new MethodRef(2, factory, FrameSourceFactory.class, "open", "open(Ljava/lang/String;Z)Lapp/mobile/kiwify/player/data/thumbnails/FrameSource;", 0, 5);
        ThumbnailSource thumbnailSourceLocal = new ThumbnailSource(registry, openMethod);
        MethodChannel thumbnailsChannelLocal = new MethodChannel(messenger, "kiwify_player/thumbnails");
        thumbnailsChannelLocal.setMethodCallHandler(new ThumbnailChannelHandler(thumbnailSourceLocal, 6));
        thumbnailsChannel = thumbnailsChannelLocal;
        playerHandler = handler;
        preloadHandler = preloadTextureHandler;
        networkMonitor = monitor;
        textureHandler = textureHandlerLocal;
        thumbnailSource = thumbnailSourceLocal;
        thumbnailExecutor = registry;
        // The four holders start empty here and are passed to the connectors and the discovery
        // factory built below; the reads that follow require each holder to hold a value by then.
        RouteEvents routeEvents = new RouteEvents();
        DiscoveryExecutor discoveryExecutorLocal = new DiscoveryExecutor();
        DlnaClient dlnaClient = new DlnaClient(context, 25);
        RouteDiscovery routeDiscoveryLocal = new RouteDiscovery(dlnaClient);
        MirrorRouteHolder castRoutesHolder = new MirrorRouteHolder();
        MirrorRouteHolder dlnaRoutesHolder = new MirrorRouteHolder();
        MirrorRouteHolder dlnaHandoverHolder = new MirrorRouteHolder();
        MirrorRouteHolder dlnaDiscoveryHolder = new MirrorRouteHolder();
        ServiceConnector castConnector = new ServiceConnector(context, handler, castRoutesHolder, 2);
        DlnaDiscoveryFactory dlnaDiscoveryFactory = new DlnaDiscoveryFactory(dlnaClient, context, discoveryExecutorLocal, dlnaDiscoveryHolder, dlnaRoutesHolder);
        ServiceConnector dlnaConnector = new ServiceConnector(context, this, dlnaHandoverHolder, 3);
        RoutePublisher routePublisher = new RoutePublisher(routeEvents, castConnector, dlnaDiscoveryFactory, dlnaConnector);
        // An empty holder here throws an uninitialized-property exception naming it, which aborts
        // attach before the route channels are registered.
        Object obj = dlnaRoutesHolder.value;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlnaRoutes");
            throw null;
        }
        ((DlnaRoutes) obj).onDisconnect = new ActionBinder(8, handler, routeDiscoveryLocal);
        HandoverCallback handoverCallback = new HandoverCallback(6, dlnaHandoverHolder, handler);
        // Display changes from networkBinding go to the DLNA handover holder and the controller;
        // detach resets this to null.
        networkBinding.onDisplayChanged = handoverCallback;
        Object obj2 = dlnaDiscoveryHolder.value;
        if (obj2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlnaDiscovery");
            throw null;
        }
        ((DlnaDiscovery) obj2).callback = new Consumer(dlnaHandoverHolder, 12);
        Object obj3 = dlnaRoutesHolder.value;
        if (obj3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlnaRoutes");
            throw null;
        }
        DlnaRoutes dlnaRoutesObj = (DlnaRoutes) obj3;
        // The controller reports DLNA handover outcomes and lost routes back to the DLNA routes
        // object, and both links are cleared on detach.
        handler.dlnaHandedOverCallback = new ByteConsumer(1, dlnaRoutesObj, DlnaRoutes.class, "onHandedOver", "onHandedOver(Lapp/mobile/kiwify/player/data/route/dlna/DlnaFailure;)V", 0, 6);
        Object obj4 = dlnaRoutesHolder.value;
        if (obj4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlnaRoutes");
            throw null;
        }
        DlnaRoutes dlnaRoutesObj2 = (DlnaRoutes) obj4;
        handler.dlnaLostCallback = new ByteConsumer(1, dlnaRoutesObj2, DlnaRoutes.class, "onLost", "onLost(Z)V", 0, 7);
        // Lets the controller trigger publishRoute on the route publisher.
        handler.publishRouteCallback = new FunctionRef(0, routePublisher, RoutePublisher.class, "publishRoute", "publishRoute()V", 0, 4);
        Object obj5 = castRoutesHolder.value;
        if (obj5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castRoutes");
            throw null;
        }
        ((CastRouteProvider) obj5).receiverCallbacks.finishedCallback = new ByteConsumer(1, handler, MediaPlayerController.class, "onReceiverFinished", "onReceiverFinished(Ljava/lang/String;)V", 0, 8);
        Object obj6 = castRoutesHolder.value;
        if (obj6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castRoutes");
            throw null;
        }
        ((CastRouteProvider) obj6).receiverCallbacks.failedCallback = new MethodRef(2, handler, MediaPlayerController.class, "onReceiverFailed", "onReceiverFailed(Ljava/lang/String;Lapp/mobile/kiwify/player/data/channels/PlayerFailureInfo;)V", 0, 4);
        MethodChannel routeChannelLocal = new MethodChannel(messenger, "kiwify_player/route");
        routeChannelLocal.setMethodCallHandler(new RouteChannelHandler(routePublisher, 29));
        routeChannel = routeChannelLocal;
        MessageChannel routeEventsChannelLocal = new MessageChannel(messenger, "kiwify_player/route_events");
        routeEventsChannelLocal.setStreamHandler(routeEvents);
        routeEventsChannel = routeEventsChannelLocal;
        Object obj7 = castRoutesHolder.value;
        if (obj7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castRoutes");
            throw null;
        }
        // The route providers are stored only after every link above succeeded, so a failed attach
        // leaves these fields null.
        castRoutes = (CastRouteProvider) obj7;
        Object obj8 = dlnaRoutesHolder.value;
        if (obj8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dlnaRoutes");
            throw null;
        }
        dlnaRoutes = (DlnaRoutes) obj8;
        discoveryExecutor = discoveryExecutorLocal;
        routeDiscovery = routeDiscoveryLocal;
    }

    @Override
    public final void onDetachedFromActivity() {
        // Only the activity-scoped observers are detached, and engine-level channels and handlers
        // stay registered.
        activityObserver.detach();
        networkBinding.detach();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // This is the same teardown as a full activity detach, and
        // onReattachedToActivityForConfigChanges restores it.
        activityObserver.detach();
        networkBinding.detach();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        binding.getClass();
        // Channel handlers are cleared first, so no new calls from Dart reach the handlers being
        // torn down below.
        MethodChannel playerChannelLocal = playerChannel;
        if (playerChannelLocal != null) {
            playerChannelLocal.setMethodCallHandler(null);
        }
        MethodChannel videoTextureChannel = textureChannel;
        if (videoTextureChannel != null) {
            videoTextureChannel.setMethodCallHandler(null);
        }
        TextureHandler textureHandlerLocal = textureHandler;
        if (textureHandlerLocal != null) {
            LinkedHashMap textures = (LinkedHashMap) textureHandlerLocal.fifth;
            // The keys are copied because entries are removed from the same map inside the loop;
            // iterating keySet directly would throw ConcurrentModificationException.
            Iterator iterator = CollectionUtils.copyOf(textures.keySet()).iterator();
            while (iterator.hasNext()) {
                SurfaceEntry entry = (SurfaceEntry) textures.remove(Long.valueOf(((Number) iterator.next()).longValue()));
                // A key whose entry is already gone is skipped.
                if (entry == null) {
                    continue;
                }
                ((TaggedHolder) textureHandlerLocal.second).removeItem(entry);
                // Each surface is taken out of the shared holder, has its callback cleared and
                // only then is released.
                SurfaceProducer surface = entry.producer;
                surface.setCallback(null);
                surface.release();
            }
        }
        MessageChannel playerEventsChannelLocal = playerEventsChannel;
        if (playerEventsChannelLocal != null) {
            playerEventsChannelLocal.setStreamHandler(null);
        }
        MethodChannel preloadChannelLocal = preloadChannel;
        if (preloadChannelLocal != null) {
            preloadChannelLocal.setMethodCallHandler(null);
        }
        MethodChannel thumbnailsChannelLocal = thumbnailsChannel;
        if (thumbnailsChannelLocal != null) {
            thumbnailsChannelLocal.setMethodCallHandler(null);
        }
        ThumbnailSource thumbnailSourceLocal = thumbnailSource;
        // The closed flag ensures closeSource is queued at most once, and it runs on the source's
        // executor rather than on this thread.
        if (thumbnailSourceLocal != null && !thumbnailSourceLocal.closed) {
            thumbnailSourceLocal.closed = true;
            thumbnailSourceLocal.executor.execute(new FunctionRef(0, thumbnailSourceLocal, ThumbnailSource.class, "closeSource", "closeSource()V", 0, 13));
        }
        DeviceRegistry registry = thumbnailExecutor;
        // ExecutorService.shutdown lets tasks already submitted finish and refuses new ones, so
        // work queued on that executor earlier is not cancelled.
        if (registry != null) {
            ((ExecutorService) registry.executor).shutdown();
        }
        MethodChannel routeChannelLocal = routeChannel;
        if (routeChannelLocal != null) {
            routeChannelLocal.setMethodCallHandler(null);
        }
        MessageChannel routeEventsChannelLocal = routeEventsChannel;
        if (routeEventsChannelLocal != null) {
            routeEventsChannelLocal.setStreamHandler(null);
        }
        CastRouteProvider castRoutesLocal = castRoutes;
        // Cast teardown clears the receiver callbacks into the controller, marks the provider
        // disposed, disconnects, removes its session listener, unbinds the receiver callbacks and
        // drops the session manager reference.
        if (castRoutesLocal != null) {
            ReceiverCallbacks callbacks = castRoutesLocal.receiverCallbacks;
            if (callbacks != null) {
                callbacks.finishedCallback = null;
            }
        }
        if (castRoutesLocal != null) {
            ReceiverCallbacks callbacks = castRoutesLocal.receiverCallbacks;
            if (callbacks != null) {
                callbacks.failedCallback = null;
            }
        }
        if (castRoutesLocal != null) {
            castRoutesLocal.disposed = true;
            castRoutesLocal.disconnect();
            CastContext castContext = castRoutesLocal.sessionManager;
            if (castContext != null) {
                ThreadChecker.check();
                SessionManager sessionManager = castContext.sessionManager;
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(castRoutesLocal.discoveryCallback);
                }
            }
            castRoutesLocal.receiverCallbacks.bind(null);
            castRoutesLocal.sessionManager = null;
        }
        DlnaRoutes dlnaRoutesLocal = dlnaRoutes;
        if (dlnaRoutesLocal != null) {
            dlnaRoutesLocal.onDisconnect = null;
        }
        MediaPlayerController playerHandlerLocal = playerHandler;
        if (playerHandlerLocal != null) {
            playerHandlerLocal.dlnaHandedOverCallback = null;
        }
        if (playerHandlerLocal != null) {
            playerHandlerLocal.dlnaLostCallback = null;
        }
        // The closed flag makes DLNA teardown run once: it disconnects, stops discovery, clears
        // its listener and callback, and shuts down its scheduler and IO executor.
        if (dlnaRoutesLocal != null && !dlnaRoutesLocal.closed) {
            dlnaRoutesLocal.disconnect();
            dlnaRoutesLocal.closed = true;
            dlnaRoutesLocal.onDisconnect = null;
            DlnaDiscovery discovery = dlnaRoutesLocal.manager;
            discovery.listener = null;
            discovery.stop();
            discovery.lockHeld = true;
            discovery.listener = null;
            discovery.callback = null;
            discovery.scheduler.shutdown();
            discovery.ioExecutor.shutdown();
        }
        DiscoveryExecutor discoveryExecutorLocal = discoveryExecutor;
        if (discoveryExecutorLocal != null) {
            discoveryExecutorLocal.executor.shutdown();
        }
        MediaPlayerController playerHandler1 = playerHandler;
        // The controller's last route link is cleared before it is disposed.
        if (playerHandler1 != null) {
            playerHandler1.publishRouteCallback = null;
        }
        if (playerHandler1 != null) {
            playerHandler1.dispose();
        }
        RouteDiscovery routeDiscoveryLocal = routeDiscovery;
        if (routeDiscoveryLocal != null) {
            routeDiscoveryLocal.stop();
        }
        TextureHandler preloadTextureHandler = preloadHandler;
        if (preloadTextureHandler != null) {
            // Pending preload requests are cleared first, and shutdown then refuses any new tasks
            // on the preload executor.
            preloadTextureHandler.clearRequests();
            ((ExecutorService) preloadTextureHandler.second).shutdown();
        }
        // Callbacks that point at the disposed controller are removed from the plugin-lifetime
        // objects, which outlive this engine attachment.
        networkBinding.onDisplayChanged = null;
        ActivityObserver observer = activityObserver;
        observer.callback = null;
        observer.pipChangeCallback = null;
        observer.screenChangeCallback = null;
        MessageChannel dataSavingChannelLocal = dataSavingChannel;
        if (dataSavingChannelLocal != null) {
            dataSavingChannelLocal.setStreamHandler(null);
        }
        NetworkMonitor monitor = networkMonitor;
        // This mirrors the started guard in attach. The receiver is unregistered once, the network
        // callback only if its registration succeeded, and pending messages on the monitor's
        // handler are dropped.
        if (monitor != null && monitor.started) {
            monitor.started = false;
            monitor.context.unregisterReceiver(monitor.receiver);
            if (monitor.callbackRegistered) {
                ConnectivityManager connectivityManager = monitor.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(monitor.networkCallback);
                }
            }
            monitor.callbackRegistered = false;
            monitor.handler.removeCallbacksAndMessages(null);
        }
        NetworkMonitor monitor1 = networkMonitor;
        if (monitor1 != null) {
            monitor1.callback = null;
        }
        MessageChannel mediaMutingChannelLocal = mediaMutingChannel;
        if (mediaMutingChannelLocal != null) {
            mediaMutingChannelLocal.setStreamHandler(null);
        }
        MutingHandler mutingHandlerLocal = mutingHandler;
        if (mutingHandlerLocal != null) {
            // The muting handler is released only after its channel no longer routes to it.
            mutingHandlerLocal.release();
        }
        // Nulling every engine-scoped field lets a later attach rebuild them, and a repeated
        // detach then skips these teardown steps.
        playerChannel = null;
        playerEventsChannel = null;
        preloadChannel = null;
        thumbnailsChannel = null;
        textureChannel = null;
        textureHandler = null;
        thumbnailSource = null;
        thumbnailExecutor = null;
        routeChannel = null;
        routeEventsChannel = null;
        castRoutes = null;
        dlnaRoutes = null;
        discoveryExecutor = null;
        routeDiscovery = null;
        playerHandler = null;
        preloadHandler = null;
        networkMonitor = null;
        dataSavingChannel = null;
        mediaMutingChannel = null;
        mutingHandler = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Reattaches the activity-scoped observers exactly as onAttachedToActivity does.
        binding.getClass();
        activityObserver.attach(binding);
        Activity2 activity = ((ActivityPluginHolder) binding).activity;
        activity.getClass();
        networkBinding.attach(activity);
    }
}
