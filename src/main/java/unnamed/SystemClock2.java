/*
 * Collects unrelated helpers in one class that implements several callback interfaces, so one
 * instance, or one of the static sentinels, can be passed to any of them. The static methods build
 * a camera OutputConfiguration from a flag mask and API-level checks, convert media items and
 * their DRM and live settings to and from JSON, delete placeholder spans around a text caret, and
 * open or empty shared preferences. The instance methods answer those interfaces: they copy bytes,
 * pass a clock value through unchanged, build a command policy with six command types removed,
 * register encoders, wrap a background executor, measure display bounds and lazily create an
 * AuthManager. The class declares no instance fields, so instances share only the static fields.
 * instance stays null until ensureInstance runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.Size;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class SystemClock2 implements ByteCopier, TimeAdjuster, CommandPolicyProvider, EncoderConfigurator, ComponentFactory, DisplayBoundsProvider, SizeProvider, SuccessContinuation {
    /**
     * Six command type ids that buildCommandPolicy deletes from every command group it builds. The
     * loop there runs exactly six times, so adding or removing an entry here also means changing
     * that loop bound.
     */
    public static final int[] removedTypeIds = {7, 6, 9, 8, 31, 20};
    /**
     * Set only by ensureInstance, under the class lock. It stays null until that method has run
     * once.
     */
    public static SystemClock2 instance;

    /** The listener PlayerCallback's session role sets. */
    public static final SystemClock2 DEFAULT = new SystemClock2();

    /**
     * These are distinct instances of a class with no instance state. Only their references tell
     * them apart, and the shown code gives no other difference between them.
     */
    public static final SystemClock2 sentinelB = new SystemClock2();
    public static final SystemClock2 sentinelC = new SystemClock2();
    public static final SystemClock2 sentinelD = new SystemClock2();
    public static final SystemClock2 sentinelE = new SystemClock2();
    public static final SystemClock2 sentinelF = new SystemClock2();
    public static final SystemClock2 sentinelX = new SystemClock2();
    public static final SystemClock2 sentinelZ = new SystemClock2();
    public static final SystemClock2 sentinelI0 = new SystemClock2();
    public static final SystemClock2 sentinelJ0 = new SystemClock2();
    public static final SystemClock2 sentinelK0 = new SystemClock2();
    public static final SystemClock2 sentinelL0 = new SystemClock2();
    public static final SystemClock2 sentinelM0 = new SystemClock2();
    public static final SystemClock2 sentinelN0 = new SystemClock2();
    public static final SystemClock2 sentinelO0 = new SystemClock2();
    public static final SystemClock2 sentinelP0 = new SystemClock2();
    public static final SystemClock2 sentinelQ0 = new SystemClock2();
    public static final SystemClock2 sentinelR0 = new SystemClock2();
    public static final SystemClock2 sentinelS0 = new SystemClock2();
    public static final SystemClock2 sentinelT0 = new SystemClock2();

    /**
     * Returns null after logging whenever a required value is missing or the running API level
     * cannot honour a request. Otherwise it returns the built configuration wrapped in
     * CameraOutputConfig. Optional settings are applied only on API levels that support them.
     * Where a setting is not supported, a non-default request is logged and then dropped.
     */
    public static CameraOutputConfig createOutputConfiguration(
            Surface surface, Integer physicalCameraId, OutputType outputType,
            MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile,
            SensorPixelMode sensorPixelMode, List sensorPixelModesUsed,
            Size sizeForDeferred, boolean enableSurfaceSharing, int surfaceGroupId,
            String physicalCameraIdInput, int useDefaults) {
        // useDefaults is a bit mask that overrides arguments with defaults: 2 clears
        // physicalCameraId, 4 forces OutputType.SURFACE, 512 turns off surface sharing and 1024
        // sets the group id to -1. For example, useDefaults = 1028 (1024 + 4) gives a plain
        // SURFACE output with no surface group.
        if ((useDefaults & 2) != 0) {
            physicalCameraId = null;
        }
        if ((useDefaults & 4) != 0) {
            outputType = OutputType.SURFACE;
        }
        if ((useDefaults & 512) != 0) {
            enableSurfaceSharing = false;
        }
        if ((useDefaults & 1024) != 0) {
            surfaceGroupId = -1;
        }

        // getClass() throws NullPointerException when outputType is null, so a null type fails
        // here rather than inside the comparisons below.
        outputType.getClass();
        OutputConfiguration createdOutputConfiguration;
        // SHARED_SURFACE takes the last branch only on API 35 and above. On a lower level it falls
        // into this branch, matches none of the deferred types and ends at reportUnsupported with
        // a null result.
        if (outputType != OutputType.SHARED_SURFACE || Build.VERSION.SDK_INT < 35) {
            if (outputType != OutputType.SURFACE) {
                if (Build.VERSION.SDK_INT < 26) {
                    Assertions.logError(ResponseWriter.formatSdkMessage(Build.VERSION.SDK_INT, "Deferred OutputConfigurations are not supported on API ", " (requires API 26)"));
                    return null;
                }
                // A deferred output has no Surface yet, so its size must be given up front. Every
                // non-SURFACE type needs at least API 26.
                if (sizeForDeferred == null) {
                    Assertions.logError("Size must defined when creating a deferred OutputConfiguration.");
                    return null;
                }
                Class outputClass;
                if (outputType == OutputType.SURFACE_TEXTURE) {
                    outputClass = SurfaceTexture.class;
                } else if (outputType == OutputType.SURFACE_HOLDER) {
                    outputClass = SurfaceHolder.class;
                } else if (outputType == OutputType.MEDIA_CODEC) {
                    if (Build.VERSION.SDK_INT < 35) {
                        Assertions.logError("OutputType.MEDIA_CODEC requires API 35 or higher.");
                        return null;
                    }
                    outputClass = MediaCodec.class;
                } else if (outputType == OutputType.MEDIA_RECORDER) {
                    if (Build.VERSION.SDK_INT < 35) {
                        Assertions.logError("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                        return null;
                    }
                    outputClass = MediaRecorder.class;
                } else {
                    ErrorReporter.reportUnsupported(outputType, "Unsupported OutputType: ");

                    return null;
                }

                // outputClass tells PipActionFactory.createDeferred which kind of consumer the
                // deferred output will later be bound to.
                createdOutputConfiguration = PipActionFactory.createDeferred(sizeForDeferred, outputClass);
            } else {
                if (surface == null) {
                    Assertions.logError("non-null surface!");
                    return null;
                }

                // Any Throwable from the OutputConfiguration constructor is caught, logged with
                // the bad surface and turned into a null return, so callers only ever see null
                // here.
                try {
                    // A group id other than -1 selects the constructor that puts the surface into
                    // that group. The default value of -1, or bit 1024 in useDefaults, selects the
                    // ungrouped constructor.
                    if (surfaceGroupId != -1) {
                        createdOutputConfiguration = new OutputConfiguration(surfaceGroupId, surface);
                    } else {
                        createdOutputConfiguration = new OutputConfiguration(surface);
                    }
                } catch (Throwable throwable) {
                    Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", throwable);
                    return null;
                }
            }
        } else {
            // This branch needs both the Integer physicalCameraId and the size; the surface
            // argument is not used here. The String physicalCameraIdInput is a separate value that
            // is applied further down.
            if (physicalCameraId == null) {
                Assertions.logError("Required value was null.");
                return null;
            }
            if (sizeForDeferred == null) {
                Assertions.logError("Required value was null.");
                return null;
            }
            createdOutputConfiguration = DeferredConfigs.create(physicalCameraId, sizeForDeferred);
        }


        // Sharing is applied through TimestampCompat.apply only on API 26 and above. Below that,
        // the flag is ignored without any log.
        if (enableSurfaceSharing) {
            if (Build.VERSION.SDK_INT >= 26) {
                TimestampCompat.apply(createdOutputConfiguration);
            }
        }
        // Unlike the other optional settings, a physical camera id on an API level below 28 makes
        // the whole call return null, even though a configuration has already been built.
        if (physicalCameraIdInput != null) {
            if (Build.VERSION.SDK_INT < 28) {
                Warnings.warn(ResponseWriter.formatSdkMessage(Build.VERSION.SDK_INT, "physicalCameraId is not supported on API ", " (requires API 28)"));
                return null;
            }
            if (Build.VERSION.SDK_INT >= 28) {
                AudioDeviceUtils.setPhysicalCameraId(createdOutputConfiguration, physicalCameraIdInput);
            }
        }
        // A mirror mode value of 0 counts as the default, so below API 33 only a non-zero request
        // produces a warning.
        if (mirrorMode != null) {
            int mirrorModeInt = mirrorMode.value;
            if (Build.VERSION.SDK_INT >= 33) {
                OutputConfigurationApi33.setMirrorMode(createdOutputConfiguration, mirrorModeInt);
            } else if (mirrorModeInt != 0) {
                Log.w("CXCP", ResponseWriter.startMessage(Build.VERSION.SDK_INT, "Cannot set mirrorMode to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append((Object) MirrorMode.describe(mirrorModeInt)).toString());
            }
        }
        // A dynamic range profile value of 1 counts as the default. Below API 33, any other value
        // is logged and not applied.
        if (dynamicRangeProfile != null) {
            long dynamicRangeProfileValue = dynamicRangeProfile.value;
            if (Build.VERSION.SDK_INT >= 33) {
                OutputConfigurationApi33.setDynamicRangeProfile(createdOutputConfiguration, dynamicRangeProfileValue);
            } else if (dynamicRangeProfileValue != 1) {
                Log.w("CXCP", ResponseWriter.startMessage(Build.VERSION.SDK_INT, "Cannot set dynamicRangeProfile to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append((Object) DynamicRangeProfile.describe(dynamicRangeProfileValue)).toString());
            }
        }
        // Below API 33 a single sensor pixel mode is dropped without any log.
        if (sensorPixelMode != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                OutputConfigurationApi33.setSensorPixelMode(createdOutputConfiguration, sensorPixelMode.value);
            }
        }
        // sensorPixelModesUsed must not be null, because isEmpty is called on it. Each element
        // must be a SensorPixelMode, or the cast in the loop throws.
        if (!sensorPixelModesUsed.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 31) {
                Iterator iterator = sensorPixelModesUsed.iterator();
                while (iterator.hasNext()) {
                    createdOutputConfiguration.addSensorPixelModeUsed(((SensorPixelMode) iterator.next()).value);
                }
            } else {
                Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + Build.VERSION.SDK_INT + ". This may result in unexpected behavior. Requested " + sensorPixelModesUsed);
            }
        }
        // This runs last on API 28 and above, after every optional setting has been applied.
        if (Build.VERSION.SDK_INT >= 28) {
            AudioDeviceUtils.finalizeOutput(createdOutputConfiguration);
        }
        return new CameraOutputConfig(createdOutputConfiguration);
    }

    /**
     * Reads each live-playback key only if it is present, so missing keys keep the builder's own
     * defaults. A key that is present with a non-numeric value makes getLong or getDouble throw
     * JSONException. Playback speeds are read as double and narrowed to float. These are the same
     * "m3-" keys that mediaItemToJson writes.
     */
    public static LiveConfiguration parseLiveConfiguration(JSONObject json) throws JSONException {

        LiveConfigurationBuilder builder = new LiveConfigurationBuilder();
        if (json.has("m3-targetOffsetMs")) {
            builder.targetOffsetMs = json.getLong("m3-targetOffsetMs");
        }
        if (json.has("m3-minOffsetMs")) {
            builder.minOffsetMs = json.getLong("m3-minOffsetMs");
        }
        if (json.has("m3-maxOffsetMs")) {
            builder.maxOffsetMs = json.getLong("m3-maxOffsetMs");
        }
        if (json.has("m3-minPlaybackSpeed")) {
            builder.minPlaybackSpeed = (float) json.getDouble("m3-minPlaybackSpeed");
        }

        if (json.has("m3-maxPlaybackSpeed")) {
            builder.maxPlaybackSpeed = (float) json.getDouble("m3-maxPlaybackSpeed");
        }

        return new LiveConfiguration(builder);
    }

    /**
     * Expects the item under a nested "mediaItem" object with "uri" and "mediaId" present. A
     * missing required key raises JSONException, which is reported, and the method returns null.
     * "mimeType", "drmConfiguration" and "m3-liveConfiguration" are optional.
     */
    public static MediaItem parseMediaItem(JSONObject json, MediaItemTag tag) {
        try {
            JSONObject jsonObject = json.getJSONObject("mediaItem");
            MediaItemBuilder builder = new MediaItemBuilder();
            builder.uri = Uri.parse(jsonObject.getString("uri"));
            String mediaIdValue = jsonObject.getString("mediaId");
            // This is a null guard; a null value would throw NullPointerException here, not
            // JSONException, and so would not be caught below.
            mediaIdValue.getClass();
            builder.mediaId = mediaIdValue;
            builder.tag = tag;
            if (jsonObject.has("mimeType")) {
                builder.mimeType = jsonObject.getString("mimeType");
            }
            // parseDrmConfiguration can also throw IllegalArgumentException from UUID.fromString
            // when the uuid is malformed. Only JSONException is caught here, so that error reaches
            // the caller.
            if (jsonObject.has("drmConfiguration")) {
                parseDrmConfiguration(jsonObject.getJSONObject("drmConfiguration"), builder);
            }
            if (jsonObject.has("m3-liveConfiguration")) {
                builder.liveConfiguration = parseLiveConfiguration(jsonObject.getJSONObject("m3-liveConfiguration")).build();
            }

            return builder.build();

        } catch (JSONException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Writes the flat item fields, then a nested DRM object and a nested live object only when
     * they carry data. parseMediaItem reads these keys from inside a "mediaItem" object, so a
     * caller has to wrap this output under that key before it can be read back.
     */
    public static JSONObject mediaItemToJson(MediaItem mediaItem) throws JSONException {
        LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        LiveConfiguration liveConfiguration = mediaItem.liveConfiguration;
        // localConfiguration must be present; without it this throws NullPointerException before
        // any JSON is built. liveConfiguration must also be non-null, because equals is called on
        // it below.
        localConfiguration.getClass();


        JSONObject json = new JSONObject();
        json.put("mediaId", mediaItem.mediaId);
        json.put("title", mediaItem.metadata.title);
        json.put("uri", localConfiguration.uri.toString());
        json.put("mimeType", localConfiguration.mimeType);
        DrmConfiguration drm = localConfiguration.drmConfiguration;
        if (drm != null) {
            JSONObject drmJson = new JSONObject();
            drmJson.put("uuid", drm.uuid);
            drmJson.put("licenseUri", drm.licenseUri);
            // The headers map becomes a JSON object with one key per header name. This is the same
            // shape that parseDrmConfiguration iterates.
            drmJson.put("requestHeaders", new JSONObject(drm.requestHeaders));

            json.put("drmConfiguration", drmJson);
        }


        // A live configuration that equals LiveConfiguration.DEFAULT is left out entirely, which
        // keeps plain on-demand items free of the "m3-liveConfiguration" key.
        if (!liveConfiguration.equals(LiveConfiguration.DEFAULT)) {

            JSONObject liveJson = new JSONObject();
            // Unset values are left out of the JSON.
            long offsetMs;
            // -9223372036854775807 is Long.MIN_VALUE + 1, the value this code treats as an unset
            // offset. An offset of 5000 is written, and an unset one is skipped.
            if ((offsetMs = liveConfiguration.targetOffsetMs) != -9223372036854775807L) {
                liveJson.put("m3-targetOffsetMs", offsetMs);
            }

            if ((offsetMs = liveConfiguration.minOffsetMs) != -9223372036854775807L) {
                liveJson.put("m3-minOffsetMs", offsetMs);
            }

            if ((offsetMs = liveConfiguration.maxOffsetMs) != -9223372036854775807L) {
                liveJson.put("m3-maxOffsetMs", offsetMs);
            }
            float playbackSpeed;
            // -3.4028235E38F is -Float.MAX_VALUE, the value treated here as an unset playback
            // speed.
            if ((playbackSpeed = liveConfiguration.minPlaybackSpeed) != -3.4028235E38F) {
                liveJson.put("m3-minPlaybackSpeed", playbackSpeed);
            }
            if ((playbackSpeed = liveConfiguration.maxPlaybackSpeed) != -3.4028235E38F) {
                liveJson.put("m3-maxPlaybackSpeed", playbackSpeed);
            }

            json.put("m3-liveConfiguration", liveJson);
        }

        return json;
    }

    /**
     * Builds a DRM description for a different consumer than mediaItemToJson; note the
     * "licenseUrl" and "protectionSystem" keys. It returns null when there is no local
     * configuration, no DRM configuration, or a UUID that matches neither DrmConstants scheme.
     */
    public static JSONObject drmConfigurationToJson(MediaItem mediaItem) throws JSONException {
        LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        DrmConfiguration drmConfig;
        if (localConfiguration != null && (drmConfig = localConfiguration.drmConfiguration) != null) {
            UUID id = drmConfig.uuid;
            String drmScheme;
            // Only the two UUIDs in DrmConstants map to a scheme name. Any other UUID takes the
            // early null return below.
            if (DrmConstants.WIDEVINE_UUID.equals(id)) {
                drmScheme = "widevine";
            } else {
                if (!DrmConstants.PLAYREADY_UUID.equals(id)) {
                    return null;
                }

                drmScheme = "playready";
            }

            ImmutableHeaders mediaItemHeaders = drmConfig.requestHeaders;
            JSONObject drmJson = new JSONObject();

            // withCredentials is always false, whatever the media item holds.
            drmJson.put("withCredentials", false);
            drmJson.put("protectionSystem", drmScheme);
            Uri licenseUri = drmConfig.licenseUri;
            if (licenseUri != null) {
                drmJson.put("licenseUrl", licenseUri);
            }

            // An empty header map leaves out the "headers" key rather than writing an empty
            // object.
            if (!mediaItemHeaders.isEmpty()) {
                drmJson.put("headers", new JSONObject(mediaItemHeaders));
            }


            return drmJson;
        }

        return null;
    }

    /**
     * Deletes text around a collapsed caret only when placeholder spans fall inside the range. It
     * returns false without editing when editable is null, when before or after is negative, when
     * there is no caret or a ranged selection, when no placeholder span is found, or when the
     * code-point walk hits a broken surrogate pair. When the flag is true, before and after count
     * code points, and a surrogate pair counts as one. When it is false, they count chars.
     */
    public static boolean deleteSpansInRange(EditorConnection inputConnection, Editable editable, int before, int after, boolean deleteGraphemesNotSurrogatePairs) {
        if (editable == null || before < 0 || after < 0) {
            return false;
        } else {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // A selection of -1 means there is no caret, and start != end means a ranged
            // selection. Both cases return false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int placeholderSpanSearchStart;
                int placeholderSpanSearchEnd;
                if (deleteGraphemesNotSurrogatePairs) {
                    int charactersLength;
                    boolean isSurrogatePair;
                    int charactersBefore;
                    int charactersAfter;
                    charactersBefore = Math.max(before, 0);
                    charactersLength = editable.length();
                    char c;
                    // Steps back over the requested code points; a broken surrogate pair gives -1.
                    findStart:
                    {
                        // Example: the text is "a", high surrogate, low surrogate, "b" (length 4),
                        // the caret is at 3 and before is 1. The walk moves to 2, meets the low
                        // surrogate and marks a pair, then moves to 1, meets the high surrogate
                        // and counts one code point, so the start becomes 1. Asking for more code
                        // points than exist clamps the start to 0.
                        if (selectionStart >= 0 && charactersLength >= selectionStart && charactersBefore >= 0) {
                            isSurrogatePair = false;

                            while (true) {
                                if (charactersBefore == 0) {
                                    break findStart;
                                }
                                --selectionStart;
                                // Running off the start of the text clamps to 0, unless half a
                                // pair is pending; in that case the walk breaks and the start
                                // becomes -1.
                                if (selectionStart < 0) {
                                    if (!isSurrogatePair) {
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    break;
                                }

                                c = editable.charAt(selectionStart);
                                // The low half is met first when walking backwards, so a high
                                // surrogate with no pending low half breaks the walk as an
                                // unmatched surrogate.
                                if (isSurrogatePair) {
                                    if (!Character.isHighSurrogate(c)) {
                                        break;
                                    }

                                    --charactersBefore;
                                    isSurrogatePair = false;
                                } else if (!Character.isSurrogate(c)) {
                                    --charactersBefore;
                                } else {
                                    isSurrogatePair = true;
                                    if (Character.isHighSurrogate(c)) {
                                        break;
                                    }
                                }
                            }
                        }

                        // The loop reaches this line only through a plain break, so every
                        // malformed surrogate case ends with -1.
                        selectionStart = -1;
                    }

                    charactersAfter = Math.max(after, 0);
                    charactersLength = editable.length();
                    // Steps forward over the requested code points; a broken surrogate pair gives -1.
                    findEnd:
                    {
                        // This mirrors the backward walk, except that selectionEnd advances after
                        // each char is read. Reaching the end of the text clamps to the length
                        // unless half a pair is pending.
                        if (selectionEnd >= 0 && charactersLength >= selectionEnd && charactersAfter >= 0) {
                            isSurrogatePair = false;

                            while (true) {
                                if (charactersAfter == 0) {
                                    placeholderSpanSearchEnd = selectionEnd;
                                    break findEnd;
                                }

                                if (selectionEnd >= charactersLength) {
                                    if (!isSurrogatePair) {
                                        placeholderSpanSearchEnd = charactersLength;
                                        break findEnd;
                                    }

                                    break;
                                }

                                char srcFirst = editable.charAt(selectionEnd);
                                if (isSurrogatePair) {
                                    if (!Character.isLowSurrogate(srcFirst)) {
                                        break;
                                    }

                                    --charactersAfter;
                                    isSurrogatePair = false;
                                    selectionEnd++;
                                } else if (!Character.isSurrogate(srcFirst)) {
                                    --charactersAfter;
                                    selectionEnd++;
                                } else {
                                    isSurrogatePair = true;
                                    selectionEnd++;

                                    // Going forwards, a low surrogate with no high surrogate
                                    // before it is unmatched, so the walk ends with -1.
                                    if (Character.isLowSurrogate(srcFirst)) {
                                        break;
                                    }
                                }
                            }
                        }

                        placeholderSpanSearchEnd = -1;
                    }

                    // A failure on either side cancels the whole deletion, even if the other side
                    // was valid.
                    if (selectionStart == -1 || placeholderSpanSearchEnd == -1) {
                        return false;
                    }
                    placeholderSpanSearchStart = selectionStart;
                } else {
                    // Without code-point counting the bounds are plain char offsets, clamped to
                    // the text. For example, with the caret at 5, before = 2, after = 10 and a
                    // length of 8, the search range is [3, 8].
                    placeholderSpanSearchStart = Math.max(selectionStart - before, 0);
                    placeholderSpanSearchEnd = Math.min(selectionEnd + after, editable.length());
                }

                // Only PlaceholderSpan instances are looked for. If there are none, the method
                // returns false and deletes nothing, even inside the computed range.
                PlaceholderSpan[] placeholderSpans = editable.getSpans(placeholderSpanSearchStart, placeholderSpanSearchEnd, PlaceholderSpan.class);
                if (placeholderSpans != null && placeholderSpans.length > 0) {
                    PlaceholderSpan[] placeHolderSpans = placeholderSpans;

                    // The range grows to cover every span it touches in full. For example, a
                    // search range of [4, 5] with a span over [2, 6] deletes [2, 6].
                    // selectionStart and selectionEnd are reused here as each span's bounds.
                    for (PlaceholderSpan placeholder : placeHolderSpans) {
                        selectionStart = editable.getSpanStart(placeholder);
                        selectionEnd = editable.getSpanEnd(placeholder);
                        placeholderSpanSearchStart = Math.min(selectionStart, placeholderSpanSearchStart);
                        placeholderSpanSearchEnd = Math.max(selectionEnd, placeholderSpanSearchEnd);
                    }

                    // Clamping keeps the delete inside the text in case a span bound lies outside
                    // [0, length].
                    placeholderSpanSearchStart = Math.max(placeholderSpanSearchStart, 0);
                    placeholderSpanSearchEnd = Math.min(placeholderSpanSearchEnd, editable.length());
                    // The single delete is wrapped in the connection's batch-edit calls.
                    inputConnection.beginBatchEdit();
                    editable.delete(placeholderSpanSearchStart, placeholderSpanSearchEnd);
                    inputConnection.endBatchEdit();
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * "uuid", "licenseUri" and "requestHeaders" are all required. A missing key throws
     * JSONException, and a malformed uuid throws IllegalArgumentException. Every header value is
     * read with getString, and the headers are copied into ImmutableHeaders before the DRM
     * configuration is attached to mediaItemBuilder.
     */
    public static void parseDrmConfiguration(JSONObject drmConfiguration, MediaItemBuilder mediaItemBuilder) throws JSONException {
        DrmConfigurationBuilder builder = new DrmConfigurationBuilder(UUID.fromString(drmConfiguration.getString("uuid")));
        String mediaItemUpdate = drmConfiguration.getString("licenseUri");
        builder.licenseUri = mediaItemUpdate == null ? null : Uri.parse(mediaItemUpdate);
        JSONObject requestHeadersJson = drmConfiguration.getJSONObject("requestHeaders");
        HashMap requestHeaders = new HashMap<>();
        Iterator iterator = requestHeadersJson.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            requestHeaders.put(key, requestHeadersJson.getString(key));
        }

        builder.requestHeaders = ImmutableHeaders.copyOf(requestHeaders);
        mediaItemBuilder.drmConfiguration = new DrmConfiguration(builder).build();
    }

    /**
     * Each provider id gets its own preferences file, named by appending the id to a fixed prefix.
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public static SharedPreferences getBrowserSignInPreferences(Context context, String providerId) {
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + providerId, 0);
    }

    /**
     * Because the method is static synchronized it locks on the class, so concurrent callers
     * create instance at most once.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
    }

    /**
     * Removes every key that is present at the time of the call through one editor. apply()
     * updates memory at once and writes to disk asynchronously.
     */
    public static void clearPreferences(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : sharedPreferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Returns a new array holding source[offset] to source[offset + len - 1]. For example, offset
     * 2 and len 3 copy indices 2, 3 and 4. A negative len, or a range that runs past the end of
     * source, makes the allocation or System.arraycopy throw.
     */
    @Override
    public byte[] copyBytes(byte[] source, int offset, int len) {
        byte[] destination = new byte[len];
        System.arraycopy(source, offset, destination, 0, len);
        return destination;
    }

    /**
     * Trusted controllers start from the trusted command sets and all others from the default
     * ones. Both then lose the six ids in removedTypeIds from their command group. A null session
     * or controllerInfo throws NullPointerException.
     */
    @Override
    public CommandPolicy buildCommandPolicy(MediaSession2 session, ControllerInfo controllerInfo) {
        SessionCommands sessionCommands;
        CommandGroup commandGroup;
        session.getClass();
        if (controllerInfo.trusted) {
            sessionCommands = CommandPolicy.TRUSTED_COMMANDS;
            commandGroup = CommandPolicy.TRUSTED_GROUP;
        } else {
            sessionCommands = CommandPolicy.DEFAULT_COMMANDS;
            commandGroup = CommandPolicy.DEFAULT_GROUP;
        }

        int[] typeIds;
        commandGroup.getClass();

        CommandGroupBuilder builder = new CommandGroupBuilder(commandGroup);
        // The loop reads a copy, so the shared static array is never touched here.
        typeIds = Arrays.copyOf(removedTypeIds, removedTypeIds.length);

        int removedTypeId;

        for (int i = 0; i < 6; i++) {
            removedTypeId = typeIds[i];
            CommandStorage storage = builder.storage;
            storage.getClass();
            // The storage must not be locked yet. Otherwise checkState fails before anything is
            // removed. Deleting an id that is absent from a SparseBooleanArray does nothing.
            Preconditions.checkState(!storage.locked);
            ((SparseBooleanArray) storage.commands).delete(removedTypeId);
        }

        commandGroup = builder.build();

        return new CommandPolicy(true, sessionCommands, commandGroup, null, null, null);
    }

    /**
     * Passes the clock value through unchanged, so a system time of 1000 ms is reported as 1000
     * ms.
     */
    @Override
    public long adjust(long systemClockMs) {
        return systemClockMs;
    }

    /**
     * Binds each value class to one encoder instance. A class that is not listed gets no encoder
     * from this configurator. Some pairs do not share a name, such as ByteUtils with
     * DefaultEncoder and Period with ThrowingEncoder, so go by each pair as written.
     */
    @Override
    public void configure(EncoderRegistry registry) {
        registry.registerEncoder(Session.class, SessionEncoder.INSTANCE);
        registry.registerEncoder(MediaSpec.class, MediaSpecEncoder.INSTANCE);
        registry.registerEncoder(Track.class, TrackEncoder.INSTANCE);
        registry.registerEncoder(Segment.class, SegmentEncoder.INSTANCE);
        registry.registerEncoder(MetadataParser.class, MetadataParserEncoder.INSTANCE);
        registry.registerEncoder(Playlist.class, PlaylistEncoder.INSTANCE);
        registry.registerEncoder(Frame.class, FrameEncoder.INSTANCE);
        registry.registerEncoder(Chunk.class, ChunkEncoder.INSTANCE);
        registry.registerEncoder(Cue.class, CueEncoder.INSTANCE);
        registry.registerEncoder(Timing.class, TimingEncoder.INSTANCE);
        registry.registerEncoder(Tag.class, TagEncoder.INSTANCE);
        registry.registerEncoder(Sample.class, SampleEncoder.INSTANCE);
        registry.registerEncoder(ResolverCallback.class, ResolverCallbackEncoder.INSTANCE);
        registry.registerEncoder(Scope.class, ScopeEncoder.INSTANCE);
        registry.registerEncoder(Profile.class, ProfileEncoder.INSTANCE);
        registry.registerEncoder(Header.class, HeaderEncoder.INSTANCE);
        registry.registerEncoder(ResolverField.class, ResolverFieldEncoder.INSTANCE);
        registry.registerEncoder(ThreadChecker.class, ThreadCheckerEncoder.INSTANCE);
        registry.registerEncoder(Span.class, SpanEncoder.INSTANCE);
        registry.registerEncoder(Region.class, RegionEncoder.INSTANCE);
        registry.registerEncoder(ByteUtils.class, DefaultEncoder.INSTANCE);
        registry.registerEncoder(Bucket.class, BucketEncoder.INSTANCE);
        registry.registerEncoder(Field.class, FieldEncoder.INSTANCE);
        registry.registerEncoder(Layer.class, LayerEncoder.INSTANCE);
        registry.registerEncoder(Cursor.class, CursorEncoder.INSTANCE);
        registry.registerEncoder(Batch.class, EncoderRegistrar.INSTANCE);
        registry.registerEncoder(Pixel.class, PixelEncoder.INSTANCE);
        registry.registerEncoder(UserMapper.class, UserMapperEncoder.INSTANCE);
        registry.registerEncoder(Node.class, NodeEncoder.INSTANCE);
        registry.registerEncoder(Edge.class, EdgeEncoder.INSTANCE);
        registry.registerEncoder(Graph.class, GraphEncoder.INSTANCE);
        registry.registerEncoder(Token.class, TokenEncoder.INSTANCE);
        registry.registerEncoder(Vertex.class, VertexEncoder.INSTANCE);
        registry.registerEncoder(Index.class, IndexEncoder.INSTANCE);
        registry.registerEncoder(FeatureFlags.class, FeatureFlagsEncoder.INSTANCE);
        registry.registerEncoder(BaseEvent.class, BaseEventEncoder.INSTANCE);
        registry.registerEncoder(Metric.class, MetricEncoder.INSTANCE);
        registry.registerEncoder(CacheClock.class, CacheClockEncoder.INSTANCE);
        registry.registerEncoder(Option.class, OptionEncoder.INSTANCE);
        registry.registerEncoder(Entry.class, EntryEncoder.INSTANCE);
        registry.registerEncoder(Report.class, ReportEncoder.INSTANCE);
        registry.registerEncoder(Summary.class, SummaryEncoder.INSTANCE);
        registry.registerEncoder(Database.class, DatabaseEncoder.INSTANCE);
        registry.registerEncoder(Query.class, QueryEncoder.INSTANCE);
        registry.registerEncoder(Bundle.class, BundleEncoder.INSTANCE);
        registry.registerEncoder(Message.class, MessageEncoder.INSTANCE);
        registry.registerEncoder(Event.class, EventEncoder.INSTANCE);
        registry.registerEncoder(Response.class, ResponseEncoder.INSTANCE);
        registry.registerEncoder(Request.class, RequestEncoder.INSTANCE);
        registry.registerEncoder(Status.class, StatusEncoder.INSTANCE);
        registry.registerEncoder(Config.class, ConfigEncoder.INSTANCE);
        registry.registerEncoder(Device.class, DeviceEncoder.INSTANCE);
        registry.registerEncoder(Account.class, AccountEncoder.INSTANCE);
        registry.registerEncoder(Credential.class, CredentialEncoder.INSTANCE);
        registry.registerEncoder(Stream.class, ProtoEncoder.INSTANCE);
        registry.registerEncoder(Buffer.class, BufferEncoder.INSTANCE);
        registry.registerEncoder(Timeline.class, TimelineEncoder.INSTANCE);
        registry.registerEncoder(Clip.class, ClipEncoder.INSTANCE);
        registry.registerEncoder(Marker.class, MarkerEncoder.INSTANCE);
        registry.registerEncoder(Group.class, GroupEncoder.INSTANCE);
        registry.registerEncoder(MapUtil.class, MapUtilEncoder.INSTANCE);
        registry.registerEncoder(Listener.class, ListenerEncoder.INSTANCE);
        registry.registerEncoder(Callback.class, CallbackEncoder.INSTANCE);
        registry.registerEncoder(Matrix.class, MatrixEncoder.INSTANCE);
        registry.registerEncoder(Vector.class, VectorEncoder.INSTANCE);
        registry.registerEncoder(Slot.class, SlotEncoder.INSTANCE);
        registry.registerEncoder(Logger3.class, Logger3Encoder.INSTANCE);
        registry.registerEncoder(Preconditions2.class, Preconditions2Encoder.INSTANCE);
        registry.registerEncoder(Pool.class, PoolEncoder.INSTANCE);
        registry.registerEncoder(Queue.class, ValueEncoder.instance);
        registry.registerEncoder(Mode.class, ModeEncoder.INSTANCE);
        registry.registerEncoder(Level.class, LevelEncoder.INSTANCE);
        registry.registerEncoder(Layout.class, LayoutEncoder.INSTANCE);
        registry.registerEncoder(Shape.class, ShapeEncoder.INSTANCE);
        registry.registerEncoder(Timer.class, TimerEncoder.INSTANCE);
        registry.registerEncoder(Lock.class, LockEncoder.INSTANCE);
        registry.registerEncoder(Handle.class, HandleEncoder.INSTANCE);
        registry.registerEncoder(Filter.class, FilterEncoder.INSTANCE);
        registry.registerEncoder(Sorter.class, SorterEncoder.INSTANCE);
        registry.registerEncoder(Mapper.class, MapperEncoder.INSTANCE);
        registry.registerEncoder(CloseableKt.class, CloseableKtEncoder.INSTANCE);
        registry.registerEncoder(Stack.class, StackEncoder.INSTANCE);
        registry.registerEncoder(Array.class, ArrayEncoder.INSTANCE);
        registry.registerEncoder(Set.class, SetEncoder.INSTANCE);
        registry.registerEncoder(IteratorInfo.class, IteratorEncoder.INSTANCE);
        registry.registerEncoder(Channel.class, ChannelEncoder.INSTANCE);
        registry.registerEncoder(Socket.class, SocketEncoder.INSTANCE);
        registry.registerEncoder(Pipe.class, PipeEncoder.INSTANCE);
        registry.registerEncoder(ArgumentMaps.class, ArgumentMapsEncoder.INSTANCE);
        registry.registerEncoder(Formatter.class, FormatterEncoder.INSTANCE);
        registry.registerEncoder(Parser.class, ParserEncoder.INSTANCE);
        registry.registerEncoder(ArrayUtils.class, ArrayUtilsEncoder.INSTANCE);
        registry.registerEncoder(Writer.class, WriterEncoder.INSTANCE);
        registry.registerEncoder(Reader.class, ReaderEncoder.INSTANCE);
        registry.registerEncoder(Scanner.class, ScannerEncoder.INSTANCE);
        registry.registerEncoder(Input.class, InputEncoder.INSTANCE);
        registry.registerEncoder(Output.class, OutputEncoder.INSTANCE);
        registry.registerEncoder(ContextInfo.class, ContextEncoder.INSTANCE);
        registry.registerEncoder(Timestamp.class, TimestampEncoder.INSTANCE);
        registry.registerEncoder(MathUtils.class, MathUtilsEncoder.INSTANCE);
        registry.registerEncoder(Duration.class, DurationEncoder.INSTANCE);
        registry.registerEncoder(Interval.class, IntervalEncoder.INSTANCE);
        registry.registerEncoder(Period.class, ThrowingEncoder.INSTANCE);
        registry.registerEncoder(Version.class, VersionEncoder.INSTANCE);
        registry.registerEncoder(Revision.class, RevisionEncoder.INSTANCE);
        registry.registerEncoder(Digest.class, DigestEncoder.INSTANCE);
        registry.registerEncoder(Color.class, ColorEncoder.INSTANCE);
        registry.registerEncoder(Image.class, ImageEncoder.INSTANCE);
        registry.registerEncoder(Icon.class, IconEncoder.INSTANCE);
        registry.registerEncoder(Label.class, LabelEncoder.INSTANCE);
        registry.registerEncoder(Tooltip.class, TooltipEncoder.INSTANCE);
        registry.registerEncoder(Menu.class, MenuEncoder.INSTANCE);
        registry.registerEncoder(Dialog.class, DialogEncoder.INSTANCE);
        registry.registerEncoder(Sheet.class, SheetEncoder.INSTANCE);
        registry.registerEncoder(Grid.class, GridEncoder.INSTANCE);
        registry.registerEncoder(Panel.class, PanelEncoder.INSTANCE);
        registry.registerEncoder(Toolbar.class, ToolbarEncoder.INSTANCE);
        registry.registerEncoder(Tab.class, TabEncoder.INSTANCE);
        registry.registerEncoder(LogEntry.class, Logger3Formatter.INSTANCE);
        registry.registerEncoder(Sink.class, SinkEncoder.INSTANCE);
        registry.registerEncoder(FileStreams.class, FileStreamsEncoder.INSTANCE);
        registry.registerEncoder(Handler.class, HandlerEncoder.INSTANCE);
        registry.registerEncoder(ErrorReporter2.class, ErrorReporter2Encoder.INSTANCE);
        registry.registerEncoder(Probe.class, ProbeEncoder.INSTANCE);
        registry.registerEncoder(Record.class, RecordEncoder.INSTANCE);
        registry.registerEncoder(Table.class, TableEncoder.INSTANCE);
        registry.registerEncoder(Column.class, ColumnEncoder.INSTANCE);
        registry.registerEncoder(Row.class, RowEncoder.INSTANCE);
        registry.registerEncoder(Cell.class, CellEncoder.INSTANCE);
        registry.registerEncoder(Chart.class, ChartEncoder.INSTANCE);
        registry.registerEncoder(ResourceLoader.class, ResourceLoaderEncoder.INSTANCE);
        registry.registerEncoder(Canvas.class, CanvasEncoder.INSTANCE);
        registry.registerEncoder(Painter.class, PainterEncoder.INSTANCE);
        registry.registerEncoder(Brush.class, BrushEncoder.INSTANCE);
        registry.registerEncoder(Pen.class, PenEncoder.INSTANCE);
        registry.registerEncoder(Font.class, FontEncoder.INSTANCE);
        registry.registerEncoder(Glyph.class, GlyphEncoder.INSTANCE);
        registry.registerEncoder(Path.class, PathEncoder.INSTANCE);
        registry.registerEncoder(Transform.class, TransformEncoder.INSTANCE);
        registry.registerEncoder(Secret.class, DataEncoder.INSTANCE);
        registry.registerEncoder(Cipher.class, CipherEncoder.INSTANCE);
    }

    /**
     * Looks up the Executor qualified by BackgroundExecutor and returns it wrapped by
     * ExecutorProvider.wrap. The container must be a DependencyContainer, or the cast throws, and
     * a missing executor throws NullPointerException from getClass().
     */
    @Override
    public Object create(ComponentContainer container) {
        Qualified qualified =
                new Qualified(BackgroundExecutor.class, Executor.class);

        Object instance = ((DependencyContainer) container).get(qualified);
        instance.getClass();
        return ExecutorProvider.wrap((Executor) instance);
    }

    /**
     * Starts from the display's rect size. In multi-window mode that rect is returned unchanged.
     * Otherwise the navigation bar height is added back on the edge where it fills the gap to the
     * real display size.
     */
    @Override
    public Rect getVisibleBounds(Activity activity) {
        Rect outBounds = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(outBounds);
        if (!activity.isInMultiWindowMode()) {
            Point realSize = new Point();
            display.getRealSize(realSize);
            Resources resources = activity.getResources();

            int heightDiff = 0;
            // If the system dimension is not found, heightDiff stays 0. The comparisons below can
            // then only match when the rect already equals the real size, so nothing changes.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                heightDiff = resources.getDimensionPixelSize(resourceId);
            }

            // The bottom edge is tried first. For example, with a real size of 1080x2400, a rect
            // bottom of 2274 and a bar height of 126, 2274 + 126 = 2400, so the bottom becomes
            // 2400. If neither edge matches exactly, the rect is kept as it is.
            if (outBounds.bottom + heightDiff == realSize.y) {
                outBounds.bottom += heightDiff;
            } else if (outBounds.right + heightDiff == realSize.x) {
                outBounds.right += heightDiff;
            }
        }
        return outBounds;
    }

    /**
     * Returns the full physical display size at the origin, with no system bars subtracted. A
     * missing window service or display throws NullPointerException from getClass().
     */
    @Override
    public Rect getFullBounds(Activity activity) {
        Object windowManagerW = activity.getSystemService(Context.WINDOW_SERVICE);
        windowManagerW.getClass();
        Display display = ((WindowManager) windowManagerW).getDefaultDisplay();
        display.getClass();
        Point realSize = new Point();
        display.getRealSize(realSize);
        return new Rect(0, 0, realSize.x, realSize.y);
    }

    /**
     * Uses double-checked creation of the shared AuthManager.INSTANCE. The lock is this object, so
     * callers using different SystemClock2 instances do not exclude each other. A null context, or
     * a null result from ClientIdentity.resolve, throws NullPointerException.
     */
    public AuthManager getSingleton(Context context) {
        context.getClass();

        AuthManager instance = AuthManager.INSTANCE;
        if (instance == null) {
            synchronized (this) {
                instance = AuthManager.INSTANCE;
                if (instance == null) {
                    instance = new AuthManager(Objects.requireNonNull(ClientIdentity.resolve(context)));
                    AuthManager.INSTANCE = instance;
                }
            }

            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Ignores its input, which must be null or a Void, and returns a task that has already
     * completed with TRUE.
     */
    @Override
    public Task then(Object v) {
        Void unused = (Void) v;
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Returns source.size() whatever index, item and buffer are. item must be null or a Void for
     * the cast to succeed.
     */
    @Override
    public int measure(SizeSource source, int index, Object item, int buffer) {
        Void unused = (Void) item;
        return source.size();
    }

}
