/*
 * Drives Android picture-in-picture for one host activity from method calls. attachToActivity
 * stores the activity, hooks lifecycle, configuration and PiP-mode listeners, registers a receiver
 * for four playback broadcasts and syncs the active flag. Calls that change the source rect, the
 * playing flag or eligibility rebuild PictureInPictureParams with a 16:9 ratio, rewind,
 * play-or-pause and forward actions, and auto-enter from API 31. Changes to the active flag go
 * through setActive, which reports them as a PipStateEvent posted through MainPoster.
 * stopRequested lets that report tell an exit caused by a stop call apart from any other exit.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import app.mobile.kiwify.R;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

// PiP handler: manages PiP mode state, params rebuild, playback state updates, and broadcast actions.
public final class PipHandler {
    public final MainPoster poster;
    public final PluginSettings settings;

    public Activity activity;
    /**
     * Chooses between the pause action (true) and the play action (false) in buildRemoteActions.
     * It is set only by updatePlaybackState.
     */
    public boolean playing;
    /**
     * Gates enterPipMode and, on API 31 and later, the auto-enter setting in updatePipParams. It
     * is set by setEligible.
     */
    public boolean eligible;
    /**
     * Mirrors whether the activity is in PiP. It changes only inside setActive, which ignores a
     * repeat of the current value.
     */
    public boolean active;
    /**
     * Set by the stop call while in PiP. It is cleared when PiP becomes active or after
     * notifyPipMode reports an exit, and while set it makes the exit report's second flag false.
     */
    public boolean stopRequested;
    /**
     * Set only by setSourceRect. It is used as the source rect hint only while both its width and
     * its height are positive.
     */
    public Rect sourceRect;

    // Attached activity binding.
    public ActivityBinding binding;

    // Listener registered with the activity binding.
    public final PipUserLeaveListener lifecycleListener = new PipUserLeaveListener(this, 1);

    // Application activity lifecycle callbacks.
    public final ApplicationLifecycleCallbacks appLifecycleCallbacks = new ApplicationLifecycleCallbacks(this, 2);

    // Component callbacks registered on the activity.
    public final ConfigChangeCallbacks componentCallbacks = new ConfigChangeCallbacks(this);

    // Receiver for the PiP remote action broadcasts.
    public MultiEventReceiver receiver;

    // System PiP mode listener.
    public final PipModeListener pipModeListener = new PipModeListener(this, 3);

    // EN: PiP handler for toggling PiP mode and handling remote actions.
    // PT-BR: Handler PiP para alternar modo PiP e tratar acoes remotas.
    public PipHandler(@NonNull final Context context, @NonNull final MainPoster poster, @NonNull final PluginSettings settings) {
        this.poster = poster;
        this.settings = settings;
    }

    // Attach to Activity binding and start listening to lifecycle and PiP events.
    public final void attachToActivity(@NonNull final ActivityBinding binding) {
        // The binding must be a BindingImpl, or the cast throws ClassCastException. Of the
        // registrations that follow, only registerReceiver skips a repeat on a second attach.
        this.binding = binding;
        final BindingImpl bindingImpl = (BindingImpl) binding;
        final HostActivity hostActivity = bindingImpl.activity;
        this.activity = hostActivity;
        // Attach lifecycle listeners.
        bindingImpl.listeners.add(this.lifecycleListener);
        hostActivity.getApplication().registerActivityLifecycleCallbacks(appLifecycleCallbacks);
        hostActivity.registerComponentCallbacks(componentCallbacks);
        // Observe system PiP changes.
        hostActivity.addOnPictureInPictureModeChangedListener(pipModeListener);
        // Register the broadcast receiver for PiP actions.
        registerReceiver();
        // Sync active state with the Activity.
        refreshActiveState();
    }

    // Register the PiP control receiver once.
    private void registerReceiver() {
        final Activity activity = this.activity;
        // With no activity there is nothing to register on, and an existing receiver means
        // registration already ran.
        if (activity == null || receiver != null) {
            return;
        }
        final MultiEventReceiver newReceiver = new MultiEventReceiver(this, 11);
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("app.mobile.kiwify.playback_tools.ACTION_PLAY");
        intentFilter.addAction("app.mobile.kiwify.playback_tools.ACTION_PAUSE");
        intentFilter.addAction("app.mobile.kiwify.playback_tools.ACTION_FORWARD");
        intentFilter.addAction("app.mobile.kiwify.playback_tools.ACTION_BACKWARD");
        // From API 33 the receiver is registered as not exported, so only broadcasts sent by this
        // app reach it, including the PendingIntents from createBroadcastIntent.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(newReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(newReceiver, intentFilter);
        }
        // Stored only after registration returns, so if registerReceiver throws, the field stays
        // null and a later call tries again.
        receiver = newReceiver;
    }

    // Build the PiP remote actions based on current playback state.
    public final List buildRemoteActions(@NonNull final Context context) {
        // The same skipIntervalSeconds value labels both the rewind and the forward action. Each
        // label is built by Strings.surround from that value and a fixed prefix and suffix.
        final int intValue = settings.skipIntervalSeconds;
        final RemoteAction remoteAction;
        PipActionFactory.prepare();
        final Icon icon = Icon.createWithResource(context, R.drawable.ic_pip_backward);
        final String text = Strings.surround(intValue, "Rewind ", " seconds");
        // Request codes differ per action (rewind 4, pause 2, play 1, forward 3), so each
        // PendingIntent is distinct by its code as well as by its action.
        final PendingIntent broadcastIntent = createBroadcastIntent(4, context, "app.mobile.kiwify.playback_tools.ACTION_BACKWARD");
        remoteAction = PipActionFactory.backwardAction(icon, text, broadcastIntent);
        final RemoteAction remoteAction2;
        // Only one of play or pause is offered. With playing true the middle action sends the
        // pause broadcast, otherwise it sends the play broadcast.
        if (playing) {
            PipActionFactory.prepare();
            remoteAction2 = PipActionFactory.pauseAction(Icon.createWithResource(context, R.drawable.ic_pip_pause), createBroadcastIntent(2, context, "app.mobile.kiwify.playback_tools.ACTION_PAUSE"));
        } else {
            PipActionFactory.prepare();
            remoteAction2 = PipActionFactory.playAction(Icon.createWithResource(context, R.drawable.ic_pip_play), createBroadcastIntent(1, context, "app.mobile.kiwify.playback_tools.ACTION_PLAY"));
        }

        PipActionFactory.prepare();
        final RemoteAction remoteAction3 = PipActionFactory.forwardAction(Icon.createWithResource(context, R.drawable.ic_pip_forward), Strings.surround(intValue, "Fast forward ", " seconds"), createBroadcastIntent(3, context, "app.mobile.kiwify.playback_tools.ACTION_FORWARD"));
        // The list order is rewind, play-or-pause, forward, and updatePipParams and enterPipMode
        // pass it unchanged to setActions.
        return CollectionsKt.listOf(new RemoteAction[]{remoteAction, remoteAction2, remoteAction3});
    }

    // Handle incoming method calls.
    public final void onMethodCall(@NonNull final MethodCall call, @NonNull final MethodResult result) {
        String method = call.method;
        Map map;
        // A null method name falls through to notImplemented at the end, the same outcome as an
        // unknown name.
        if (method != null) {
            switch (method) {
                case "stop":
                    final Activity activity = this.activity;
                    if (activity != null) {
                        final boolean inPip = activity.isInPictureInPictureMode();
                        // Nothing is done unless the activity is currently in PiP, but the call
                        // still answers success.
                        if (inPip) {
                            // Set before the activity is brought back, so the exit that follows is
                            // reported by notifyPipMode with its second flag false.
                            stopRequested = true;
                            // On API 31 and later, auto-enter is switched off first so the
                            // activity is not put into PiP automatically again. Any failure in
                            // that step is ignored.
                            if (Build.VERSION.SDK_INT >= 31) {
                                try {
                                    final PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                                    final PictureInPictureParams autoEnterPipParams = builder.setAutoEnterEnabled(false).build();
                                    activity.setPictureInPictureParams(autoEnterPipParams);
                                } catch (final Throwable throwable) {
                                }
                            }

                            // Starts the activity's own class with fixed flags. It then queues
                            // PostRunnable(this, 2) on the decor view, a step that is skipped when
                            // there is no window or decor view.
                            final Intent intent = new Intent((Context) activity, activity.getClass()).addFlags(537001984);
                            activity.startActivity(intent);
                            final Window window = activity.getWindow();
                            if (window != null) {
                                final View decorView = window.getDecorView();
                                if (decorView != null) {
                                    decorView.post(new PostRunnable(this, 2));
                                }
                            }
                        }
                    }
                    result.success(null);
                    break;
                case "setSourceRect":
                    // Each edge is read as a long and narrowed to int, keeping its low 32 bits.
                    // For example, left 0, top 100, right 1080 and bottom 707 give a 1080 by 607
                    // rect that qualifies as a hint.
                    map = ArgumentMaps.arguments(call);
                    final Object leftObj = map.get("left");
                    final long left = ArgumentMaps.toLong(leftObj);
                    final Object topObj = map.get("top");
                    final long top = ArgumentMaps.toLong(topObj);
                    final Object rightObj = map.get("right");
                    final long right = ArgumentMaps.toLong(rightObj);
                    final Object bottomObj = map.get("bottom");
                    final long bottom = ArgumentMaps.toLong(bottomObj);
                    final Rect sourceRect = new Rect((int) left, (int) top, (int) right, (int) bottom);
                    this.sourceRect = sourceRect;
                    updatePipParams();
                    result.success(null);
                    break;
                case "updatePlaybackState":
                    Boolean playing;
                    map = ArgumentMaps.arguments(call);
                    final Object isPlayingObj = map.get("isPlaying");
                    // The value is cast to Boolean and unboxed. A missing or null isPlaying
                    // therefore throws NullPointerException, and a non-Boolean throws
                    // ClassCastException, both before result is answered.
                    playing = (Boolean) isPlayingObj;
                    this.playing = playing;
                    // Rebuilding the params makes the play/pause action follow the new state.
                    updatePipParams();
                    result.success(null);
                    break;
                case "isActive":
                    final boolean active = this.active;
                    result.success(Boolean.valueOf(active));
                    break;
                case "setEligible":
                    Boolean eligible;
                    map = ArgumentMaps.arguments(call);
                    final Object eligibleObj = map.get("eligible");
                    // The same unboxing rule as for isPlaying applies: eligible must be present
                    // and must be a Boolean.
                    eligible = (Boolean) eligibleObj;
                    this.eligible = eligible;
                    // On API 31 and later this rebuild also switches auto-enter on or off.
                    updatePipParams();
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
            return;
        }
        result.notImplemented();
    }

    // Update the active PiP state and report the change.
    public final void setActive(final boolean value) {
        // A repeated call with the same value produces no event.
        if (active == value) {
            return;
        }
        active = value;
        // Entering PiP clears any leftover stopRequested and reports the change at once.
        if (value) {
            stopRequested = false;
            notifyPipMode(true);
            return;
        }

        final Activity activity = this.activity;
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                if (decorView != null) {
                    // Reporting an exit is deferred to the decor view's message queue through
                    // PostRunnable(this, 1). notifyPipMode(false) runs directly only when there is
                    // no activity, window or decor view.
                    decorView.post(new PostRunnable(this, 1));
                    return;
                }
            }
        }
        notifyPipMode(false);
    }

    // Post the PiP mode state through the main-thread poster.
    public final void notifyPipMode(final boolean value) {
        // The second flag is true only for an exit with no pending stop. Entering gives (true,
        // false), exiting after a stop call gives (false, false), and any other exit gives (false,
        // true).
        final PipStateData pipStateData = new PipStateData(value, !value && !stopRequested);
        final PipStateEvent pipStateEvent = new PipStateEvent(pipStateData);
        final MainPoster poster = this.poster;
        poster.handler.post(new MainThreadTask(1, poster, pipStateEvent));
        // Cleared after an exit report so that the next exit is judged afresh.
        if (!value) {
            stopRequested = false;
        }
    }

    // Sync internal state with the Activity's current PiP mode.
    public final void refreshActiveState() {
        final Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        final boolean inPictureInPictureMode = activity.isInPictureInPictureMode();
        setActive(inPictureInPictureMode);
    }

    // Rebuild and apply the PiP params.
    public final void updatePipParams() {
        // PictureInPictureParams exists only from API 26, so older devices skip the update
        // entirely.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        final Activity mainActivityRef = this.activity;
        if (mainActivityRef == null) {
            return;
        }

        final boolean hasSystemFeature;
        if (Build.VERSION.SDK_INT >= 26) {
            hasSystemFeature = mainActivityRef.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
        } else {
            hasSystemFeature = false;
        }

        // Devices without the PiP feature get no params.
        if (hasSystemFeature == false) {
            return;
        }

        // The aspect ratio is fixed at 16:9 whatever the source rect is.
        final Rational rational = new Rational(16, 9);
        final PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
        final List remoteActions = buildRemoteActions((Context) mainActivityRef);
        builder.setAspectRatio(rational).setActions(remoteActions);

        final Rect startRect = sourceRect;
        if (startRect != null) {
            // A rect with zero or negative width or height, such as 0,0,0,500, is left out.
            // Because the builder is new on every call, no earlier hint carries over.
            final boolean isPositiveCheck = startRect.width() > 0 && startRect.height() > 0;
            final Rect checkedRect = isPositiveCheck ? startRect : null;
            if (checkedRect != null) {
                builder.setSourceRectHint(checkedRect);
            }
        }

        if (Build.VERSION.SDK_INT >= 31) {
            // Auto-enter follows eligible, so marking the player ineligible also stops automatic
            // PiP on API 31 and later.
            builder.setAutoEnterEnabled(eligible);
        }

        // Any failure in building or applying the params is dropped, and onMethodCall still
        // reports success afterwards.
        try {
            final PictureInPictureParams pictureInPictureParams = builder.build();
            mainActivityRef.setPictureInPictureParams(pictureInPictureParams);
        } catch (final Throwable ignored) {
        }
    }

    // Enter PiP mode when eligible, then post a follow-up to the decor view.
    public static void enterPipMode(final PipHandler handler) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // PiP is entered only on API 26 or later, with an activity attached, eligible set, active
        // not yet set and the PiP feature present. The params match those of updatePipParams,
        // except that auto-enter is not set.
        if (sdkInt >= 26) {
            final Activity mainActivityRef = handler.activity;
            if (mainActivityRef != null && handler.eligible && handler.active == false) {
                final boolean hasSystemFeature;
                if (sdkInt < 26 || mainActivityRef == null) {
                    hasSystemFeature = false;
                } else {
                    hasSystemFeature = mainActivityRef.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                }
                if (hasSystemFeature) {
                    final Rational rational = new Rational(16, 9);
                    final PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                    final List remoteActions = handler.buildRemoteActions((Context) mainActivityRef);
                    builder.setAspectRatio(rational).setActions(remoteActions);

                    final Rect startRect = handler.sourceRect;
                    if (startRect != null) {
                        final boolean isPositiveCheck = startRect.width() > 0 && startRect.height() > 0;
                        final Rect checkedRect = isPositiveCheck ? startRect : null;
                        if (checkedRect != null) {
                            builder.setSourceRectHint(checkedRect);
                        }
                    }

                    try {
                        final PictureInPictureParams pictureInPictureParams = builder.build();
                        // The boolean returned by enterPictureInPictureMode is ignored, as is any
                        // exception, and active is not changed here.
                        mainActivityRef.enterPictureInPictureMode(pictureInPictureParams);
                    } catch (final Throwable ignored) {

                    }
                }
            }
        }
        // The decor-view post of PostRunnable(handler, 0) runs whenever a decor view exists, even
        // if PiP was not entered.
        final Activity activity = handler.activity;
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.post(new PostRunnable(handler, 0));
                }
            }
        }
    }

    // Create a PendingIntent used by PiP remote actions.
    public static PendingIntent createBroadcastIntent(final int requestCode, @NonNull final Context context, @NonNull final String action) {
        final Intent intent = new Intent(action);
        // setPackage limits delivery of the broadcast to this app's own package, which matches the
        // not-exported receiver.
        final Intent packagedIntent = intent.setPackage(context.getPackageName());
        final PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, packagedIntent, 67108864);
        return broadcast;
    }
}
