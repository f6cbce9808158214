/*
 * Connects an engine's message bus to Android device queries. onAttachedToEngine opens a base
 * method channel served by onMethodCall, plus three sub-channels served by PlayerBridge,
 * AppInfoHandler and DeviceRegistry. The shared context field starts as the application context,
 * is replaced by the activity while one is attached, and is set to null on activity detach. The
 * same activity or null is pushed to PlayerBridge and DeviceRegistry. onDetachedFromEngine
 * unregisters all four channels.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceInfoPlugin implements EnginePlugin, MethodCallHandler, ActivityLifecycleAware {

   /**
    * Holds the application context after onAttachedToEngine, the host activity while one is
    * attached, and null after any activity detach; onMethodCall reads it on each call, so memory
    * and accessibility queries fall back while it is null.
    */
   public Context context;
   public MethodChannel channel;
   public MethodChannel appSettingsChannel;
   public MethodChannel appInfoChannel;
   public MethodChannel appReviewChannel;
   /**
    * These two handlers get the current activity, or null, on each activity attach and detach, and
    * both are dropped in onDetachedFromEngine.
    */
   public PlayerBridge appSettingsHandler;
   public DeviceRegistry reviewHandler;

   @Override
   public final void onMethodCall(MethodCall call, MethodResult result) {
      // The getClass() calls here and below serve only as null checks, throwing
      // NullPointerException on a null value.
      call.getClass();
      String method = call.method;
      // A null method name and any name the switch does not match both end in notImplemented.
      if (method != null) {
         boolean hasCompatibleScreenCoverage;
         Context context;
         Object systemService;
         ActivityManager activityManager;
         AccessibilityManager accessibilityManager;
         String deviceModel;
         switch (method) {
            case "getModel":
               deviceModel = Build.MANUFACTURER;
               String model = Build.MODEL;
               model.getClass();
               deviceModel.getClass();
               // If the model already begins with the manufacturer, ignoring case, only the model
               // is returned, with its first character upper-cased. For example, manufacturer
               // "abc" with model "abc-1" gives "Abc-1". With model "x9", the capitalised
               // manufacturer, a space and "x9" are passed to Strings.join instead.
               if (StringsKt.startsWith(model, deviceModel, true)) {
                  // The length guard keeps substring(0, 1) from failing on an empty string.
                  if (model.length() != 0) {
                     String first = model.substring(0, 1).toUpperCase(Locale.ROOT);
                     first.getClass();
                     model = first.concat(model.substring(1));
                  }
               } else {
                  if (deviceModel.length() != 0) {
                     String first = deviceModel.substring(0, 1).toUpperCase(Locale.ROOT);
                     first.getClass();
                     deviceModel = first.concat(deviceModel.substring(1));
                  }

                  model = Strings.join(deviceModel, " ", model);
               }

               ((ResultReply) result).success(model);
               return;
            case "getBrand":
               deviceModel = Build.BRAND;
               deviceModel.getClass();
               ((ResultReply) result).success(deviceModel);
               return;
            case "getOSVersion":
               // Replies with the API level number as a string, not with the release name.
               deviceModel = String.valueOf(Build.VERSION.SDK_INT);
               ((ResultReply) result).success(deviceModel);
               return;
            case "getAvailableMemory":
               // Context is null once the activity detaches; the service lookup is then skipped
               // and the reply becomes "Not available".
               context = this.context;
               if (context != null) {
                  systemService = context.getSystemService("activity");
               } else {
                  systemService = null;
               }

               if (systemService instanceof ActivityManager) {
                  activityManager = (ActivityManager)systemService;
               } else {
                  activityManager = null;
               }

               if (activityManager == null) {
                  deviceModel = "Not available";
               } else {
                  ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                  activityManager.getMemoryInfo(mi);
                  // availMem is in bytes, and integer division by 1048576 floors it to whole
                  // megabytes; for example, 3,221,749,760 bytes gives "3072 MB".
                  deviceModel = mi.availMem / 1048576L + " MB";
               }

               ((ResultReply) result).success(deviceModel);
               return;
            case "isTouchExplorationEnabled":
               context = this.context;
               if (context != null) {
                  systemService = context.getSystemService("accessibility");
               } else {
                  systemService = null;
               }

               if (systemService instanceof AccessibilityManager) {
                  accessibilityManager = (AccessibilityManager)systemService;
               } else {
                  accessibilityManager = null;
               }

               // Replies false rather than an error when no context or accessibility manager is
               // available.
               hasCompatibleScreenCoverage = false;
               if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
                  hasCompatibleScreenCoverage = true;
               }

               ((ResultReply) result).success(hasCompatibleScreenCoverage);
               return;
            case "isTrustedAccessibilityServiceEnabled":
               // Arguments are expected as a list of package names. A non-list argument and
               // non-string elements are ignored, and an empty set skips the service query and
               // replies false.
               Object argument = call.arguments;
               Iterable collection;
               if (argument instanceof List) {
                  collection = (List)argument;
               } else {
                  collection = null;
               }

               Set packageSet;
               if (collection != null) {
                  ArrayList packageNames = new ArrayList();

                  for(Object item : collection) {
                     if (item instanceof String) {
                        packageNames.add(item);
                     }
                  }

                  packageSet = ListUtils.toSet(packageNames);
               } else {
                  packageSet = null;
               }

               Set trustedPackages;
               if (packageSet == null) {
                  trustedPackages = EmptySet.INSTANCE;
               } else {
                  trustedPackages = packageSet;
               }

               if (!trustedPackages.isEmpty()) {
                  context = this.context;
                  if (context != null) {
                     systemService = context.getSystemService("accessibility");
                  } else {
                     systemService = null;
                  }

                  if (systemService instanceof AccessibilityManager) {
                     accessibilityManager = (AccessibilityManager)systemService;
                  } else {
                     accessibilityManager = null;
                  }

                  hasCompatibleScreenCoverage = false;
                  if (accessibilityManager != null) {
                     // Passing -1 sets every feedback-type bit, so enabled services of all
                     // feedback types are listed; the loop stops at the first service whose
                     // package is in the trusted set.
                     List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                     enabledServices.getClass();
                     if (!enabledServices.isEmpty()) {
                        for(AccessibilityServiceInfo element : enabledServices) {
                           if (trustedPackages.contains(element.getResolveInfo().serviceInfo.packageName)) {
                              hasCompatibleScreenCoverage = true;
                              break;
                           }
                        }
                     }
                  }
               } else {
                  hasCompatibleScreenCoverage = false;
               }

               ((ResultReply) result).success(hasCompatibleScreenCoverage);
               return;
            default:
               break;
         }
      }
      ((ResultReply) result).notImplemented();
   }

   @Override
   public final void onAttachedToActivity(ActivityBinding binding) {
      binding.getClass();
      // The activity replaces the application context for onMethodCall and is handed to both
      // sub-handlers; the null checks skip handlers that were cleared or never created.
      HostActivity activity = ((BindingImpl) binding).activity;
      this.context = activity;
      if (this.appSettingsHandler != null) {
         this.appSettingsHandler.player = activity;
      }
      if (this.reviewHandler != null) {
         this.reviewHandler.activity = activity;
      }
   }

   @Override
   public final void onAttachedToEngine(FlutterPluginBinding binding) {
      binding.getClass();
      MessageBus messenger = binding.binaryMessenger;
      // The base channel and the three sub-channels share one messenger. The context read back on
      // the next lines is the application context, not an activity.
      MethodChannel channel = this.channel = new MethodChannel(messenger, "kiwify_device_info");
      this.context = binding.applicationContext;
      channel.setMethodCallHandler(this);
      Context context = this.context;
      context.getClass();
      PlayerBridge settingsHandler = new PlayerBridge();
      settingsHandler.host = context;
      this.appSettingsHandler = settingsHandler;
      this.appSettingsChannel = new MethodChannel(messenger, "kiwify_device_info/app_settings");
      (appSettingsChannel).setMethodCallHandler(settingsHandler);
      this.appInfoChannel = new MethodChannel(messenger, "kiwify_device_info/app_info");
      AppInfoHandler appInfoHandler = new AppInfoHandler(context);
      this.appInfoChannel.setMethodCallHandler(appInfoHandler);
      DeviceRegistry reviewHandler = new DeviceRegistry(context, 3);
      this.reviewHandler = reviewHandler;
      this.appReviewChannel = new MethodChannel(messenger, "kiwify_device_info/app_review");
      appReviewChannel.setMethodCallHandler(reviewHandler);
   }

   @Override
   public final void onDetachedFromActivity() {
      // Context is not restored to the application context here, so queries that need it return
      // their fallbacks until an activity attaches again.
      this.context = null;
      if (this.appSettingsHandler != null) {
         this.appSettingsHandler.player = null;
      }
      if (this.reviewHandler != null) {
         this.reviewHandler.activity = null;
      }
   }

   @Override
   public final void onDetachedFromActivityForConfigChanges() {
      // Clears the same state as a full detach; onReattachedToActivityForConfigChanges then
      // supplies the new activity.
      this.context = null;
      if (appSettingsHandler != null) {
         appSettingsHandler.player = null;
      }

      if (reviewHandler != null) {
         reviewHandler.activity = null;
      }
   }

   @Override
   public final void onDetachedFromEngine(FlutterPluginBinding binding) {
      binding.getClass();
      MethodChannel target;
      // Each channel's handler is cleared in order. A channel field that is still null, as when
      // onAttachedToEngine never ran, raises an uninitialized-property exception, and the channels
      // before it stay unregistered.
      if (channel != null) {
         target = channel;
         target.setMethodCallHandler(null);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("channel");
         throw null;
      }
      if (appSettingsChannel != null) {
         target = appSettingsChannel;
         target.setMethodCallHandler(null);
         // Once the handler references are dropped, later activity callbacks skip them through
         // their null checks.
         this.appSettingsHandler = null;
         if (appInfoChannel != null) {
            target = appInfoChannel;
            target.setMethodCallHandler(null);
            if (appReviewChannel != null) {
               target = appReviewChannel;
               target.setMethodCallHandler(null);
               this.reviewHandler = null;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("appReviewChannel");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("appInfoChannel");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appSettingsChannel");
         throw null;
      }
   }

   @Override
   public final void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
      binding.getClass();
      HostActivity activity = ((BindingImpl) binding).activity;
      this.context = activity;
      if (this.appSettingsHandler != null) {
         this.appSettingsHandler.player = activity;
      }
      if (this.reviewHandler != null) {
         this.reviewHandler.activity = activity;
      }
   }
}
