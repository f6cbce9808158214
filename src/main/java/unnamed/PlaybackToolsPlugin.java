/*
 * Plugin that wires playback helpers (picture-in-picture, media notification, orientation and
 * wakelock) to named event and method channels. onAttachedToEngine has to run first: it builds the
 * controllers and channels that the later callbacks use, and the activity callbacks throw an
 * uninitialized-property error without it. Attach and reattach hand the activity to the
 * picture-in-picture handler and the wakelock, and both detach paths undo this through
 * teardownPip. Engine detach stops orientation sensing, removes the shared poster from the global
 * registry and clears its event sinks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackToolsPlugin implements EnginePlugin, ActivityLifecycleAware {
    /**
     * Assigned in onAttachedToEngine; every reader turns a null value into an exception.
     */
    public PipHandler pipController;
    public MediaNotificationController notificationController;
    public OrientationController orientationController;
    public WakelockController wakelockController;
    /**
     * One poster holds the pip, command and orientation event sinks, and is shared between the
     * event channels and the global registry.
     */
    public final MainPoster eventSinks = new MainPoster();
    /**
     * The same settings object is given to the picture-in-picture handler and to the config
     * channel handler, so config calls change what the handler reads.
     */
    public final PluginSettings pipConfig;

    public PlaybackToolsPlugin() {
        PluginSettings settings = new PluginSettings();
        // The skip interval starts at 15 seconds until the config channel sets another value.
        settings.skipIntervalSeconds = 15;
        this.pipConfig = settings;
    }

    /**
     * Undoes the activity attach. It unregisters the broadcast receiver, binding listener,
     * component callbacks, picture-in-picture mode listener and application lifecycle callbacks,
     * then drops the binding and activity references. Each unregister step reads
     * pipHandler.activity, so clearing it any earlier would make those steps skip.
     */
    public final void teardownPip() {
        PipHandler pipHandler = this.pipController;
        if (pipHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pip");
            throw null;
        }
        MultiEventReceiver actionReceiver = pipHandler.receiver;
        if (actionReceiver != null) {
            // Unregistering a receiver that is not registered throws; the error is swallowed so
            // the rest of the teardown still runs, and the receiver is cleared either way.
            try {
                Context receiverContext = pipHandler.activity;
                if (receiverContext != null) {
                    receiverContext.unregisterReceiver(actionReceiver);
                }
            } catch (Throwable ignored) {
            }
            pipHandler.receiver = null;
        }
        ActivityBinding activityBinding = pipHandler.binding;
        if (activityBinding != null) {
            ((BindingImpl) activityBinding).listeners.remove(pipHandler.lifecycleListener);
        }
        Activity activity = pipHandler.activity;
        if (activity != null) {
            activity.unregisterComponentCallbacks(pipHandler.componentCallbacks);
        }
        Activity pipActivity = pipHandler.activity;
        PipModeProvider pipModeProvider;
        // The picture-in-picture mode listener is removed only when the activity provides that
        // listener API.
        if (pipActivity instanceof PipModeProvider) {
            pipModeProvider = (PipModeProvider) pipActivity;
        } else {
            pipModeProvider = null;
        }
        if (pipModeProvider != null) {
            pipModeProvider.removeOnPictureInPictureModeChangedListener(pipHandler.pipModeListener);
        }
        Activity ownerActivity = pipHandler.activity;
        if (ownerActivity != null) {
            Application application = ownerActivity.getApplication();
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(pipHandler.appLifecycleCallbacks);
            }
        }
        pipHandler.binding = null;
        pipHandler.activity = null;
        // Clearing the wakelock's activity and recomputing its state ties the wakelock to no
        // activity once this one is gone.
        WakelockController wakelockController = this.wakelockController;
        if (wakelockController != null) {
            wakelockController.activity = null;
            wakelockController.updateWakelock();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wakelock");
            throw null;
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityBinding activityBinding) {
        activityBinding.getClass();
        PipHandler pipHandler = this.pipController;
        if (pipHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pip");
            throw null;
        }
        // The handler and the wakelock both get their activity from the same binding on every
        // attach or reattach.
        pipHandler.attachToActivity(activityBinding);
        WakelockController wakelockController = this.wakelockController;
        if (wakelockController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wakelock");
            throw null;
        }
        // The binding is cast to BindingImpl to reach its activity; any other binding type would
        // throw here.
        Activity activity = ((BindingImpl) activityBinding).activity;
        wakelockController.activity = activity;
        wakelockController.updateWakelock();
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        Context context = flutterPluginBinding.applicationContext;
        context.getClass();
        MessageBus messageBus = flutterPluginBinding.messenger;
        messageBus.getClass();
        MainPoster mainPoster = this.eventSinks;
        PluginSettings settings = this.pipConfig;
        // The controllers are created before any channel handler, so the DispatchingCallback
        // wrappers below can capture them; each wrapper gets a different numeric tag alongside its
        // target.
        this.pipController = new PipHandler(context, mainPoster, settings);
        this.notificationController = new MediaNotificationController(context, 1);
        this.orientationController = new OrientationController(context, mainPoster);
        this.wakelockController = new WakelockController(0);
        // The three event channels route stream subscriptions to the poster's sinks. addIfAbsent
        // keeps a repeat engine attach from registering the same poster twice.
        new MessageChannel(messageBus, "kiwify_playback_tools/pip_events").setHandler(mainPoster.pipSink);
        new MessageChannel(messageBus, "kiwify_playback_tools/command_events").setHandler(mainPoster.commandSink);
        new MessageChannel(messageBus, "kiwify_playback_tools/orientation_events").setHandler(mainPoster.orientationSink);
        ListenerRegistry.posters.addIfAbsent(mainPoster);
        // The config handler writes into the same settings object the picture-in-picture handler
        // holds.
        new MethodChannel(messageBus, "kiwify_playback_tools/config").setHandler(new DispatchingCallback(settings, 4));
        MethodChannel methodChannel = new MethodChannel(messageBus, "kiwify_playback_tools/pip");
        PipHandler pip = this.pipController;
        if (pip == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pip");
            throw null;
        }
        methodChannel.setHandler(new DispatchingCallback(pip, 5));
        MethodChannel methodChannel2 = new MethodChannel(messageBus, "kiwify_playback_tools/notification");
        MediaNotificationController notificationController2 = this.notificationController;
        if (notificationController2 != null) {
            methodChannel2.setHandler(new DispatchingCallback(notificationController2, 6));
            MethodChannel methodChannel3 = new MethodChannel(messageBus, "kiwify_playback_tools/orientation");
            OrientationController orientation = this.orientationController;
            if (orientation != null) {
                methodChannel3.setHandler(new DispatchingCallback(orientation, 7));
                MethodChannel methodChannel4 = new MethodChannel(messageBus, "kiwify_playback_tools/wakelock");
                WakelockController wakelock = this.wakelockController;
                if (wakelock != null) {
                    methodChannel4.setHandler(new DispatchingCallback(wakelock, 8));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("wakelock");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("orientation");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("notification");
            throw null;
        }
    }

    @Override
    public final void onDetachedFromActivity() {
        // Full detach and configuration-change detach run the same teardown; a reattach reruns the
        // normal attach path.
        teardownPip();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        teardownPip();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        OrientationController orientationController = this.orientationController;
        if (orientationController != null) {
            // The sensor listener and polling callback are removed only while listening, and the
            // flag is cleared first.
            if (orientationController.listening) {
                orientationController.listening = false;
                ((SensorManager) orientationController.sensorManager).unregisterListener((OrientationListener) orientationController.listener);
                ((Handler) orientationController.handler).removeCallbacks((Poller) orientationController.poller);
            }
            MainPoster mainPoster = this.eventSinks;
            mainPoster.getClass();
            CopyOnWriteArrayList copyOnWriteArrayList = ListenerRegistry.posters;
            copyOnWriteArrayList.remove(mainPoster);
            // The registry's active flag is turned off only when the last poster leaves, so
            // another poster still registered keeps it on.
            if (copyOnWriteArrayList.isEmpty()) {
                ListenerRegistry.active = false;
            }
            MainPoster mainPoster2 = this.eventSinks;
            // Nulling the three sinks disconnects the pip, command and orientation streams from
            // this engine.
            mainPoster2.pipSink.eventSink = null;
            mainPoster2.commandSink.eventSink = null;
            mainPoster2.orientationSink.eventSink = null;
            return;
        }
        // Reached only when engine detach runs without a prior engine attach; the poster is then
        // left registered.
        Intrinsics.throwUninitializedPropertyAccessException("orientation");
        throw null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityBinding activityBinding) {
        // Checks the binding for null, then reuses the normal attach path.
        activityBinding.getClass();
        onAttachedToActivity(activityBinding);
    }
}
