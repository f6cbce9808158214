/*
 * Bundles many small, unrelated behaviours into one final class: each instance gets a kind and a
 * delegate at construction and serves only the role those select. The roles include building
 * Binder transactions for remote services, querying an NTP server and checking its reply,
 * answering Flutter method calls (URL warm-up jobs, restoration data, content sensitivity, texture
 * surfaces), and platform work such as back handling, haptics, system UI flags and clipboard
 * reads. Others post authentication requests, apply output-switcher settings to the route
 * framework, and reschedule token refreshes with backoff. accept and onMethodCall branch on kind,
 * while the other methods cast delegate straight to the type they need, so each method belongs to
 * instances built for its role.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.view.TextureRegistry;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance plays one role, chosen by the constructor that set kind and delegate. accept and
 * onMethodCall switch on kind, while most other methods simply cast delegate to the type their
 * role needs, so calling a method meant for another role breaks on that cast.
 */
public final class MultiPlugin implements MethodCallListener, RemoteTaskCall, BitmapLoadCallback, SuccessCallback, AuthCallback, MessageInfoProvider, OnFailureListener, OnCompleteListener, TokenErrorCallback, InstanceProvider, ProfileUpdater {
   // Selects which of the merged behaviours this instance provides.
   public final int kind;
   /**
    * Role-specific state: a request, callback, controller, map, list, provider array, lock or
    * other object, depending on the constructor used; it is final, so an instance's role never
    * changes after construction.
    */
   public final Object delegate;

   @Override
   public void accept(Object client, Object completion) {
      // Kinds 18 and 25 have their own parcel layouts; every other kind reaches the default
      // branch, which expects a GmsRequest delegate and a GmsServiceClient.
      switch (this.kind) {
         // The parcel is filled by hand in a fixed order (interface token, then the callback
         // binder, then the request) and sent with code 2; the receiving side reads the fields in
         // the same order.
         case 18: {
            ServiceRequest request = (ServiceRequest)this.delegate;
            ServiceClientBase serviceClient = (RemoteServiceClient)client;
            TaskCompletionSource source = (TaskCompletionSource)completion;
            // The callback carries source, so the remote reply can complete the Task that the
            // caller of accept holds.
            RemoteServiceCallback callback = new RemoteServiceCallback(0, source);
            BinderInterface proxy = (RemoteServiceProxy)serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            parcel.writeStrongBinder(callback);
            ServiceParcels.writeParcelable(parcel, request);
            proxy.transactParcel(2, parcel);
            return;
         }
         // Here the proxy supplies the parcel and only the callback is written before transact
         // with code 2; the request travels inside the callback, not as its own parcel field.
         case 25: {
            ApiRequest request = (ApiRequest)this.delegate;
            TaskCompletionSource source = (TaskCompletionSource)completion;
            ServiceClientBase apiClient = (RemoteApiClient)client;
            RemoteApiCallback callback = new RemoteApiCallback(request, source);
            BinderInterface proxy = (RemoteApiProxy)apiClient.getService();
            Parcel parcel = proxy.obtainData();
            ApiParcels.writeBinder(parcel, callback);
            proxy.transact(2, parcel);
            return;
         }
         // Same shape as kind 25 but sent with code 27, again with the request carried inside the
         // callback.
         default: {
            TaskCompletionSource source = (TaskCompletionSource)completion;
            BinderInterface proxy = (GmsServiceProxy)((GmsServiceClient)client).getService();
            GmsServiceCallback callback = new GmsServiceCallback((GmsRequest)this.delegate, source);
            Parcel parcel = proxy.obtainData();
            GmsParcels.writeBinder(parcel, callback);
            proxy.transact(27, parcel);
            return;
         }
      }
   }

   /**
    * Checks run in order and the first failure is thrown: leap indicator 3, then a mode other than
    * 4 or 5, then stratum, then a transmit time that converted to 0. Example: mode 4 with stratum
    * 16 throws "untrusted stratum: 16".
    */
   public static void validateNtpPacket(byte leapIndicator, byte mode, int stratum, long transmitTime) throws NtpResponseException {
      if (leapIndicator == 3) {
         throw new NtpResponseException("unsynchronized server");
      } else if (mode != 4 && mode != 5) {
         throw new NtpResponseException("untrusted mode: " + mode);
      } else if (stratum != 0 && stratum <= 15) {
         if (transmitTime == 0L) {
            throw new NtpResponseException("zero transmitTime");
         }
      } else {
         throw new NtpResponseException("untrusted stratum: " + stratum);
      }
   }

   /**
    * Reads four bytes big-endian as an unsigned 32-bit value held in a long, range 0 to
    * 4294967295. Each step turns a negative Java byte into its unsigned value, since (b & 0x7f) +
    * 0x80 equals b & 0xff: byte 0xFF (-1) becomes 127 + 128 = 255. The buffer must hold offset +
    * 3.
    */
   public static long readUnsignedInt32(byte[] buffer, int offset) {
      int byte0 = buffer[offset];
      if ((byte0 & 0x80) == 0x80) {
         byte0 = (byte0 & 0x7f) + 0x80;
      }

      int byte1 = buffer[offset + 1];
      if ((byte1 & 0x80) == 0x80) {
         byte1 = (byte1 & 0x7f) + 0x80;
      }

      int byte2 = buffer[offset + 2];
      if ((byte2 & 0x80) == 0x80) {
         byte2 = (byte2 & 0x7f) + 0x80;
      }

      int byte3 = buffer[offset + 3];
      if ((byte3 & 0x80) == 0x80) {
         byte3 = (byte3 & 0x7f) + 0x80;
      }

      // Casting to long before shifting keeps a high byte of 255 from producing a negative int; it
      // yields 4278190080.
      return ((long)byte0 << 24) + ((long)byte1 << 16) + ((long)byte2 << 8) + (long)byte3;
   }

   // Converts a 64-bit NTP timestamp (seconds since 1900 plus fraction) to Unix milliseconds.
   public static long readNtpTimestamp(byte[] buffer, int offset) {
      long seconds = readUnsignedInt32(buffer, offset);
      // The low word is a fraction of a second in units of 1/2^32; times 1000 and divided by 2^32
      // it becomes milliseconds, so 0x80000000 gives 500. The product fits in a long because the
      // fraction is below 2^32. Example: seconds 2208988801 with fraction 0x80000000 gives 1000 +
      // 500 = 1500 ms.
      return readUnsignedInt32(buffer, offset + 4) * 1000L / 4294967296L + (seconds - 2208988800L) * 1000L;
   }

