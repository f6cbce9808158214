/*
 * A general object tagged by an integer type and a string label whose role depends on the caller.
 * The label can be a prefix name for the shared constants, the source named in settings log
 * messages, a log tag, a project number for integrity checks, or an ID token for JSON. Static
 * helpers build Crashlytics settings headers and query parameters, derive a codec string from
 * bytes, and format log messages. Phone verification starts in verifyWithRecaptcha, which may
 * return a fresh cached result or continue to startIntegrityCheck, either directly or after a
 * config fetch. startIntegrityCheck falls back to launchRecaptchaActivity, and each step passes
 * along the same TaskCompletionSource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerificationFlow implements Registrable, CommandCallback, JsonRequest {
   public static final VerificationFlow TINK_PREFIX = new VerificationFlow("TINK", 0);
   public static final VerificationFlow CRUNCHY_PREFIX = new VerificationFlow("CRUNCHY", 0);
   public static final VerificationFlow NO_PREFIX = new VerificationFlow("NO_PREFIX", 0);
   public static final VerificationFlow FOLD = new VerificationFlow("FOLD", 1);
   public static final VerificationFlow HINGE = new VerificationFlow("HINGE", 1);
   /**
    * Built with the int-only constructor, so label stays null and toString falls to Object's
    * default form.
    */
   public static final VerificationFlow RAW_TYPE = new VerificationFlow(2);
   public static final VerificationFlow TINK_TYPE3 = new VerificationFlow("TINK", 3);
   public static final VerificationFlow CRUNCHY_TYPE3 = new VerificationFlow("CRUNCHY", 3);
   public static final VerificationFlow NO_PREFIX_TYPE3 = new VerificationFlow("NO_PREFIX", 3);
   public static final VerificationFlow TINK_TYPE4 = new VerificationFlow("TINK", 4);
   public static final VerificationFlow NO_PREFIX_TYPE4 = new VerificationFlow("NO_PREFIX", 4);
   public static volatile InstanceHolder sharedInstance;
   public static final Object lock = new Object();
   public String label;
   public final int type;

   public VerificationFlow(TaskCallback callback, String label) {
      this.type = 11;
      this.label = label;
   }

   public VerificationFlow(String suffix) {
      this.type = 13;
      // Prefixes the suffix with this process's UID and PID; for example, UID 10001, PID 4242 and
      // suffix x give "UID: [10001]  PID: [4242] x".
      this.label = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(suffix);
   }

   public VerificationFlow(String label, int type) {
      this.type = type;
      this.label = label;
   }

   public VerificationFlow(String label, Marker marker) {
      this.type = 6;
      this.label = label;
   }

   public VerificationFlow(Context context, TextResource resource) {
      this.type = 5;
      // Resolves the text through ResourceStrings when it names a resource, and otherwise takes it
      // literally.
      this.label = resource.isResource() ? ResourceStrings.resolve(context, resource.getText()) : resource.getText();
   }

   public VerificationFlow(int type) {
      this.type = type;
   }

   /**
    * Sets fixed client-type, client-version and Accept headers plus the device model. It adds the
    * app ID, the OS build and display versions and the installation ID only when each is non-null.
    */
   public static void applyHeaders(HttpRequest httpRequest, SettingsRequest request) {
      String value = request.googleAppId;
      if (value != null) {
         httpRequest.header("X-CRASHLYTICS-GOOGLE-APP-ID", value);
      }

      httpRequest.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
      httpRequest.header("X-CRASHLYTICS-API-CLIENT-VERSION", "20.1.1");
      httpRequest.header("Accept", "application/json");
      httpRequest.header("X-CRASHLYTICS-DEVICE-MODEL", request.deviceModel);
      value = request.osBuildVersion;
      if (value != null) {
         httpRequest.header("X-CRASHLYTICS-OS-BUILD-VERSION", value);
      }

      value = request.osDisplayVersion;
      if (value != null) {
         httpRequest.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", value);
      }

      // Install IDs are fetched on every call, and a null installationId just leaves the header
      // out.
      value = request.installIdProvider.getInstallIds().installationId;
      if (value != null) {
         httpRequest.header("X-CRASHLYTICS-INSTALLATION-ID", value);
      }

   }

   /**
    * Build and display versions are put even when null, and source becomes a decimal string, so 4
    * becomes "4".
    */
   public static HashMap buildQueryParams(SettingsRequest request) {
      HashMap params = new HashMap<>();
      params.put("build_version", request.buildVersion);
      params.put("display_version", request.displayVersion);
      params.put("source", Integer.toString(request.source));
      String instanceId = request.instanceId;
      // TextUtils.isEmpty rejects both null and the empty string, so instance is added only when
      // it has characters.
      if (!TextUtils.isEmpty(instanceId)) {
         params.put("instance", instanceId);
      }

      return params;
   }

   /**
    * Skips two bytes, then takes the profile from the top seven bits of the next byte and a
    * six-bit level from that byte's low bit and the following byte's top five bits. For example,
    * bytes 0x0A and 0x30 give profile 5 and level 6, producing "dvhe.05.06".
    */
   public static VerificationFlow parseCodecType(ParsableBytes data) {
      data.skip(2);
      int first = data.readUnsignedByte();
      int profile = first >> 1;
      // level is split across the low bit of the first byte and the top bits of the second
      int level = data.readUnsignedByte() >> 3 & 31 | (first & 1) << 5;
      String prefix;
      // Profiles 4, 5, 7 and 8 share one prefix, 9 and 10 each have their own, and every other
      // profile returns null.
      if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
         if (profile != 9) {
            if (profile != 10) {
               return null;
            }

            prefix = "dav1";
         } else {
            prefix = "dvav";
         }
      } else {
         prefix = "dvhe";
      }

      StringBuilder builder = new StringBuilder(prefix);
      // Values below 10 are zero-padded to two digits, so profile 9 gives ".09" and profile 10
      // gives ".10".
      builder.append(profile < 10 ? ".0" : ".");
      builder.append(profile);
      builder.append(level < 10 ? ".0" : ".");
      builder.append(level);
      // Type 7 is not among the types toString handles, so the result prints in Object's default
      // form.
      return new VerificationFlow(builder.toString(), 7);
   }

   /**
    * With no args the message is used as is, so stray percent signs do no harm. With args it is
    * formatted in Locale.US, and a bad pattern falls back to the raw message followed by the
    * joined args; for example, tag T, message %d and arg x give "T : %d [x]".
    */
   public static String formatMessage(String tag, String message, Object... args) {
      String formatted = message;
      if (args.length > 0) {
         try {
            formatted = String.format(Locale.US, message, args);
         } catch (IllegalFormatException e) {
            Log.e("PlayCore", "Unable to format ".concat(message), e);
            formatted = message + " [" + TextUtils.join(", ", args) + "]";
         }
      }

      return tag + " : " + formatted;
   }

   /**
    * Registers a DefaultHandler under this object's label.
    */
   @Override
   public void register(HandlerRegistry registry) {
      registry.add(this.label, new DefaultHandler());
   }

   /**
    * Only status codes 200 to 203 count as success, and any other code returns null after an error
    * log gated by canLog(6). A null or non-JSON body also returns null after logging the error and
    * the raw body, so callers must handle null for each failure.
    */
   public JSONObject parseSettings(HttpResponse response) {
      String url = this.label;
      int code = response.code;
      CrashLogger logger = CrashLogger.DEFAULT;
      logger.debug("Settings response code was: " + code);
      if (code != 200 && code != 201 && code != 202 && code != 203) {
         String message = "Settings request failed; (status: " + code + ") from " + url;
         if (logger.canLog(6)) {
            Log.e("FirebaseCrashlytics", message, null);
         }
         return null;
      }

      String body = response.body;
      try {
         return new JSONObject(body);
      } catch (Exception e) {
         logger.error("Failed to parse settings JSON from ".concat(url), e);
         logger.error("Settings response " + body, null);
         return null;
      }
   }

   @Override
   public void onError(Throwable error) {
      // Logs the failure with the label as the command name and keeps the throwable for its stack
      // trace.
      MediaLog.warn("MediaNtfMng", "custom command " + this.label + " produced an error: " + error.getMessage(), error);
   }

   @Override
   public void onSuccess(Object value) {
      CommandResult result = (CommandResult) value;
   }

   public Task verifyWithRecaptcha(FirebaseAuth auth, String phoneNumber, Activity activity, boolean useIntegrity, boolean forceRecaptcha, boolean skipConfigFetch, RecaptchaAction action) {
      AuthSettings settings = auth.g;
      RecaptchaStore store = RecaptchaStore.INSTANCE;
      // When verification is skipped for the app or disabled in settings, this resolves at once
      // with an empty AttestationResult.
      if (!AuthUtils.isVerificationSkipped(auth.a) && !settings.verificationDisabled) {
         Log.i("kd", "ForceRecaptchaV2Flow from phoneAuthOptions = " + forceRecaptcha
               + ", ForceRecaptchav2Flow from firebaseSettings = " + settings.forceRecaptchaFlow);
         // Either the caller's flag or the settings flag forces the reCAPTCHA path.
         boolean forced = forceRecaptcha || settings.forceRecaptchaFlow;

         TaskCompletionSource source = new TaskCompletionSource<>();
         RecaptchaCache cache = store.cache;
         // a cached reCAPTCHA result is reused for one hour
         Task cached;
         // A result cached 3,599,999 ms ago is reused, but one cached exactly 3,600,000 ms ago is
         // not.
         if (System.currentTimeMillis() - cache.timestamp < 3600000L) {
            cached = cache.task;
         } else {
            cached = null;
         }

         if (cached != null) {
            // A successful cached task short-circuits with its string result; a failed one is only
            // logged, and verification carries on.
            if (cached.isSuccessful()) {
               String result = (String) cached.getResult();
               return Tasks.forResult(new AttestationResult(result, null, null));
            }

            Log.e("kd", "Error in previous reCAPTCHAV2 flow: " + cached.getException().getMessage());
            Log.e("kd", "Continuing with application verification as normal");
         }

         // Forcing or skipping the config fetch goes straight on. Otherwise the listener is given
         // every argument needed to continue once the config task completes, and the same pending
         // task is returned.
         if (forced || skipConfigFetch) {
            this.startIntegrityCheck(auth, phoneNumber, activity, useIntegrity, forced, store, source);
            return source.getTask();
         }

         Task configTask = auth.h();
         RecaptchaConfigListener listener = new RecaptchaConfigListener();
         listener.flow = this;
         listener.source = source;
         listener.auth = auth;
         listener.action = action;
         listener.phoneNumber = phoneNumber;
         listener.activity = activity;
         listener.useIntegrity = useIntegrity;
         listener.store = store;
         configTask.addOnCompleteListener(listener);
         return source.getTask();
      } else {
         return Tasks.forResult(new AttestationResult(null, null, null));
      }
   }

   public void launchRecaptchaActivity(FirebaseAuth auth, Activity activity, TaskCompletionSource source) {
      // Without an activity the source fails with ERROR_MISSING_ACTIVITY and nothing is launched.
      if (activity != null) {
         AppInstance app = auth.a;
         app.checkNotDeleted();
         RecaptchaCache.rememberAuth(app.context, auth);
         TaskCompletionSource launchSource = new TaskCompletionSource<>();
         // The launcher is a lazily created static instance whose inProgress flag allows one
         // reCAPTCHA activity at a time; a call made while the flag is set fails with status
         // 17057.
         if (RecaptchaLauncher.instance == null) {
            RecaptchaLauncher created = new RecaptchaLauncher(0);
            created.inProgress = false;
            RecaptchaLauncher.instance = created;
         }
         RecaptchaLauncher launcher = RecaptchaLauncher.instance;
         Task task;
         if (!launcher.inProgress) {
            // The receiver is registered and inProgress is set before startActivity, so a call
            // arriving meanwhile is rejected.
            launcher.registerReceiver(activity, new RecaptchaReceiver(launcher, activity, launchSource));
            launcher.inProgress = true;
            Intent intent = new Intent("com.google.firebase.auth.internal.ACTION_SHOW_RECAPTCHA");
            intent.setClass(activity, RecaptchaActivity.class);
            intent.setPackage(activity.getPackageName());
            app.checkNotDeleted();
            intent.putExtra("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
            // The tenant extra is added only when auth.g() returns a non-empty string.
            if (!TextUtils.isEmpty(auth.g())) {
               intent.putExtra("com.google.firebase.auth.KEY_TENANT_ID", auth.g());
            }

            intent.putExtra("com.google.firebase.auth.internal.CLIENT_VERSION", VersionInfo.getInstance().getClientVersion());
            app.checkNotDeleted();
            intent.putExtra("com.google.firebase.auth.internal.FIREBASE_APP_NAME", app.name);
            intent.putExtra("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", auth.A);
            activity.startActivity(intent);
            task = launchSource.getTask();
         } else {
            task = Tasks.forException(StatusExceptions.fromStatus(new Status(17057, "reCAPTCHA flow already in progress", null, null)));
         }

         // The launched task and the rejected task both end in the same success and failure
         // callbacks, which get this flow and the outer source.
         task.addOnSuccessListener(new TaskCallback(19, this, source)).addOnFailureListener(new FailureCallback(17, this, source));
      } else {
         source.setException(new AuthException("ERROR_MISSING_ACTIVITY", "App verification failed - a valid Activity is required to complete the Recaptcha flow"));
      }

   }

   public void startIntegrityCheck(FirebaseAuth auth, String phoneNumber, Activity activity, boolean useIntegrity, boolean forced, RecaptchaStore store, TaskCompletionSource source) {
      // Integrity attestation runs only when requested and not forced; otherwise the reCAPTCHA
      // activity is launched.
      if (useIntegrity && !forced) {
         AppInstance app = auth.a;
         app.checkNotDeleted();
         IntegrityManager manager = IntegrityManagerFactory.create(app.context);
         Task configTask;
         // A non-empty label is taken as the project number directly, without calling the API
         // through auth.e.
         if (!TextUtils.isEmpty(this.label)) {
            String projectNumber = this.label;
            ProjectConfig config = new ProjectConfig();
            config.projectNumber = projectNumber;
            configTask = Tasks.forResult(config);
         } else {
            AuthApi api = auth.e;
            configTask = api.execute(new ProjectConfigRequest());
         }

         // The continuation runs with auth.y and gets the phone number and integrity manager; its
         // outcome goes to a listener holding this flow, the source, auth and the activity.
         Task attestationTask = configTask.continueWithTask(auth.y, new IntegrityContinuation(this, phoneNumber, manager));
         IntegrityResultListener listener = new IntegrityResultListener();
         listener.flow = this;
         listener.source = source;
         listener.auth = auth;
         listener.activity = activity;
         attestationTask.addOnCompleteListener(listener);
      } else {
         this.launchRecaptchaActivity(auth, activity, source);
      }

   }

   public void logInfo(String message, Object... args) {
      // Formatting happens only when PlayCore INFO logging is enabled, and the label serves as the
      // message prefix.
      if (Log.isLoggable("PlayCore", 4)) {
         Log.i("PlayCore", formatMessage(this.label, message, args));
      }

   }

   public void logWarning(String message, Object... args) {
      // Same as logInfo, but gated on WARN and logged as a warning.
      if (Log.isLoggable("PlayCore", 5)) {
         Log.w("PlayCore", formatMessage(this.label, message, args));
      }

   }

   @Override
   public String toString() {
      // Types 0, 1, 3 and 4 print the bare label, and type 10 wraps it in angle brackets, so label
      // x gives <x>. Every other type, such as 2, 5, 6, 7, 11 or 13, uses Object's default.
      switch (this.type) {
         case 0:
         case 1:
         case 3:
         case 4:
            return this.label;
         case 10:
            return new StringBuilder("<").append(this.label).append('>').toString();
         default:
            return super.toString();
      }
   }

   @Override
   public String toJson() throws JSONException {
      // Label abc gives {"idToken":"abc"}, while a null label makes put remove the key, giving {}.
      JSONObject object = new JSONObject();
      object.put("idToken", this.label);
      return object.toString();
   }
}
