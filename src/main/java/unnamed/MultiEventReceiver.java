/*
 * One broadcast receiver class serves many unrelated broadcasts: the type passed at construction
 * picks a branch in onReceive, and each branch casts target to the class it expects, so a
 * mismatched pair throws ClassCastException on the first broadcast. Some branches only forward to
 * the target, some move the work onto an executor or a handler, and others map the intent's action
 * to a state or command before publishing it. The single-argument constructor fixes the type at
 * 16, which has no case of its own and reaches the default branch for measurement broadcasts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.view.KeyEvent;

import app.mobile.kiwify.playback_tools.MediaNotificationService;

import com.google.android.play.core.install.zza;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class MultiEventReceiver extends BroadcastReceiver {
   /**
    * Values 0 through 15 each have a case; any other value, including the 16 set by the second
    * constructor, runs the default branch.
    */
   public final int type; 
   /**
    * Holds whatever object the selected branch needs; its real type is fixed only by the cast
    * inside that branch.
    */
   public final Object target;
	 
   public MultiEventReceiver(Object target, int type) {
      this.type=type;
      this.target=target;
   }
   /**
    * Used only for the default branch, which expects the target to be a measurement service.
    */
   public MultiEventReceiver(AppMeasurementService target) {
      this.type=16;
      this.target=target;
   }
   
   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(type){
         case 0: {
            AudioManagerWrapper aud = (AudioManagerWrapper) target;
            // Does no work on the receiver callback itself; a DeferredTask with code 2 runs on the
            // target's executor instead.
            aud.executor.execute(
               new DeferredTask(aud, 2));
         } break;
         case 1: {
            AppStandbyCache aapc = (AppStandbyCache) target;
            aapc.refresh();
            
         } break;
         case 2: {   
            AudioRouteTarget mbsb = (AudioRouteTarget) target;
            
            // Skips the sticky broadcast delivered at registration, so an event built from the
            // current routes, the stored route state and the device is published only for later
            // changes.
            if (!isInitialStickyBroadcast()) {
               List list = mbsb.currentRoutes();
               mbsb.publish(
                  AudioRouteEvents.create(
                     context,
                     intent,
                     (AudioRouteState) mbsb.routeState,
                     (AudioDeviceInfo) mbsb.device,
                     list));
            }
         } break;
         
         case 3: {
            // These getClass calls fail fast with NullPointerException when context or intent is
            // null, before the target is touched; cases 4, 5 and 6 do the same.
            context.getClass();
            intent.getClass();
            PowerStateTarget batp = 
               (PowerStateTarget) target;
            
                        
            String str;
            // The target's state decides which family of actions it handles: 1 means battery low
            // or okay, 0 means power connection and charging, and any other value means storage
            // low or ok. Each family publishes TRUE for the favourable action and FALSE for the
            // other one, while unrelated actions publish nothing. For example, with state 0,
            // ACTION_DISCHARGING publishes FALSE.
            switch (batp.state) {
               case 1:
               // BATTERY_LOW and BATTERY_OKAY intents.
               if (intent.getAction() != null) {
                  LogFactory.get().log(BatteryTags.TAG, "Received " + intent.getAction());
                  str=intent.getAction();
                  if(str!=null)
                  switch (str) {
                     case Intent.ACTION_BATTERY_LOW:
                        batp.publish(Boolean.FALSE);
                        break;
                     case Intent.ACTION_BATTERY_OKAY:
                        batp.publish(Boolean.TRUE);
                        break;
                     default:
                        break;
                  }
               }
               break;
               
               case 0:
               // The action is logged only after it has been checked for null, since concat would
               // throw on null.
               str=intent.getAction();
               if (str != null) {
                  LogFactory.get().log(PowerTags.TAG, "Received ".concat(str));
                  switch (str) {
                     case Intent.ACTION_POWER_CONNECTED:
                        batp.publish(Boolean.TRUE);
                        break;
                     case Intent.ACTION_POWER_DISCONNECTED:
                        batp.publish(Boolean.FALSE);
                        break;
                     case BatteryManager.ACTION_CHARGING:
                        batp.publish(Boolean.TRUE);
                        break;
                     case BatteryManager.ACTION_DISCHARGING:
                        batp.publish(Boolean.FALSE);
                        break;
                     default:
                        break;
                  }
               }
               break;
               
               default:
               // DEVICE_STORAGE_LOW and DEVICE_STORAGE_OK intents.
               if (intent.getAction() != null) {
                  LogFactory.get().log(StorageTags.TAG, "Received " + intent.getAction());
                  str=intent.getAction();
                  if(str!=null)
                     switch (str) {
                        case Intent.ACTION_DEVICE_STORAGE_LOW:
                           batp.publish(Boolean.FALSE);
                           break;
                        case Intent.ACTION_DEVICE_STORAGE_OK:
                           batp.publish(Boolean.TRUE);
                           break;
                        default:
                           break;
                     }
                  }
            }
         }
         break;
         
         case 4: {
            // Case 4 only signals that the network changed, and the monitor does the rest.
            context.getClass();
            intent.getClass();
            ((NetworkMonitor)target).onNetworkChanged();
         } break;
         
         case 5: {
            context.getClass();
            intent.getClass();
            
            PowerSaveState ps = (PowerSaveState)target;
            PowerManager pw = ps.powerManager;
            // Without a PowerManager, powerSaveMode keeps its previous value instead of being
            // reset.
            if (pw != null) {
               ps.powerSaveMode = pw.isPowerSaveMode();
            }
         } break;
         
         case 6: {
            // Case 6 forwards to the channel handler's onChange, and case 12 forwards to onStop on
            // the same handler type.
            context.getClass();
            intent.getClass();
            ((ChannelHandler) target).onChange();
         } break;
         
         case 7: {
            // This comparison works on a null intent. A pause is dispatched only for the
            // becoming-noisy action and only while the service reports that it is playing.
            if (
               Intrinsics.areEqual(intent != null ? intent.getAction() : null,
                  "android.media.AUDIO_BECOMING_NOISY")){
                  MediaNotificationService mnsr = ((MediaNotificationService)target);
                  if (mnsr.playing)
                     ListenerRegistry.dispatch(PlayerEvent.PAUSE, null);
            }
         } break;
         
         case 8: {
            // Only media-button intents that carry a KeyEvent are forwarded, to the session
            // reached through the holder's host reference chain.
            if (
               Objects.equals(
                     intent.getAction(),
                     Intent.ACTION_MEDIA_BUTTON)){
               KeyEvent keyEvent = MediaIntents.getKeyEvent(intent);
               if(keyEvent!=null){
                  ((MediaSessionWrapper) ((SessionRef) ((SessionHolder)target).host.hostRef).value)
                     .session.dispatchMediaButtonEvent(keyEvent);
               }
            }
         } break;
         
         case 9: {
            // The receiver itself and the context are handed to a TaskDispatcher with code 0 on
            // the holder's executor, so the handling runs there and not in onReceive.
            MetadataHolder mdh = (MetadataHolder) target;
            ((Executor)mdh.executor).execute(
               new TaskDispatcher(0, this, context));
         } break;
         
         case 10: {
            PipAction action;
            PipActionCompanion companion = PipAction.Companion;
            action = null; //default value
            String str = intent != null ? intent.getAction() : null;	 

            companion.getClass();
            // Linear search for the first entry whose intent action equals the received one. If
            // nothing matches, or the observer has no callback, nothing happens; a null action
            // matches only an entry whose own action is null.
            Iterator<?> iter = PipAction.getEntries().iterator();
            
            while (iter.hasNext()) {
               PipAction entry = (PipAction) iter.next();
               if (Intrinsics.areEqual(entry.getIntentAction(), str)) {
                  action = entry;
                  break;
               }
            }
            
            if (action != null) {
               PipActionCallback pad = ((ActivityObserver) target).callback;

               if (pad != null) {
                  pad.invoke(action);
               }
            }
         } break;
         
         case 11: {
            PlayerEvent playerEvent;
            String action = intent != null ? intent.getAction() : null;
            if (action != null) {
               // Four action strings map to player events; any other action, or a null intent,
               // produces no command.
               switch (action) {
                  case "app.mobile.kiwify.playback_tools.ACTION_PAUSE":
                     playerEvent = PlayerEvent.PAUSE;
                     break;
                  case "app.mobile.kiwify.playback_tools.ACTION_PLAY":
                     playerEvent = PlayerEvent.PLAY;
                     break;
                  case "app.mobile.kiwify.playback_tools.ACTION_BACKWARD":
                     playerEvent = PlayerEvent.SKIP_BACKWARD;
                     break;
                  case "app.mobile.kiwify.playback_tools.ACTION_FORWARD":
                     playerEvent = PlayerEvent.SKIP_FORWARD;
                     break;
                  default:
                     playerEvent = null;
               }
               
            } else {
               playerEvent = null;
            }
            
            if (playerEvent != null) {
               PipHandler ph = (PipHandler)target;
               
               MainPoster poster = ph.poster;
               PipCategory category = PipCategory.PICTURE_IN_PICTURE;
               Long skipInterval = null;
               // Only the two skip events carry an interval. For example, with skipIntervalSeconds
               // at 10, SKIP_FORWARD carries 10L and PLAY carries null.
               switch (playerEvent) {
                  case SKIP_FORWARD:
                  case SKIP_BACKWARD:
                  skipInterval = (long) ph.settings.skipIntervalSeconds;
                  break;
               }
               PlaybackCommand playerCommand2 = new PlaybackCommand(playerEvent, category, skipInterval);
               // The command is wrapped in a DispatchTask with code 29 and posted to the poster's
               // handler instead of being run inside onReceive.
               poster.handler.post(new DispatchTask(29, poster, playerCommand2));
            }
         } break;
         
         case 12: {
            ((ChannelHandler) target).onStop();
         } break;
         
         case 13: {
            // The literal is compared first, so a null action simply fails the check and the
            // activity is not finished.
            if ("close action".equals(intent.getAction())) {
               WebViewActivity wva = (WebViewActivity)target;
               wva.finish();
            }
         } break;
         
         case 14: {
            // Case 14 only asks the target to reconnect; the intent is not read.
            ConnectionTarget connectionTarget = (ConnectionTarget)target;
            connectionTarget.reconnect();
         } break;
         
         case 15: {
            ListenerHolder listenerHolder = (ListenerHolder)target;
            // Reaching the code below requires the package.name extra to equal this app's package.
            // Because getPackageName is non-null, a missing extra also breaks out here, so
            // getExtras is non-null in the loop that follows.
            boolean receivedBroadcastFromAnotherApp = !context.getPackageName().equals(intent.getStringExtra("package.name"));
            if (receivedBroadcastFromAnotherApp) {
               listenerHolder.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
               break;
            }
            listenerHolder.logger.log("List of extras in received intent:");
            for (String key : intent.getExtras().keySet()) {
               Object[] objectArray = new Object[]{
                  key, 
                  intent.getExtras().get(key)};
               listenerHolder.logger.log("Key: %s; value: %s", objectArray);
            }
            listenerHolder.logger.log("List of extras in received intent needed by fromUpdateIntent:");
            listenerHolder.logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
            listenerHolder.logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));


            // Any missing extra defaults to 0, so an intent without install.status yields a state
            // whose status is 0.
            zza installState = new zza(
					intent.getIntExtra("install.status", 0),
					intent.getLongExtra("bytes.downloaded", 0L),
					intent.getLongExtra("total.bytes.to.download", 0L),
					intent.getIntExtra("error.code", 0),
					intent.getStringExtra("package.name"));

            listenerHolder.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);

            synchronized (listenerHolder) {
               // The listeners are iterated through a copy taken while holding the holder's lock,
               // so a listener that adds or removes listeners during onUpdate does not disturb
               // this loop.
               for (StateUpdateListener stateUpdatedListener : new HashSet<StateUpdateListener>(listenerHolder.listeners)) {
                  stateUpdatedListener.onUpdate(installState);
               }
            }
         } break;
         
         default: 
            AppMeasurementService sgtmService = (AppMeasurementService)target;
         
            String action;
            MeasurementLogger logger;
            MeasurementScheduler scheduler;
            // A null intent and a null action each log a warning and leave the outer switch
            // through break.
            if (intent == null) {
               logger = sgtmService.logger;
               AppMeasurementService.checkInitialized(logger);
               logger.warn.log("App receiver called with null intent");
               break;
            }
            if ((action = intent.getAction()) == null) {
               logger = sgtmService.logger;
               AppMeasurementService.checkInitialized(logger);
               logger.warn.log("App receiver called with null action");
               break;
            }
            switch (action) {
               case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE": {
                  FlagsInitializer.init();
                  // The triggers action returns silently when the flag is off; otherwise it
                  // schedules a ReceiverTask with code 2 built on the service, while the batches
                  // action uses code 1 built on this receiver.
                  if (!sgtmService.config.getBoolean(null, Flags.TRIGGERS_ENABLED)) return;
                  logger = sgtmService.logger;
                  AppMeasurementService.checkInitialized(logger);
                  logger.debug.log("App receiver notified triggers are available");
                  scheduler = sgtmService.uploader;
                  AppMeasurementService.checkInitialized(scheduler);
                  scheduler.schedule(new ReceiverTask(sgtmService, 2));
                  return;
               }
               case "com.google.android.gms.measurement.BATCHES_AVAILABLE": {
                  logger = sgtmService.logger;
                  AppMeasurementService.checkInitialized(logger);
                  logger.debug.log("[sgtm] App Receiver notified batches are available");
                  scheduler = sgtmService.uploader;
                  AppMeasurementService.checkInitialized(scheduler);
                  scheduler.schedule(new ReceiverTask(this, 1));
                  return;
               }
            }
            // Reached only for a non-null action that matches neither measurement action, because
            // both of those cases return.
            logger = sgtmService.logger;
            AppMeasurementService.checkInitialized(logger);
            logger.warn.log("App receiver called with unknown action");
      }
   }
}