   /**
    * Sends one 48-byte request over UDP to port 123 of host and waits up to timeoutMs for a single
    * reply. Any exception, including a receive timeout or a failed validation, closes the socket
    * and is rethrown unchanged. The result holds the device time at the reply, the elapsedRealtime
    * at that moment and the computed offset. timeoutMs must be non-null, since it is unboxed.
    */
   public NtpResult queryNtpServer(String host, Long timeoutMs) {
      DatagramSocket socket = null;
      try {
         InetAddress address = InetAddress.getByName(host);
         socket = new DatagramSocket();
         socket.setSoTimeout(timeoutMs.intValue());
         byte[] request = new byte[48];
         DatagramPacket packet = new DatagramPacket(request, 48, address, 123);
         // Leap indicator 0, version 3, client mode.
         request[0] = 27;
         // Wall time and elapsedRealtime are read together; only the elapsed clock measures the
         // round trip, so a wall-clock change during the wait does not distort it.
         long currentTimeMillis = System.currentTimeMillis();
         long requestElapsed = SystemClock.elapsedRealtime();
         long seconds = currentTimeMillis / 1000L;
         long ntpSeconds = seconds + 2208988800L;
         // Bytes 40 to 43 carry the transmit seconds since 1900, high byte first; an NTP server
         // echoes this timestamp back in its originate field.
         request[40] = (byte)(ntpSeconds >> 24);
         request[41] = (byte)(ntpSeconds >> 16);
         request[42] = (byte)(ntpSeconds >> 8);
         request[43] = (byte)ntpSeconds;
         // Milliseconds within the second scaled to a 32-bit fraction: 250 ms gives 250 × 2^32 /
         // 1000 = 1073741824, whose top three bytes go into bytes 44 to 46.
         long fraction = (currentTimeMillis - seconds * 1000L) * 4294967296L / 1000L;
         request[44] = (byte)(fraction >> 24);
         request[45] = (byte)(fraction >> 16);
         request[46] = (byte)(fraction >> 8);
         // The lowest fraction byte is a random value from 0 to 254 rather than taken from the
         // clock.
         request[47] = (byte)(int)(Math.random() * 255.0);
         socket.send(packet);
         // The reply buffer starts as a copy of the request and receive overwrites it with the
         // server's bytes; a reply shorter than 48 bytes leaves the tail holding the request's
         // bytes.
         byte[] response = Arrays.copyOf(request, 48);
         socket.receive(new DatagramPacket(response, response.length));
         long responseElapsed = SystemClock.elapsedRealtime();
         // Device wall time at the reply, derived from the request's wall time plus the monotonic
         // round trip: a request at 1,000,000 ms with 40 ms elapsed gives 1,000,040.
         long responseTime = responseElapsed - requestElapsed + currentTimeMillis;
         byte header = response[0];
         int stratum = response[1] & 0xff;
         long originateTime = readNtpTimestamp(response, 24);
         long receiveTime = readNtpTimestamp(response, 32);
         long transmitTime = readNtpTimestamp(response, 40);
         // The leap indicator is the top two header bits and the mode the low three; masking after
         // the shift removes the sign extension of the signed byte.
         validateNtpPacket((byte)(header >> 6 & 3), (byte)(header & 7), stratum, transmitTime);
         // Offset is ((receive − originate) + (transmit − responseTime)) / 2. Example: originate
         // 1000, receive 1110, transmit 1112 and responseTime 1030 give (110 + 82) / 2 = 96 ms,
         // the server being about 96 ms ahead.
         long clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L;
         NtpResult result = new NtpResult(responseTime, responseElapsed, clockOffset, (TimeSource)this.delegate);
         socket.close();
         return result;
      } catch (Throwable error) {
         if (socket != null) {
            socket.close();
         }
         // sneakyThrow always throws; the throw keyword here only tells the compiler that this
         // path ends.
         throw sneakyThrow(error);
      }
   }

   /**
    * Routes a back press through the fragment's host activity when the fragment's arguments ask
    * for automatic handling and it has a host activity; otherwise through the activity's back
    * dispatcher, or finishes an activity that has none.
    */
   public void handleBackPressed() {
      PlatformController controller = (PlatformController)this.delegate;
      HostFragment fragment = controller.fragment;
      if (fragment != null) {
         BackCallback backCallback = fragment.backCallback;
         Bundle arguments = fragment.arguments;
         if (arguments.getBoolean("should_automatically_handle_on_back_pressed", false)) {
            HostActivity hostActivity = fragment.getHostActivity();
            if (hostActivity != null) {
               boolean enabled = backCallback.enabled;
               // The fragment's own callback is switched off for this one dispatch so the press
               // goes on to the next handler instead of returning to it, then switched back on; a
               // callback that was already off stays off.
               if (enabled) {
                  backCallback.setEnabled(false);
               }

               hostActivity.getOnBackPressedDispatcher().onBackPressed();
               if (enabled) {
                  backCallback.setEnabled(true);
               }
               return;
            }
         }
      }

      // Reached when there is no fragment, its argument flag is false or absent, or it has no host
      // activity.
      Activity activity = controller.activity;
      if (activity instanceof BackDispatcherOwner) {
         ((BackDispatcherOwner)activity).getOnBackPressedDispatcher().onBackPressed();
      } else {
         activity.finish();
      }
   }

   /**
    * Collects contributions into the ArrayList made by the int constructor; duplicates are kept,
    * and a null is passed to NullChecks.nullPointer with a message instead of being added.
    */
   public void addContribution(Object contribution) {
      ArrayList contributions = (ArrayList)this.delegate;
      if (contribution != null) {
         contributions.add(contribution);
      } else {
         NullChecks.nullPointer("Set contributions cannot be null");
      }
   }

   /**
    * Under the store's lock, marks the queue active and takes the pending request for the queue's
    * key id, so other threads using that lock see the flag and the removal together. Returns null
    * when nothing was pending; otherwise a new handle wraps it.
    */
   public RequestHandle pollPendingRequest() {
      RequestQueue queue = (RequestQueue)this.delegate;
      RequestStore store = (RequestStore)queue.store;
      PendingRequest pending;
      synchronized (store) {
         queue.setActive(true);
         pending = store.take(((RequestKey)queue.key).id);
      }

      return pending != null ? new RequestHandle(pending, 2) : null;
   }

   /**
    * Maps each haptic type to a feedback constant on the window's decor view. The three
    * notification types play only on API 30 and above and are silent below; unlisted values do
    * nothing.
    */
   public void performHaptic(HapticType type) {
      View decorView = ((PlatformController)this.delegate).activity.getWindow().getDecorView();
      switch (type) {
         case STANDARD:
            decorView.performHapticFeedback(0);
            break;
         case LIGHT_IMPACT:
            decorView.performHapticFeedback(1);
            break;
         case MEDIUM_IMPACT:
            decorView.performHapticFeedback(3);
            break;
         case HEAVY_IMPACT:
            decorView.performHapticFeedback(6);
            break;
         case SELECTION_CLICK:
            decorView.performHapticFeedback(4);
            break;
         case SUCCESS_NOTIFICATION:
            if (Build.VERSION.SDK_INT >= 30) {
               decorView.performHapticFeedback(16);
            }
            break;
         case WARNING_NOTIFICATION:
            if (Build.VERSION.SDK_INT >= 30) {
               decorView.performHapticFeedback(3);
            }
            break;
         case ERROR_NOTIFICATION:
            if (Build.VERSION.SDK_INT >= 30) {
               decorView.performHapticFeedback(17);
            }
            break;
         default:
            break;
      }
   }

   // Letterboxes the bitmap into a 16:9 canvas of the same width.
   @Override
   public void onBitmapLoaded(Bitmap bitmap) {
      Bitmap padded = null;
      if (bitmap != null) {
         int width = bitmap.getWidth();
         float widthF = width;
         int height = bitmap.getHeight();
         // Target height is 9/16 of the width, rounded half up: width 1600 gives 900.0 + 0.5, so
         // 900. top centres the original: height 600 gives (900 − 600) / 2 = 150, so it is drawn
         // from 150 to 750. A bitmap taller than the target gets a negative top and its excess is
         // cut off equally above and below.
         int paddedHeight = (int)(9.0F * widthF / 16.0F + 0.5F);
         float top = (paddedHeight - height) / 2.0F;
         RectF destination = new RectF(0.0F, top, widthF, height + top);
         Bitmap.Config config = bitmap.getConfig();
         // A bitmap without a config falls back to ARGB_8888. A null input skips all of this and
         // null is reported.
         padded = Bitmap.createBitmap(width, paddedHeight, config == null ? Bitmap.Config.ARGB_8888 : config);
         new Canvas(padded).drawBitmap(bitmap, null, destination, null);
      }

      ((ImageViewBinder)this.delegate).onImageLoaded(padded, 0);
   }

   /**
    * Unwraps the envelope and passes only its payload to the OperationCallback delegate.
    */
   @Override
   public void onResponse(Request response) {
      ResponseEnvelope envelope = (ResponseEnvelope)response;
      ((OperationCallback)this.delegate).onResult(envelope.payload);
   }

   /**
    * serializedToken must not be empty. A still-valid token goes straight back through callback
    * with no network call; otherwise its refresh token is posted to the /token endpoint and
    * TokenRefreshCallback reports the outcome to callback.
    */
   public void exchangeToken(String serializedToken, AuthCallback callback) {
      ThreadChecker.checkNotEmpty(serializedToken);
      AuthRequest token = AuthRequest.parse(serializedToken);
      if (token.isValid()) {
         callback.onResponse(token);
      } else {
         RefreshTokenRequest request = new RefreshTokenRequest(token.refreshToken);
         Task2 api = (Task2)this.delegate;
         TokenRefreshCallback refreshCallback = new TokenRefreshCallback(12, this, callback);
         ApiEndpoint endpoint = api.tokenEndpoint;
         ApiCaller.post(endpoint.buildUrl("/token", api.apiKey), request, refreshCallback, new AuthRequest(), (TextureHandler)endpoint.requestContext);
      }
   }

   /**
    * Posts the request to /emailLinkSignin on the accounts endpoint; the reply arrives through
    * EmailLinkSignInCallback, which also holds this instance.
    */
   public void signInWithEmailLink(EmailLinkSignInRequest request, ResultCallback callback) {
      Task2 api = (Task2)this.delegate;
      EmailLinkSignInCallback signInCallback = new EmailLinkSignInCallback(this, callback, 0);
      ApiEndpoint endpoint = api.accountsEndpoint;
      ApiCaller.post(endpoint.buildUrl("/emailLinkSignin", api.apiKey), request, signInCallback, new EmailLinkSignInResponse(), (TextureHandler)endpoint.requestContext);
   }

   /**
    * Posts to /accounts/mfaSignIn:finalize on the secure endpoint, not the accounts endpoint that
    * email-link sign-in uses.
    */
   public void finalizeMfaSignIn(MfaSignInFinalizeRequest request, ResultCallback callback) {
      Task2 api = (Task2)this.delegate;
      MfaFinalizeCallback finalizeCallback = new MfaFinalizeCallback(this, callback, 1);
      ApiEndpoint endpoint = api.secureEndpoint;
      ApiCaller.post(endpoint.buildUrl("/accounts/mfaSignIn:finalize", api.apiKey), request, finalizeCallback, new MfaSignInFinalizeResponse(), (TextureHandler)endpoint.requestContext);
   }

   @Override
   public void onMethodCall(MethodCall call, MethodChannelResult result) {
      // Kind 3 manages warm-up jobs, kind 5 restoration data, kind 8 content sensitivity, and
      // every other kind texture surfaces.
      switch (this.kind) {
         case 3: {
            // session.queued holds at most one active warm-up job; session.pending holds a URL
            // that a warm call for the same URL leaves alone.
            TextureHandler holder = (TextureHandler)this.delegate;
            SlotHolder session = (SlotHolder)holder.third;
            String method = call.method;
            // The active job is cleared before it is cancelled, and success is replied whether or
            // not a job existed.
            if ("cancelAll".equals(method)) {
               WarmupJob active = (WarmupJob)session.queued;
               session.queued = null;
               if (active != null) {
                  holder.cancelRequest(active);
               }
               ((MethodResult)result).success(null);
               return;
            } else if ("warm".equals(method)) {
               WarmupRequest request;
               // Argument errors of type ClassCastException, NullPointerException or
               // IllegalArgumentException become an invalidArguments reply and leave request null;
               // any other runtime exception propagates.
               try {
                  Map arguments = ArgumentReader.argumentsMap(call);
                  Object url = arguments.get("url");
                  Objects.requireNonNull(url);
                  String urlString = (String)url;
                  long startAtMs = ArgumentReader.toLong(arguments.get("startAtMs"));
                  long warmDurationMs = ArgumentReader.toLong(arguments.get("warmDurationMs"));
                  Object rung = arguments.get("preferredRung");
                  // preferredRung is optional; when present it is narrowed from long to int.
                  Integer preferredRung = rung != null ? Integer.valueOf((int)ArgumentReader.toLong(rung)) : null;
                  request = new WarmupRequest(urlString, startAtMs, warmDurationMs, preferredRung);
               } catch (RuntimeException error) {
                  if (!(error instanceof ClassCastException) && !(error instanceof NullPointerException)
                        && !(error instanceof IllegalArgumentException)) {
                     throw error;
                  }
                  ((MethodResult)result).error("invalidArguments", error.getMessage(), null);
                  request = null;
               }

               // Only a parsed request gets a success reply, and it gets one even when nothing is
               // scheduled below.
               if (request != null) {
                  String url = request.url;
                  long duration = request.warmDurationMs;
                  // Nothing is scheduled for a duration of zero or less, a URL whose scheme is not
                  // http or https, a URL equal to session.pending, or a target equal to the active
                  // job's.
                  if (duration > 0L) {
                     int schemeEnd = StringSearch.indexOf(url, "://", 0, false, 6);
                     String scheme = (schemeEnd == -1 ? "" : url.substring(0, schemeEnd)).toLowerCase(Locale.ROOT);
                     if (scheme.equals("http") || scheme.equals("https")) {
                        WarmupTarget target = new WarmupTarget(url, request.preferredRung, request.startAtMs);
                        if (!url.equals((String)session.pending)) {
                           WarmupJob active = (WarmupJob)session.queued;
                           // Targets are compared with WarmupTarget.equals through
                           // Intrinsics.areEqual, so repeating a call with the same URL, rung and
                           // start time leaves the running job untouched.
                           if (!Intrinsics.areEqual(active != null ? (WarmupTarget)WarmupJobs.TARGET.get(active) : null, target)) {
                              // Warm-up is capped at 30 seconds.
                              WarmupJob job = new WarmupJob(target, duration > 30000L ? 30000L : duration);
                              // The new job becomes the active one before the old one is
                              // cancelled, so session.queued never points at a cancelled job; the
                              // new job then runs on the holder's executor. A duration of 45000 ms
                              // is cut to 30000.
                              WarmupJob previous = (WarmupJob)session.queued;
                              session.queued = job;
                              if (previous != null) {
                                 holder.cancelRequest(previous);
                              }
                              ((ExecutorService)holder.second).execute(new WarmupTask(holder, job));
                           }
                        }
                     }
                  }
                  ((MethodResult)result).success(null);
               }
               return;
            } else if ("cancel".equals(method)) {
               String url;
               try {
                  Object value = ArgumentReader.argumentsMap(call).get("url");
                  Objects.requireNonNull(value);
                  url = (String)value;
               } catch (RuntimeException error) {
                  if (!(error instanceof ClassCastException) && !(error instanceof NullPointerException)
                        && !(error instanceof IllegalArgumentException)) {
                     throw error;
                  }
                  ((MethodResult)result).error("invalidArguments", error.getMessage(), null);
                  url = null;
               }

               // A cancel affects the active job only when its target URL matches; otherwise
               // nothing changes and success is still replied.
               if (url != null) {
                  WarmupJob active = (WarmupJob)session.queued;
                  if (active != null && ((WarmupTarget)WarmupJobs.TARGET.get(active)).url.equals(url)) {
                     session.queued = null;
                     holder.cancelRequest(active);
                  }
                  ((MethodResult)result).success(null);
               }
               return;
            }

            ((MethodResult)result).notImplemented();
            return;
         }
         case 5: {
            // put stores the raw bytes as given; get marks that the framework asked, then either
            // answers at once with the packaged bytes or parks the result until the engine
            // provides data.
            RestorationState restoration = (RestorationState)this.delegate;
            String method = call.method;
            Object arguments = call.arguments;
            if (!method.equals("get")) {
               if (!method.equals("put")) {
                  ((MethodResult)result).notImplemented();
               } else {
                  restoration.restorationData = (byte[])arguments;
                  ((MethodResult)result).success(null);
               }
            } else {
               restoration.frameworkRequested = true;
               // The result is held only while the engine has provided nothing and waitForData is
               // set; a later get in that state replaces any result already parked.
               if (!restoration.engineProvidedData && restoration.waitForData) {
                  restoration.pendingResult = (MethodResult)result;
               } else {
                  HashMap data = RestorationState.packageData((byte[])restoration.restorationData);
                  ((MethodResult)result).success(data);
               }
            }
            return;
         }
         case 8: {
            SensitiveContentChannel channel = (SensitiveContentChannel)this.delegate;
            // Without a handler the call receives no reply at all.
            if ((SensitiveContentHandler)channel.handler != null) {
               String method = call.method;
               switch (method) {
                  case "SensitiveContent.getContentSensitivity":
                     try {
                        int sensitivity = ((SensitiveContentHandler)channel.handler).getContentSensitivity();
                        int index;
                        // Handler values 0 to 2 map to the same index; any other value maps to
                        // index 3.
                        if (sensitivity == 0) {
                           index = 0;
                        } else if (sensitivity == 1) {
                           index = 1;
                        } else if (sensitivity == 2) {
                           index = 2;
                        } else {
                           index = 3;
                        }
                        ((MethodResult)result).success(Integer.valueOf(index));
                     } catch (IllegalStateException | IllegalArgumentException error) {
                        ((MethodResult)result).error("error", error.getMessage(), null);
                     }
                     break;
                  case "SensitiveContent.setContentSensitivity": {
                     // call.arguments must be an Integer. An index outside 0 to 2 is passed to
                     // ArgumentErrors.illegal with a message, and an IllegalStateException or
                     // IllegalArgumentException thrown in this block becomes an "error" reply.
                     int index = (Integer)call.arguments;
                     try {
                        SensitiveContentHandler handler = (SensitiveContentHandler)channel.handler;
                        int sensitivity;
                        if (index == 0) {
                           sensitivity = 0;
                        } else if (index == 1) {
                           sensitivity = 1;
                        } else if (index == 2) {
                           sensitivity = 2;
                        } else {
                           ArgumentErrors.illegal("contentSensitivityIndex " + index + " not known to the SensitiveContentChannel.");
                           sensitivity = 0;
                        }
                        handler.setContentSensitivity(sensitivity);
                     } catch (IllegalStateException | IllegalArgumentException error) {
                        ((MethodResult)result).error("error", error.getMessage(), null);
                     }
                     break;
                  }
                  case "SensitiveContent.isSupported": {
                     // Support depends only on API level 35 or higher.
                     Boolean supported = Build.VERSION.SDK_INT >= 35;
                     ((MethodResult)result).success(supported);
                     break;
                  }
                  default:
                     ((MethodResult)result).notImplemented();
                     break;
               }
            }
            return;
         }
         default: {
            // holder.fifth maps texture ids to SurfaceEntry objects and holder.second tracks the
            // same entries; create and dispose update both so they stay in step.
            TextureHandler holder = (TextureHandler)this.delegate;
            TaggedHolder session = (TaggedHolder)holder.second;
            LinkedHashMap surfaces = (LinkedHashMap)holder.fifth;
            String method = call.method;
            if ("dispose".equals(method)) {
               try {
                  // An unknown texture id removes nothing and still replies success; a known entry
                  // is removed from the session, loses its producer callback and has its producer
                  // released, in that order.
                  SurfaceEntry entry = (SurfaceEntry)surfaces.remove(Long.valueOf(ArgumentReader.toLong(ArgumentReader.argumentsMap(call).get("textureId"))));
                  if (entry != null) {
                     session.removeItem(entry);
                     TextureRegistry.SurfaceProducer producer = entry.producer;
                     producer.setCallback(null);
                     producer.release();
                  }
               } catch (IllegalArgumentException error) {
                  ((MethodResult)result).error("invalidArguments", error.getMessage(), null);
                  return;
               }
               ((MethodResult)result).success(null);
               return;
            } else if ("place".equals(method)) {
               try {
                  Map arguments = ArgumentReader.argumentsMap(call);
                  long textureId = ArgumentReader.toLong(arguments.get("textureId"));
                  // The four edges arrive as numbers read through toLong and are narrowed to int.
                  SurfaceBounds bounds = new SurfaceBounds((int)ArgumentReader.toLong(arguments.get("left")), (int)ArgumentReader.toLong(arguments.get("top")),
                        (int)ArgumentReader.toLong(arguments.get("right")), (int)ArgumentReader.toLong(arguments.get("bottom")));
                  SurfaceEntry entry = (SurfaceEntry)surfaces.get(textureId);
                  // onBoundsChanged runs only when the bounds actually differ; an unknown texture
                  // id is ignored and success is still replied.
                  if (entry != null && !bounds.equals(entry.bounds)) {
                     entry.bounds = bounds;
                     entry.onBoundsChanged.invoke(entry);
                  }
               } catch (IllegalArgumentException error) {
                  ((MethodResult)result).error("invalidArguments", error.getMessage(), null);
                  return;
               }
               ((MethodResult)result).success(null);
               return;
            } else if ("create".equals(method)) {
               // Each create makes a fresh producer with the manual lifecycle; its id is both the
               // map key and the value returned to Flutter.
               TextureRegistry.SurfaceProducer producer = ((io.flutter.embedding.engine.renderer.FlutterRenderer)holder.first).d(SurfaceProducerLifecycle.manual);
               SurfaceEntry entry = new SurfaceEntry(producer, (ActionBinder)holder.third, (ProducerFactory)holder.fourth);
               surfaces.put(producer.id(), entry);
               session.addItem(entry, false);
               Long id = producer.id();
               ((MethodResult)result).success(id);
               return;
            }

            ((MethodResult)result).notImplemented();
            return;
         }
      }
   }

   /**
    * Checks only the first two providers of the delegate array, in order.
    */
   @Override
   public boolean isSupported(Class messageType) {
      for (int i = 0; i < 2; ++i) {
         if (((MessageInfoProvider[])this.delegate)[i].isSupported(messageType)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public MessageSchemaInfo messageInfoFor(Class messageType) {
      // The first provider that supports the type answers, so the earlier one wins when both do;
      // when neither does, Failures.illegalArgument receives the type's name.
      MessageInfoProvider[] providers = (MessageInfoProvider[])this.delegate;

      for (int i = 0; i < 2; ++i) {
         MessageInfoProvider provider = providers[i];
         if (provider.isSupported(messageType)) {
            return provider.messageInfoFor(messageType);
         }
      }

      Failures.illegalArgument("No factory is available for message type: ".concat(messageType.getName()));
      return null;
   }

   public void setSystemUiMode(SystemUiMode mode) {
      PlatformController controller = (PlatformController)this.delegate;
      Activity activity = controller.activity;
      SystemUiMode edgeToEdge = SystemUiMode.EDGE_TO_EDGE;
      // Leaving edge-to-edge first clears the flag and calls SystemBarsHelper.configure with true
      // before any new flags apply.
      if (mode != edgeToEdge && controller.edgeToEdge) {
         controller.edgeToEdge = false;
         SystemBarsHelper.configure(activity.getWindow(), true);
      }

      SystemUiMode leanBack = SystemUiMode.LEAN_BACK;
      // 5894 stays for IMMERSIVE_STICKY, while LEAN_BACK and IMMERSIVE pick their own values; any
      // other mode returns before uiFlags changes.
      int flags = 5894;
      if (mode == leanBack) {
         flags = 1798;
      } else if (mode == SystemUiMode.IMMERSIVE) {
         flags = 3846;
      } else if (mode != SystemUiMode.IMMERSIVE_STICKY) {
         // EDGE_TO_EDGE acts only on API 29 and above, where it clears the visibility flags, calls
         // SystemBarsHelper.configure with false and reapplies the last system chrome style; below
         // 29 it does nothing.
         if (mode == edgeToEdge && Build.VERSION.SDK_INT >= 29) {
            controller.edgeToEdge = true;
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            SystemBarsHelper.configure(activity.getWindow(), false);
            SystemChromeStyle style = controller.currentStyle;
            if (style != null) {
               controller.applyStyle(style);
            }
         }

         return;
      }

      controller.uiFlags = flags;
      controller.updateSystemUiOverlays();
   }

   /**
    * Both callbacks must be non-null. Sends one account lookup with the token's access token;
    * every other argument rides on AccountLookupCallback, which receives the reply.
    */
   public void sendAccountUpdate(AuthRequest token, String providerId, String rawUserInfo, Boolean isNewUser, UserCredential credential, ResultCallback resultCallback, AuthCallback authCallback) {
      ThreadChecker.checkNotNull(authCallback);
      ThreadChecker.checkNotNull(resultCallback);
      AuthPayload payload = new AuthPayload(token.accessToken);
      Task2 api = (Task2)this.delegate;
      AccountLookupCallback lookupCallback = new AccountLookupCallback(0);
      lookupCallback.authCallback = authCallback;
      lookupCallback.rawUserInfo = rawUserInfo;
      lookupCallback.providerId = providerId;
      lookupCallback.isNewUser = isNewUser;
      lookupCallback.credential = credential;
      lookupCallback.resultCallback = resultCallback;
      lookupCallback.token = token;
      api.getAccountInfo(payload, lookupCallback);
   }

   /**
    * Leaves edge-to-edge first, then starts from 5894 for an empty list or 1798 otherwise and
    * clears bits per overlay: [TOP_OVERLAYS] gives 1798 & ~4 = 1794, [BOTTOM_OVERLAYS] gives 1798
    * & ~0x1002 = 1796, and both give 1792. A repeated overlay changes nothing more.
    */
   public void applySystemUiOverlays(ArrayList overlays) {
      PlatformController controller = (PlatformController)this.delegate;
      if (controller.edgeToEdge) {
         controller.edgeToEdge = false;
         SystemBarsHelper.configure(controller.activity.getWindow(), true);
      }

      int flags;
      if (overlays.isEmpty()) {
         flags = 5894;
      } else {
         flags = 1798;
      }

      for (int i = 0; i < overlays.size(); ++i) {
         SystemUiOverlay overlay = (SystemUiOverlay)overlays.get(i);
         switch (overlay) {
            case TOP_OVERLAYS:
               flags &= ~4;
               break;
            case BOTTOM_OVERLAYS:
               flags &= ~0x1002;
               break;
            default:
               break;
         }
      }

      controller.uiFlags = flags;
      controller.updateSystemUiOverlays();
   }

   /**
    * request must be non-null. For phone enrollment, a non-empty tenant id is written into the
    * client state before the post goes out; an empty one leaves the stored tenant as it was.
    */
   public void startMfaEnrollment(MfaEnrollmentStartRequest request, ResultCallback callback) {
      ThreadChecker.checkNotNull(request);
      Task2 api = (Task2)this.delegate;
      MfaEnrollmentCallback enrollmentCallback = new MfaEnrollmentCallback(this, request, callback);
      if (request instanceof PhoneEnrollmentInfo) {
         String tenantId = ((PhoneEnrollmentInfo)request).tenantId;
         if (!TextUtils.isEmpty(tenantId)) {
            api.clientState().tenantId = tenantId;
         }
      }

      ApiEndpoint endpoint = api.secureEndpoint;
      ApiCaller.post(endpoint.buildUrl("/accounts/mfaEnrollment:start", api.apiKey), request, enrollmentCallback, new MfaEnrollmentStartResponse(), (TextureHandler)endpoint.requestContext);
   }

   /**
    * Load failures are dropped, and the ImageViewBinder delegate receives no callback for them.
    */
   @Override
   public void onLoadFailed(Throwable error) {
   }

   /**
    * Works on the kind-11 LinkedHashMap: at most one entry per key, created and stored on first
    * request and returned as is afterwards.
    */
   public KeyedEntry getOrCreateEntry(EntryKey key) {
      LinkedHashMap entries = (LinkedHashMap)this.delegate;
      Object entry = entries.get(key);
      if (entry == null) {
         entry = new KeyedEntry(key);
         entries.put(key, entry);
      }

      return (KeyedEntry)entry;
   }

   /**
    * Returns the removed entry, or null when the key was absent.
    */
   public KeyedEntry removeEntry(EntryKey key) {
      return (KeyedEntry)((LinkedHashMap)this.delegate).remove(key);
   }

   /**
    * Removes and returns every entry whose key name equals name, in the map's insertion order.
    */
   public List drainMatchingEntries(String name) {
      LinkedHashMap entries = (LinkedHashMap)this.delegate;
      LinkedHashMap matching = new LinkedHashMap();
      // Matches are collected first and removed in a second pass, so the map is never changed
      // while it is being iterated. The result keeps insertion order and is empty when nothing
      // matches. Intrinsics.areEqual is used, so a null name is compared like any other value.
      Iterator entryIterator = entries.entrySet().iterator();

      while (entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         if (Intrinsics.areEqual(((EntryKey)entry.getKey()).name, name)) {
            matching.put(entry.getKey(), entry.getValue());
         }
      }

      Iterator keyIterator = matching.keySet().iterator();

      while (keyIterator.hasNext()) {
         entries.remove((EntryKey)keyIterator.next());
      }

      return ListUtils.toList(matching.values());
   }

   /**
    * Returns text from the first item of the primary clip, or null when there is no clip, a format
    * other than PLAIN_TEXT is requested, the item has neither text nor a URI, or the URI scheme is
    * not content. A null format counts as plain text.
    */
   public CharSequence getClipboardText(ClipboardContentFormat format) {
      Activity activity = ((PlatformController)this.delegate).activity;
      ClipboardManager clipboard = (ClipboardManager)activity.getSystemService("clipboard");
      boolean hasClip = clipboard.hasPrimaryClip();

      try {
         if (!hasClip) {
            return null;
         }

         ClipData clip = clipboard.getPrimaryClip();
         if (clip == null || format != null && format != ClipboardContentFormat.PLAIN_TEXT) {
            return null;
         }

         ClipData.Item item = clip.getItemAt(0);
         CharSequence text = item.getText();
         if (text != null) {
            return text;
         }

         Uri uri = item.getUri();
         if (uri == null) {
            Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.");
            return null;
         }

         String scheme = uri.getScheme();
         if (!scheme.equals("content")) {
            Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.");
            return null;
         }

         AssetFileDescriptor descriptor = activity.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
         CharSequence coerced = item.coerceToText(activity);
         if (descriptor != null) {
            try {
               descriptor.close();
            } catch (IOException error) {
               Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", error);
            }
         }

         return coerced;
      } catch (SecurityException error) {
         Log.w(
            "PlatformPlugin",
            "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview",
            error
         );
         return null;
      } catch (FileNotFoundException error) {
         Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.");
         return null;
      }
   }

   @Override
   public Object create() {
      // The Context comes from a nested MultiPlugin held by the ChannelHolder delegate; the
      // registry listens only for the install-status broadcast action.
      Context context = (Context)((MultiPlugin)((ChannelHolder)this.delegate).plugin).delegate;
      return new InstallStatusRegistry(new TaggedLogger("AppUpdateListenerRegistry"), new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), context);
   }

   /**
    * The success value is ignored; only the pending action runs.
    */
   @Override
   public void onSuccess(Object ignored) {
      ((PendingAction)this.delegate).run();
   }

   @Override
   public void onError(String message) {
      // The error message is turned into a Status and reported as a failure.
      Status status = TokenParser.statusFromMessage(message);
      ((OperationCallback)this.delegate).onFailure(status);
   }

   @Override
   public void onComplete(Task task) {
      OutputSwitcherCoordinator coordinator = (OutputSwitcherCoordinator)this.delegate;
      // mediaTransferEnabled is read once here and used for the log line and the final checks.
      boolean mediaTransfer = coordinator.mediaTransferEnabled;
      CastLogger logger = OutputSwitcherCoordinator.LOGGER;
      // A failed task, or a bundle missing a key, leaves the stored flag unchanged, so values from
      // an earlier call are used below.
      if (task.isSuccessful()) {
         Bundle result = (Bundle)task.getResult();
         if (result != null && result.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
            logger.debug("The module-to-client output switcher flag value is %b", coordinator.outputSwitcherFlag = result.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED"));
         }

         if (result != null && result.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
            logger.debug("The module-to-client show system output switcher on cast icon click flag value is %b", coordinator.systemSwitcherFlag = result.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK"));
         }
      }

      boolean outputSwitcherFlag = coordinator.outputSwitcherFlag;
      boolean systemSwitcherFlag = coordinator.systemSwitcherFlag;
      // Nothing is applied until both castContext and castOptions exist.
      if (coordinator.castContext != null) {
         CastOptionsInfo options = coordinator.castOptions;
         if (options != null) {
            boolean transferToLocal = options.transferToLocalEnabled;
            boolean inAppSwitcher;
            // Each feature needs both the remote flag and the matching option: the in-app switcher
            // uses systemSwitcherFlag and outputSwitcherEnabled, session transfer uses
            // outputSwitcherFlag and sessionTransferEnabled.
            if (systemSwitcherFlag && options.outputSwitcherEnabled) {
               inAppSwitcher = true;
            } else {
               inAppSwitcher = false;
            }

            boolean sessionTransfer;
            if (outputSwitcherFlag && options.sessionTransferEnabled) {
               sessionTransfer = true;
            } else {
               sessionTransfer = false;
            }

            RouterParamsBuilder builder = new RouterParamsBuilder();
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 30 sessionTransferEnabled is set to false and the other three builder
            // fields are not touched; from 30 up all four come from the values computed above.
            builder.sessionTransferEnabled = sdkInt >= 30;
            if (sdkInt >= 30) {
               builder.sessionTransferEnabled = sessionTransfer;
            }

            if (sdkInt >= 30) {
               builder.transferToLocalEnabled = transferToLocal;
            }

            if (sdkInt >= 30) {
               builder.outputSwitcherEnabled = inAppSwitcher;
            }

            boolean receiverEnabled = options.transferReceiverEnabled;
            if (sdkInt >= 30) {
               builder.transferReceiverEnabled = receiverEnabled;
            }

            RouterParams params = new RouterParams(builder);
            RouterGlobals.checkMainThread();
            GlobalRouter router = RouterGlobals.getGlobalRouter();
            RouterParams oldParams = router.params;
            RouterCallbackHandler callbackHandler = router.callbackHandler;
            // The old params are kept so a change in transfer-to-local can be detected after the
            // swap.
            router.params = params;
            boolean transferEnabled = router.isMediaTransferEnabled();
            RouteProvider provider = router.transferProvider;
            // With media transfer enabled, the system provider is created and registered once,
            // then its receiver flag and the sync helper follow the new params; when disabled, an
            // existing provider is unregistered and dropped.
            if (transferEnabled) {
               if (provider == null) {
                  router.addProvider(router.transferProvider = new SystemRouteProvider(router.appContext, new RouteChannelHandler(router, 17)), true);
                  router.updateDiscoveryRequest();
               }

               SystemRouteProvider systemProvider = router.transferProvider;
               boolean receiverFlag = systemProvider.transferReceiverEnabled = params.transferReceiverEnabled;
               systemProvider.publishRoutes();
               ChannelHandler syncHelper = router.syncHelper;
               syncHelper.enabled = receiverFlag;
               ((Handler)syncHelper.handler).post((SyncRunnable)syncHelper.updateTask);
               // Missing old params count as transfer-to-local off. On a change the provider
               // receives the current discovery request, and while pendingDiscoveryUpdate is set
               // no further message is queued.
               if ((oldParams != null && oldParams.transferToLocalEnabled) != params.transferToLocalEnabled) {
                  RouteProvider current = router.transferProvider;
                  current.discoveryRequest = router.discoveryRequest;
                  if (!current.pendingDiscoveryUpdate) {
                     current.pendingDiscoveryUpdate = true;
                     current.handler.sendEmptyMessage(2);
                  }
               }
            } else if (provider != null) {
               // The provider is detached and its record removed only if the router still holds a
               // record for it; transferProvider is cleared either way.
               ProviderRecord record = router.findProviderRecord(provider);
               if (record != null) {
                  RouterGlobals.checkMainThread();
                  provider.callback = null;
                  provider.setDescriptor(null);
                  router.updateProviderDescriptor(record, null);
                  callbackHandler.post(514, record);
                  router.providerRecords.remove(record);
               }

               router.transferProvider = null;
               ChannelHandler syncHelper = router.syncHelper;
               ((Handler)syncHelper.handler).post((SyncRunnable)syncHelper.updateTask);
            }

            // Listeners hear about the new params in both branches.
            callbackHandler.post(769, params);
            Object[] logArgs = {mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher};
            Log.i(logger.tag, logger.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", logArgs));
            SessionTransferState transferState = coordinator.transferState;
            if (transferState != null) {
               // The transfer state is enabled only when media transfer and session transfer are
               // both on.
               transferState.enabled = mediaTransfer && sessionTransfer;
            }

            if (mediaTransfer && sessionTransfer) {
               Analytics.logFeature(FeatureFlag.CAST_OUTPUT_SWITCHER_ENABLED);
            }

            if (transferToLocal) {
               Analytics.logFeature(FeatureFlag.CAST_TRANSFER_TO_LOCAL_ENABLED);
            }
         }
      }
   }

   @Override
   public void onFailure(Exception error) {
      // Only a NetworkException reschedules; other failures leave the refresher as it is.
      if (error instanceof NetworkException) {
         SimpleLogger log = TokenRefresher.LOG;
         log.verbose("Failure to refresh token; scheduling refresh after failure");
         TokenRefresher refresher = (TokenRefresher)((RefresherHolder)this.delegate).refresher;
         int delay = (int)refresher.retryDelaySeconds;
         // Doubles the retry delay up to 960 seconds; unexpected values restart at 30.
         refresher.retryDelaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480
               ? (delay != 960 ? 30L : 960L)
               : 2L * refresher.retryDelaySeconds;
         // Delays go 30, 60, 120, 240, 480, 960 and then stay at 960. After a failure at 60 s the
         // delay becomes 120 s, so nextRefreshMillis is now + 120000 and the task is posted with
         // the same delay.
         long now = System.currentTimeMillis();
         refresher.nextRefreshMillis = refresher.retryDelaySeconds * 1000L + now;
         log.verbose("Scheduling refresh for " + refresher.nextRefreshMillis);
         refresher.handler.postDelayed(refresher.refreshTask, refresher.retryDelaySeconds * 1000L);
      }
   }

   /**
    * Kind 18: the delegate is the request that accept writes into the parcel.
    */
   public MultiPlugin(RemoteCallOwner owner, ServiceRequest request) {
      this.kind = 18;
      this.delegate = request;
   }

   /**
    * Kind 20: the delegate is the callback that onResponse and onError report to.
    */
   public MultiPlugin(MultiPlugin owner, OperationCallback callback) {
      this.kind = 20;
      this.delegate = callback;
   }

   /**
    * Kind 17: the source is wrapped in a LazyValue that becomes the delegate.
    */
   public MultiPlugin(ValueSource source) {
      this.kind = 17;
      this.delegate = new LazyValue(source, 15);
   }

   /**
    * Kind 11 gets an empty LinkedHashMap for the entry methods; any other kind gets an empty
    * ArrayList with capacity 9, which addContribution fills.
    */
   public MultiPlugin(int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            this.delegate = new LinkedHashMap();
            break;
         default:
            this.delegate = new ArrayList(9);
      }
   }

   /**
    * The caller picks kind and supplies a delegate of the type that role's methods cast to.
    */
   public MultiPlugin(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Kind 10: the first time source becomes the delegate passed into each NtpResult.
    */
   public MultiPlugin(TimeSource timeSource, TimeSource secondarySource, PlayerInitializer initializer) {
      this.kind = 10;
      this.delegate = timeSource;
   }

   /**
    * Kind 16: the delegate is a multicast lock from the Wi-Fi service, or null when the service is
    * missing or returns no lock. The lock is not reference-counted, so one release undoes any
    * number of acquires.
    */
   public MultiPlugin(Context context) {
      this.kind = 16;
      WifiManager.MulticastLock lock = null;
      Object service = context.getApplicationContext().getSystemService("wifi");
      WifiManager manager;
      if (service instanceof WifiManager) {
         manager = (WifiManager)service;
      } else {
         manager = null;
      }

      if (manager != null) {
         WifiManager.MulticastLock created = manager.createMulticastLock("example_player:ssdp");
         if (created != null) {
            created.setReferenceCounted(false);
            lock = created;
         }
      }

      this.delegate = lock;
   }

   /**
    * Token and profile change must be non-null; the TextureHandler carries all the context and
    * acts as the response callback for the /setAccountInfo post.
    */
   public static void setAccountInfo(AccountInfoRequest request, MultiPlugin plugin, ResultCallback resultCallback, AuthCallback authCallback, ProfileChange profileChange, AuthRequest token) {
      ThreadChecker.checkNotNull(token);
      ThreadChecker.checkNotNull(profileChange);
      Task2 api = (Task2)plugin.delegate;
      TextureHandler holder = new TextureHandler(request, plugin, resultCallback, authCallback, profileChange, token);
      ApiEndpoint endpoint = api.accountsEndpoint;
      ApiCaller.post(endpoint.buildUrl("/setAccountInfo", api.apiKey), request, holder, new SetAccountInfoResponse(), (TextureHandler)endpoint.requestContext);
   }

   /**
    * Looks up the account with the token's access token; the TextureHandler carries the request,
    * callbacks and token for handling the reply.
    */
   public static void lookupAccount(AccountInfoRequest request, MultiPlugin plugin, ResultCallback resultCallback, AuthCallback authCallback, AuthRequest token) {
      ThreadChecker.checkNotNull(token);
      AuthPayload payload = new AuthPayload(token.accessToken);
      ((Task2)plugin.delegate).getAccountInfo(payload, new TextureHandler(request, plugin, resultCallback, authCallback, token));
   }

   /**
    * A response that needs confirmation or carries an error message becomes an
    * AccountCollisionError with its credential, email and tenant id; the confirmation case uses
    * status code 17012, otherwise the status is parsed from the message. Otherwise a Bearer token
    * is built from the response and sendAccountUpdate continues.
    */
   public static void completeSignIn(MultiPlugin plugin, AssertionResponse response, ResultCallback resultCallback, AuthCallback authCallback) {
      if (response.needConfirmation || !TextUtils.isEmpty(response.errorMessage)) {
         UserCredential credential = response.toCredential();
         String email = response.email;
         String tenantId = response.tenantId;
         Status status = response.needConfirmation ? new Status(17012, null, null, null) : TokenParser.statusFromMessage(response.errorMessage);
         resultCallback.onError(new AccountCollisionError(status, credential, email, tenantId));
      } else {
         plugin.sendAccountUpdate(new AuthRequest(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer"), response.providerId, response.rawUserInfo, response.isNewUser, response.toCredential(), resultCallback, authCallback);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is not checked at run time and the original throwable leaves
      // unchanged; callers write throw sneakyThrow(e) so the compiler sees the path end.
      throw (T)thrown;
   }

   /** The sign-in API client and calls that TaggedHolder's sign-in role names; no job reaches them. */
   public Object apiClient;

   /**
    * Throws UnsupportedOperationException for any arguments.
    */
   public void completeSignIn(Object... args) {
      throw new UnsupportedOperationException("stand-in: sign-in");
   }

   /**
    * Throws UnsupportedOperationException for any arguments.
    */
   public static void updateProfile(Object... args) {
      throw new UnsupportedOperationException("stand-in: profile update");
   }
}
