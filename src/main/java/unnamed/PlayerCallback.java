/*
 * Wraps a single delegate object, chosen by whichever constructor runs, and gives it one set of
 * entry points. Each method casts that shared delegate field to the type it needs. Download rows
 * are read from and written to a SQLite table through readDownload, insertDownload and the
 * queries. Flutter-style method calls such as load, play, seekTo and stop drive a
 * MediaPlayerController. The rest cover view hit-testing with a reusable Rect, WebView renderer
 * health callbacks, protobuf group writing, merging-period preparation and a few one-line
 * forwards. Callers must build the instance with the constructor whose delegate matches the
 * methods they call, because any other pairing fails its cast with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;
import androidx.core.widget.NestedScrollView;
import androidx.media3.session.MediaSessionService;

import app.mobile.kiwify.R;
import app.mobile.kiwify.player.data.session.KiwifyPlaybackService;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface;
import org.json.JSONObject;

/**
 * Implements nine callback interfaces at once. Each override reads the same delegate field and
 * assumes the type that the matching constructor stored there.
 */
public class PlayerCallback implements WebViewRendererClientBoundaryInterface, TouchTargetLocator, IndexListener,
        ContextAware, LoaderCallback, ActivityHost, DataObserver, ChannelCallHandler, DelegateProvider {

    /**
     * Volatile, so a reference written by one thread is visible to readers on other threads
     * without further locking.
     */
    public static volatile PlayerCallback sInstance;
    /**
     * Second volatile static slot of the same type, with the same cross-thread visibility as
     * sInstance.
     */
    public static volatile PlayerCallback sSecondInstance;
    /**
     * Single CodecProvider created when the class loads and shared by every instance.
     */
    public static final CodecProvider sLock = new CodecProvider();
    /**
     * getSupportedFeatures returns this same array object on every call, so a caller that changes
     * an element changes it for all later callers.
     */
    public static final String[] SUPPORTED_FEATURES = {"WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"};
    /**
     * Paired with Descriptors.BASE when the kind-3 constructor builds its DescriptorSet.
     */
    public static final TypeEntry sFactory = new TypeEntry(27);

    /**
     * Set exactly once by a constructor. Its runtime type decides which methods work:
     * SQLiteDatabase for the download methods, Rect for the hit tests, MediaPlayerController for
     * onMethodCall, CodedWriter for the write methods, and so on.
     */
    public final Object delegate;

    /**
     * Picks the delegate from a numeric kind. Codes 3, 4, 13, 15, 21 and 29 have their own branch,
     * and any other value, including negatives, falls through to an empty HashSet. For example,
     * kind 4 yields a fresh Rect, which findClickableChild and findScrollableChild then use as
     * scratch space.
     */
    public PlayerCallback(int kind) {
        switch (kind) {
            case 3:
                {
                    // The DescriptorSet receives BASE first and sFactory second, together with the
                    // code 29.
                    TypeDescriptor[] descriptors = {Descriptors.BASE, sFactory};
                    this.delegate = new DescriptorSet(descriptors, 29);
                    return;
                }
            case 4:
                // findClickableChild and findScrollableChild overwrite this Rect on every call, so
                // calls that share one instance must not overlap.
                this.delegate = new Rect();
                return;
            case 13:
                // Fetches the quirk registered under SmallDisplaySizeQuirk.class from the camera
                // quirk collection and keeps it as the delegate.
                this.delegate = (SmallDisplaySizeQuirk) CameraQuirks.all().get(SmallDisplaySizeQuirk.class);
                return;
            case 15:
                this.delegate = new ThresholdConfig(5, 1.0F, false, 0);
                return;
            case 21:
                this.delegate = new PendingRegistry();
                new HashMap<>();
                return;
            case 29:
                // Same lookup as kind 13, keyed by ExtraCroppingQuirk.class.
                this.delegate = (ExtraCroppingQuirk) CameraQuirks.all().get(ExtraCroppingQuirk.class);
                return;
            default:
                // Fallback for every kind that has no case of its own.
                this.delegate = new HashSet<>();
                return;
        }
    }

    /**
     * Opens the shared download database and keeps a writable handle to it as the delegate. The
     * helper is created lazily with double-checked locking. The first read skips the lock once the
     * helper exists, and the second read inside the lock stops two racing threads from each
     * creating a helper. The helper is built with the application context, database name
     * "download_db" and version 3.
     */
    public PlayerCallback(Context context) {
        SystemClock2 lock = DownloadDbHelper.LOCK;
        SQLiteOpenHelper helper = DownloadDbHelper.instance;
        if (helper == null) {
            synchronized (lock) {
                helper = DownloadDbHelper.instance;
                if (helper == null) {
                    // Assigns the static field and the local variable in one step, so the code
                    // below works on the same helper that later callers will find.
                    helper = DownloadDbHelper.instance = new DownloadDbHelper(
                            Objects.requireNonNull(context.getApplicationContext()), "download_db", null, 3, 0);
                }
            }
        }
        // Opens the database, creating or upgrading it on first use as SQLiteOpenHelper does. This
        // happens on every construction, even when the helper already existed.
        this.delegate = helper.getWritableDatabase();
    }

    /**
     * Registers a CallHandlerStub(10) on a new channel named "flutter/navigation" that uses the
     * standard codec. The channel becomes the delegate so it stays referenced.
     */
    public PlayerCallback(MessageBus messenger) {
        CallHandlerStub handler = new CallHandlerStub(10);
        this.delegate = new CallChannel(messenger, "flutter/navigation", CodecProvider.STANDARD, null);
        ((CallChannel) this.delegate).setHandler(handler);
    }

    /**
     * Rejects a null writer through ArgChecks.notNull with the label "output". It then stores the
     * writer and points the writer's wrapper back at this object. writeGroupField depends on that
     * back-reference when it hands writer.wrapper to a schema.
     */
    public PlayerCallback(CodedWriter writer) {
        ArgChecks.notNull(writer, "output");
        this.delegate = writer;
        writer.wrapper = this;
    }

    public PlayerCallback(Object delegate) {
        this.delegate = delegate;
    }

    public PlayerCallback(DelegateHandle handle) {
        this.delegate = handle;
    }

    /**
     * Turns the cursor's current row into a DownloadRecord. getColumnIndexOrThrow makes a missing
     * column fail with IllegalArgumentException, and DownloadStatus.valueOf fails on an unknown or
     * null state string. The failure column is parsed leniently, so bad JSON leaves the failure
     * null and still returns the row. The caller must already have moved the cursor onto a row.
     */
    public static DownloadRecord readDownload(Cursor cursor) {
        DownloadRecordData downloadRecordData;
        String string = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        String string2 = cursor.getString(cursor.getColumnIndexOrThrow("notification_title"));
        String string3 = cursor.getString(cursor.getColumnIndexOrThrow("course_id"));
        String string4 = cursor.getString(cursor.getColumnIndexOrThrow("module_id"));
        String string5 = cursor.getString(cursor.getColumnIndexOrThrow("section_id"));
        String string6 = cursor.getString(cursor.getColumnIndexOrThrow("course_list_id"));
        String string7 = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        String string8 = cursor.getString(cursor.getColumnIndexOrThrow("save_dir"));
        String string9 = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_url"));
        String string10 = cursor.getString(cursor.getColumnIndexOrThrow("file_name"));
        // getLong cannot express SQL NULL, so each column is tested with isNull first. This keeps
        // an unknown size (null) apart from a real size of 0.
        Long j = cursor.isNull(cursor.getColumnIndexOrThrow("file_size")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("file_size"));
        Long j2 = cursor.isNull(cursor.getColumnIndexOrThrow("received_bytes")) ? null : cursor.getLong(cursor.getColumnIndexOrThrow("received_bytes"));
        String string11 = cursor.getString(cursor.getColumnIndexOrThrow("state"));
        // The stored text must match an enum constant name exactly, as insertDownload writes it
        // with name(). Otherwise valueOf throws and the whole read fails.
        DownloadStatus valueOf = DownloadStatus.valueOf(string11);
        String string12 = cursor.getString(cursor.getColumnIndexOrThrow("failure"));
        // A NULL failure column means the download has no recorded failure.
        if (string12 == null) {
            downloadRecordData = null;
        } else {
            try {
                // Any parse problem lands in the catch below. That includes malformed JSON and
                // getString failing on a missing "message" or "domain". The catch turns it into a
                // null failure instead of losing the row.
                JSONObject jSONObject = new JSONObject(string12);
                String string13 = jSONObject.getString("message");
                String string14 = jSONObject.getString("domain");
                // Optional keys use has() so that absent fields become null instead of raising
                // JSONException. For example, {"message":"m","domain":"d"} gives null code,
                // receivedBytes, expectedBytes and resumed.
                Integer valueOf2 = jSONObject.has("code") ? Integer.valueOf(jSONObject.getInt("code")) : null;
                Long valueOf3 = jSONObject.has("receivedBytes") ? Long.valueOf(jSONObject.getLong("receivedBytes")) : null;
                Long valueOf4 = jSONObject.has("expectedBytes") ? Long.valueOf(jSONObject.getLong("expectedBytes")) : null;
                Boolean valueOf5 = jSONObject.has("resumed") ? Boolean.valueOf(jSONObject.getBoolean("resumed")) : null;
                // failedAt defaults to 0 and reported defaults to false when the keys are absent.
                // Unlike the fields above, they are never null.
                long optLong = jSONObject.optLong("failedAt", 0L);
                boolean optBoolean = jSONObject.optBoolean("reported", false);
                downloadRecordData = new DownloadRecordData(string13, string14, valueOf2, valueOf3, valueOf4, valueOf5, optLong, optBoolean);
            } catch (Exception unused) {
                downloadRecordData = null;
            }
        }
        // Only a stored value of exactly 1 reads as true. 0 and any other integer read as false.
        boolean z = cursor.getInt(cursor.getColumnIndexOrThrow("only_over_wifi")) == 1;
        // The DownloadInfo argument order differs from the column order above: url comes third,
        // and thumbnail_url comes before save_dir. Keep this order in step with the DownloadInfo
        // constructor when adding columns.
        return new DownloadRecord(new DownloadInfo(string, string2, string7, string3, string4, string5, string6, string9, string8, string10, z), j, j2, valueOf, downloadRecordData);
    }

    /** Whether the point lies inside the view's globally visible rectangle, which is written into {@code rect}. */
    public static boolean isWithinVisibleBounds(View view, float x, float y, Rect rect) {
        // getGlobalVisibleRect runs first because it both fills rect and returns false for a view
        // with no visible area. In that case the bounds are never compared. The edges are
        // inclusive: for a rect (0,0,100,50) the point (100,50) counts as inside.
        return view.getGlobalVisibleRect(rect) && x >= rect.left && x <= rect.right && y >= rect.top
                && y <= rect.bottom;
    }

    /**
     * Returns a target only for a visible, clickable view that contains the point. Otherwise it
     * returns null. The delegate must be the Rect from kind 4.
     */
    @Override
    public ViewTarget findClickableChild(View view, float x, float y) {
        if (isWithinVisibleBounds(view, x, y, (Rect) this.delegate) && view.isClickable() && view.getVisibility() == View.VISIBLE) {
            // The view is held weakly, so a stored target does not keep a detached view in memory.
            return new ViewTarget(new WeakReference<>(view));
        }
        return null;
    }

    /**
     * Render state changes are ignored.
     */
    @Override
    public void onRenderStateChanged(int newState) {
    }

    /**
     * Scroll progress reports are ignored.
     */
    @Override
    public void onScrollProgress(int verticalOriginSpanId, float progress) {
    }

    /**
     * Loads every row of the downloads table, in the order SQLite returns them, through
     * readDownload. An empty table yields an empty list. A single row with a bad state aborts the
     * whole call.
     */
    public ArrayList getAllDownloads() {
        ArrayList arrayList = new ArrayList<>();
        // The delegate must be the SQLiteDatabase stored by the Context constructor.
        Cursor cursor = ((SQLiteDatabase) this.delegate).rawQuery("SELECT * FROM downloads", null);
        try {
            while (cursor.moveToNext()) {
                arrayList.add(readDownload(cursor));
            }
        } catch (Throwable e) {
            // On any throwable, the cursor and the error go to ResourceUtils.closeFinally, and
            // then the original throwable is rethrown unchanged.
            ResourceUtils.closeFinally(cursor, e);
            throw e;
        }
        // Closes the cursor on the success path. The catch block above handles the failure path.
        cursor.close();
        return arrayList;
    }

    /**
     * Returns the first row whose id matches, or null when no row matches. The id is passed as a
     * bound argument, so quotes or other SQL characters in it are treated as plain data.
     */
    public DownloadRecord getDownloadById(String id) {
        Cursor cursor = ((SQLiteDatabase) this.delegate).rawQuery("SELECT * FROM downloads WHERE id = ?", new String[]{id});
        DownloadRecord download;
        try {
            // moveToFirst returns false on an empty result, which gives null without calling
            // readDownload.
            download = cursor.moveToFirst() ? readDownload(cursor) : null;
        } catch (Throwable e) {
            ResourceUtils.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        return download;
    }

    /**
     * Writes one record into the downloads table. It uses the same column names that readDownload
     * reads, so the two must change together.
     */
    public void insertDownload(DownloadRecord download) {
        ContentValues contentValues = new ContentValues();
        // The request part of the record supplies the descriptive columns. The size, progress,
        // state and failure come from the record itself.
        DownloadInfo downloadInfo = download.request;
        contentValues.put("id", downloadInfo.id);
        contentValues.put("notification_title", downloadInfo.notificationTitle);
        contentValues.put("course_id", downloadInfo.courseId);
        contentValues.put("module_id", downloadInfo.moduleId);
        contentValues.put("section_id", downloadInfo.sectionId);
        contentValues.put("course_list_id", downloadInfo.courseListId);
        contentValues.put("url", downloadInfo.url);
        contentValues.put("file_name", downloadInfo.fileName);
        contentValues.put("save_dir", downloadInfo.saveDir);
        contentValues.put("thumbnail_url", downloadInfo.thumbnailUrl);
        contentValues.put("file_size", download.fileSize);
        contentValues.put("received_bytes", download.receivedBytes);
        // Stored by enum name, which readDownload turns back into the constant with
        // DownloadStatus.valueOf.
        contentValues.put("state", download.state.name());
        DownloadRecordData failure = download.failure;
        String failureJson;
        if (failure != null) {
            // readDownload needs "message" and "domain" in this JSON and reads code,
            // receivedBytes, expectedBytes, resumed, failedAt and reported when present. If the
            // map lacks message or domain, the failure reads back as null.
            failureJson = new JSONObject(failure.toMap()).toString();
        } else {
            failureJson = null;
        }
        contentValues.put("failure", failureJson);
        // Stored as 1 or 0, which matches readDownload's equals-1 test.
        contentValues.put("only_over_wifi", Integer.valueOf(downloadInfo.onlyOverWifi ? 1 : 0));
        ((SQLiteDatabase) this.delegate).insertWithOnConflict("downloads", null, contentValues, 5);
    }

    /**
     * Copies the current clock offset into the PlaybackEngine delegate and then calls
     * refresh(true).
     */
    public void syncPlaybackPosition() {
        PlaybackEngine engine = (PlaybackEngine) this.delegate;
        long offset;
        // The synced flag and the offset are read under TimeSync.LOCK, so they come from the same
        // update and never from two different writes.
        synchronized (TimeSync.LOCK) {
            // When no sync has happened, the fixed value -9223372036854775807 is stored instead of
            // an offset.
            offset = TimeSync.synced ? TimeSync.offsetMs : -9223372036854775807L;
        }
        engine.clockOffsetMs = offset;
        engine.refresh(true);
    }

    /**
     * Does real work only on SDK levels 31 and 32. Every other level gets an already-completed
     * future holding TRUE.
     */
    public ListenableFuture connectMediaSession(MediaSession2 mediaSession) {
        MediaSessionService service = (MediaSessionService) this.delegate;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31 && sdk < 33) {
            // Off the main thread, the same check is wrapped in SessionTask(5, this, mediaSession)
            // and submitted to an executor built on the service's Handler. The caller gets that
            // task's future.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                SessionTask task = new SessionTask(5, this, mediaSession);
                Handler handler = service.c;
                return FutureUtils.submit(task, new HandlerExecutor(handler, 1));
            }
            // On the main thread, a false K0 on the object returned by service.d(null) hands the
            // session to service.h with true. A true K0 completes at once with TRUE.
            if (!service.d(null).K0) {
                return service.h(mediaSession, true);
            }
            return FutureUtils.completed(Boolean.TRUE);
        }
        return FutureUtils.completed(Boolean.TRUE);
    }

    /**
     * Runs each time one child finishes preparing. The merged track list is built only when the
     * pending count drops to zero or below. For example, with 3 children and a count of 3, the
     * first two calls leave 2 and 1 and return, and the third reaches 0 and builds.
     */
    public void rebuildTrackGroups() {
        MergingPeriod period = (MergingPeriod) this.delegate;
        if (--period.pendingPrepareCount > 0) {
            return;
        }
        // The first pass only adds up the track counts so the array can be given its final size.
        // For example, child A with 2 tracks and child B with 1 gives length 3.
        int i = 0;
        for (ChildPeriod child : period.children) {
            child.ensurePrepared();
            i += child.tracks.length;
        }
        TrackGroupEntry[] groups = new TrackGroupEntry[i];
        int i2 = 0;
        // The second pass copies tracks in child order, then track order, so A's tracks come
        // before B's: A0, A1, B0.
        for (ChildPeriod child : period.children) {
            child.ensurePrepared();
            int count = child.tracks.length;
            int i4 = 0;
            while (i4 < count) {
                // ensurePrepared is called again before each read of tracks, as it was in the
                // sizing pass.
                child.ensurePrepared();
                groups[i2] = child.tracks.get(i4);
                i4++;
                i2++;
            }
        }
        // The track list is published before onPrepared runs, so the callback can read
        // period.trackGroups.
        period.trackGroups = new TrackGroupList(groups);
        period.callback.onPrepared(period);
    }

    /**
     * Forwards the flag to the holder's player, together with the holder's source.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        PlayerHolder holder = (PlayerHolder) this.delegate;
        holder.player.applyPlayWhenReady(holder.source, playWhenReady);
    }

    /**
     * Writes one length-delimited bytes field through the CodedWriter delegate.
     */
    public void writeField(int fieldNumber, ByteChunk value) throws IOException {
        ((CodedWriter) this.delegate).writeBytes(fieldNumber, value);
    }

    /**
     * Uses the protobuf group encoding: a start-group tag (wire type 3), the message fields, then
     * an end-group tag (wire type 4) with the same field number. A reader pairs the end tag with
     * the start tag by that number. The nested fields are written through writer.wrapper, the
     * object set by the CodedWriter constructor.
     */
    public void writeGroupField(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        CodedWriter writer = (CodedWriter) this.delegate;
        ProtoMessage message = (ProtoMessage) value;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(message, writer.wrapper);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * The context is not used.
     */
    @Override
    public void attachContext(Context context) {
    }

    /**
     * Advertises the single renderer-client feature this class provides, as listed in
     * SUPPORTED_FEATURES.
     */
    @Override
    public String[] getSupportedFeatures() {
        return SUPPORTED_FEATURES;
    }

    /**
     * The delegate must satisfy both casts: DefaultActivityPluginBinding, then BindingImpl, which
     * receives the event.
     */
    @Override
    public void dispatchEvent(PluginEvent event) {
        ((BindingImpl) (DefaultActivityPluginBinding) this.delegate).handleEvent(event);
    }

    /**
     * Registration does nothing here.
     */
    @Override
    public void configureWith(ComponentRegistry registry, Context context) {
    }

    /**
     * Gives the delegate back as a DelegateHandle. It only works for instances built with a handle
     * or an object of that type.
     */
    @Override
    public DelegateHandle getDelegateHandle() {
        return (DelegateHandle) this.delegate;
    }

    /**
     * Logs the error under the tag "ObserverToConsumerAdapter" and does not rethrow, so the error
     * stops here.
     */
    @Override
    public void onError(Throwable th) {
        LogUtil.error("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    /**
     * Dispatches player commands by method name to the MediaPlayerController delegate and replies
     * once per call. A null or unknown name gets notImplemented. Argument errors of the
     * ClassCastException, NullPointerException or IllegalArgumentException kind are answered with
     * the "invalidArguments" error. Any other RuntimeException from parsing propagates to the
     * caller.
     */
    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) {
        String method = call.method;
        // "break dispatch" leaves this block and reaches notImplemented. A plain "break" only
        // leaves the switch and hits the return below.
        dispatch: {
            if (method != null) {
                // The case constants are the String.hashCode values of the method names. Each case
                // still checks equals, because another name could share a hash and must not run
                // the wrong command.
                switch (method.hashCode()) {
                    case -906224877:
                        {
                            if (!method.equals("seekTo")) {
                                break dispatch;
                            }
                            Number number;
                            try {
                                // A missing positionMs key or a value that is not a number ends up
                                // in the catch below as one of the three accepted exception types.
                                number = ArgParser.toNumber(ArgParser.arguments(call).get("positionMs"));
                            } catch (RuntimeException e) {
                                // Only these three types are treated as bad input. Anything else
                                // is rethrown so that real failures are not reported as argument
                                // errors.
                                if (!(e instanceof ClassCastException) && !(e instanceof NullPointerException)
                                        && !(e instanceof IllegalArgumentException)) {
                                    throw e;
                                }
                                String message = e.getMessage();
                                ((ReplyResult) result).error("invalidArguments", message, null);
                                number = null;
                            }
                            // A null here means the error reply was already sent, so no second
                            // reply follows.
                            if (number != null) {
                                long longValue = number.longValue();
                                MediaPlayerController controller = (MediaPlayerController) this.delegate;
                                // A non-null pendingSeekMs means load is holding the item at its
                                // start without preparing it. Seeking then only moves the stored
                                // start, clamped at zero (-500 becomes 0), and reports the state
                                // change.
                                if (controller.pendingSeekMs != null) {
                                    controller.pendingSeekMs = longValue < 0L ? 0L : longValue;
                                    controller.notifyStateChanged();
                                } else {
                                    PlayerBase player = controller.player;
                                    if (player != null) {
                                        // With no player, the seek is dropped, but the call still
                                        // replies success.
                                        player.seekTo(5, longValue);
                                    }
                                }
                                ((ReplyResult) result).success(null);
                            }
                            break;
                        }
                    case -900560330:
                        {
                            if (!method.equals("skipBy")) {
                                break dispatch;
                            }
                            Number number;
                            try {
                                // Same parsing and error rules as seekTo, applied to the deltaMs
                                // key.
                                number = ArgParser.toNumber(ArgParser.arguments(call).get("deltaMs"));
                            } catch (RuntimeException e) {
                                if (!(e instanceof ClassCastException) && !(e instanceof NullPointerException)
                                        && !(e instanceof IllegalArgumentException)) {
                                    throw e;
                                }
                                String message = e.getMessage();
                                ((ReplyResult) result).error("invalidArguments", message, null);
                                number = null;
                            }
                            if (number != null) {
                                long longValue = number.longValue();
                                ((MediaPlayerController) this.delegate).skipBy(longValue);
                                ((ReplyResult) result).success(null);
                            }
                            break;
                        }
                    case -670086595:
                        {
                            if (!method.equals("setQuality")) {
                                break dispatch;
                            }
                            QualityRequest qualityRequest;
                            try {
                                // A null or missing variantUrl is allowed and means clear the
                                // choice. A non-string value fails the cast and gets the
                                // invalidArguments reply.
                                String variantUrl = (String) ArgParser.arguments(call).get("variantUrl");
                                qualityRequest = new QualityRequest(variantUrl, 4);
                            } catch (RuntimeException e) {
                                if (!(e instanceof ClassCastException) && !(e instanceof NullPointerException)
                                        && !(e instanceof IllegalArgumentException)) {
                                    throw e;
                                }
                                String message = e.getMessage();
                                ((ReplyResult) result).error("invalidArguments", message, null);
                                qualityRequest = null;
                            }
                            if (qualityRequest != null) {
                                MediaPlayerController controller = (MediaPlayerController) this.delegate;
                                String variantUrl = qualityRequest.variantUrl;
                                // Any override, such as the automatic or fixed selection set by
                                // load, is dropped first, so the explicit choice below decides
                                // quality.
                                controller.qualityState.override = null;
                                if (variantUrl != null) {
                                    Iterator iterator = controller.variants.iterator();
                                    Object candidate;
                                    // Finds the first variant whose url equals the request. If
                                    // none matches, candidate ends as null.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (!((Variant) candidate).url.equals(variantUrl));
                                    Variant variant = (Variant) candidate;
                                    // An unmatched url leaves the previous selection in place, but
                                    // the override is still cleared and applyQuality still runs.
                                    // For example, with variants a and b, a request for c keeps
                                    // the earlier choice.
                                    if (variant != null) {
                                        controller.qualityState.selected = variant;
                                    }
                                } else {
                                    // A null url removes the explicit selection.
                                    controller.qualityState.selected = null;
                                }
                                controller.applyQuality();
                                ((ReplyResult) result).success(null);
                            }
                            break;
                        }
                    case 3327206:
                        {
                            if (!method.equals("load")) {
                                break dispatch;
                            }
                            LoadRequest request;
                            try {
                                // LoadRequestParser reads the whole argument map. Its argument
                                // errors follow the same three-type rule as the other commands.
                                request = LoadRequestParser.parse(ArgParser.arguments(call));
                            } catch (RuntimeException e) {
                                if (!(e instanceof ClassCastException) && !(e instanceof NullPointerException)
                                        && !(e instanceof IllegalArgumentException)) {
                                    throw e;
                                }
                                String message = e.getMessage();
                                ((ReplyResult) result).error("invalidArguments", message, null);
                                request = null;
                            }
                            if (request != null) {
                                MediaPlayerController controller = (MediaPlayerController) this.delegate;
                                // Drops any delayed start queued by "play", so it cannot start the
                                // new item.
                                controller.cancelPendingPlay();
                                if (controller.attached) {
                                    controller.detach();
                                }
                                MediaSession3 session = controller.session;
                                // The session and its player are built lazily on the first load
                                // and reused by later loads. This whole branch is skipped once
                                // controller.session is set.
                                if (session == null) {
                                    Context context = controller.context;
                                    RenderersConfig renderersConfig = new RenderersConfig(context);
                                    // Decoder fallback is turned on in the renderer configuration.
                                    renderersConfig.enableDecoderFallback = true;
                                    ValueSupplier renderersSupplier = new ValueSupplier(renderersConfig, 4);
                                    ComponentSupplier componentSupplier = new ComponentSupplier(context, 2);
                                    PlayerBuilder builder = new PlayerBuilder(context, renderersSupplier, componentSupplier);
                                    CacheFactory cacheFactory = controller.cacheFactory;
                                    builder.setSourceFactory(new SourceFactory(cacheFactory));
                                    QualityState qualityState = controller.qualityState;
                                    QualitySelector qualitySelector = new QualitySelector(qualityState);
                                    builder.setTrackSelector(new VariantTrackSelector(context, qualitySelector));
                                    HashMap map = new HashMap<>();
                                    // Caps the buffer at 144179200 bytes through the load control
                                    // map.
                                    map.put(BufferKeys.MAX_BUFFER_BYTES.key, 144179200);
                                    // The check compares a back-buffer duration of 0 with a
                                    // minimum of 0, so it passes.
                                    BufferLoadControl.checkAtLeast("backBufferDurationMs", 0, 0, "0");
                                    BufferAllocator allocator = new BufferAllocator();
                                    BufferLoadControl loadControl = new BufferLoadControl(allocator, true, map);
                                    // Each checkState(!built) stops a builder field from changing
                                    // after build(). Before build() runs, all of them pass.
                                    StateChecks.checkState(!builder.built);
                                    builder.loadControlSupplier = new ValueSupplier(loadControl, 1);
                                    AudioAttrs audioAttributes = MediaPlayerController.AUDIO_ATTRIBUTES;
                                    StateChecks.checkState(!builder.built);
                                    builder.audioAttributes = audioAttributes;
                                    builder.handleAudioFocus = true;
                                    StateChecks.checkState(!builder.built);
                                    builder.handleNoisy = true;
                                    StateChecks.checkState(!builder.built);
                                    builder.wakeMode = 2;
                                    builder.wakeModeSet = true;
                                    StateChecks.checkState(!builder.built);
                                    // Seek back and seek forward both step by 15000 ms.
                                    builder.seekBackIncrementMs = 15000L;
                                    StateChecks.checkState(!builder.built);
                                    builder.seekForwardIncrementMs = 15000L;
                                    PlayerInstance player = builder.build();
                                    player.addListener(controller.playerListener);
                                    PlaybackAnalytics analytics = controller.analyticsListener;
                                    AnalyticsHub analyticsHub = player.analyticsHub;
                                    analyticsHub.listeners.add(analytics);
                                    // Applies the speed stored by setSpeed, so a speed chosen
                                    // before the first load takes effect.
                                    player.setSpeed((float) controller.speed);
                                    SurfaceAttachment surface = controller.videoSurface;
                                    // A surface set before the player existed is attached now.
                                    if (surface != null) {
                                        surface.attach(player);
                                    }
                                    // Kept so the load code below can send the request-id message
                                    // through this player.
                                    controller.exoPlayer = player;
                                    RemoteConfig remoteConfig;
                                    try {
                                        // timeoutMs is set to 5000 and then overwritten with
                                        // 15000, so the RemoteConfig receives 15000.
                                        RemoteConfigBuilder configBuilder = new RemoteConfigBuilder();
                                        configBuilder.context = context;
                                        configBuilder.clock = new SystemClock2();
                                        configBuilder.timeoutMs = 5000L;
                                        StateChecks.checkState(!configBuilder.built);
                                        configBuilder.timeoutMs = 15000L;
                                        StateChecks.checkState(!configBuilder.built);
                                        StateChecks.checkState(!configBuilder.built);
                                        configBuilder.built = true;
                                        remoteConfig = new RemoteConfig(configBuilder);
                                    } catch (RuntimeException e) {
                                        remoteConfig = null;
                                    }
                                    WorkerPool pool = new WorkerPool();
                                    Looper looper = player.looper;
                                    RouteCallbacks routeCallbacks = new RouteCallbacks(pool);
                                    RouteFilter routeFilter = new RouteFilter(context, 2);
                                    // A reference to WorkerPool.shutdown on this pool is handed to
                                    // the RouteManager together with the pool-based callbacks.
                                    FunctionRef shutdown = new FunctionRef(0, pool, WorkerPool.class, "shutdown", "shutdown()V", 0, 11);
                                    RouteManager routeManager = new RouteManager(looper, routeCallbacks, routeFilter, shutdown);
                                    CastContext remoteContext = remoteConfig != null ? CastContext.get(context) : null;
                                    MediaSession3 newSession = new MediaSession3(player, remoteConfig, remoteContext, routeManager);
                                    SessionPlayer sessionPlayer = newSession.player;
                                    sessionPlayer.addListener(controller.castListener);
                                    // Route changes call the controller's onRouteChanged(boolean).
                                    // Route resets and route-manager state changes call
                                    // ControllerCallback variants 0 and 1.
                                    newSession.onRouteChanged = new RouteChangeRef(1, controller, MediaPlayerController.class, "onRouteChanged", "onRouteChanged(Z)V", 0, 13);
                                    newSession.onRouteReset = new ControllerCallback(controller, 0);
                                    ControllerCallback routeListener = new ControllerCallback(controller, 1);
                                    routeManager.state.listener = routeListener;
                                    controller.session = newSession;
                                    // From here on, seek, pause, stop and setSpeed go through the
                                    // session's player rather than the underlying one.
                                    controller.player = sessionPlayer;
                                    newSession.attachPlayer(controller.dlnaRemote);
                                    NotificationController notifications = controller.sessionManager;
                                    // release() runs on the notification controller before the new
                                    // MediaSession2 is assigned to it at the end of this block.
                                    notifications.release();
                                    Context appContext = (Context) notifications.context;
                                    SessionBuilder sessionBuilder = new SessionBuilder(appContext, sessionPlayer);
                                    sessionBuilder.listener = SystemClock2.DEFAULT;
                                    // Two custom buttons are added, seek back in slot 11 and seek
                                    // forward in slot 12, each labelled from a string resource.
                                    ActionButton[] buttons = new ActionButton[2];
                                    ActionButtonBuilder seekBack = new ActionButtonBuilder(1040473);
                                    seekBack.setSlot(11);
                                    seekBack.displayName = appContext.getString(R.string.kiwify_player_seek_back);
                                    buttons[0] = seekBack.build();
                                    ActionButtonBuilder seekForward = new ActionButtonBuilder(1040470);
                                    seekForward.setSlot(12);
                                    seekForward.displayName = appContext.getString(R.string.kiwify_player_seek_forward);
                                    buttons[1] = seekForward.build();
                                    sessionBuilder.commandButtons = ImmutableSeq.copyOf(ArrayHelpers.asList(buttons));
                                    Intent launchIntentForPackage = appContext.getPackageManager()
                                            .getLaunchIntentForPackage(appContext.getPackageName());
                                    PendingIntent contentIntent;
                                    // getLaunchIntentForPackage returns null when the package has
                                    // no launcher activity. The session then gets no session
                                    // activity.
                                    if (launchIntentForPackage == null) {
                                        contentIntent = null;
                                    } else {
                                        contentIntent = PendingIntent.getActivity(appContext, 0, launchIntentForPackage, 201326592);
                                    }
                                    if (contentIntent != null) {
                                        if (Build.VERSION.SDK_INT >= 31) {
                                            // On SDK 31 and above, checkArgument rejects a
                                            // PendingIntent that does not target an activity.
                                            StateChecks.checkArgument(PendingIntents.isActivity(contentIntent));
                                        }
                                        sessionBuilder.sessionActivity = contentIntent;
                                    }
                                    StateChecks.checkState(!sessionBuilder.built);
                                    sessionBuilder.built = true;
                                    Context builderContext = sessionBuilder.context;
                                    // Below SDK 27, the limit is raised to at least 320 dp in
                                    // pixels. For example, at density 3.0 that is 960 px, which
                                    // replaces any smaller configured value.
                                    int maxBitmapSize = (Integer) DisplayConfig.MAX_BITMAP_SIZE.get();
                                    int sdk = Build.VERSION.SDK_INT;
                                    if (sdk < 27) {
                                        maxBitmapSize = Math.max(maxBitmapSize,
                                                (int) TypedValue.applyDimension(1, 320.0F,
                                                builderContext.getResources().getDisplayMetrics()));
                                    }
                                    if (sessionBuilder.imageLoader == null) {
                                        BitmapSource source = new BitmapSource(builderContext);
                                        // The decoding source gets an upper size of twice the
                                        // limit minus one, so a 960 limit gives 1919.
                                        source.maxSize = maxBitmapSize * 2 - 1;
                                        sessionBuilder.imageLoader = new DecodingImageLoader(source);
                                    }
                                    ImageLoader baseLoader = sessionBuilder.imageLoader;
                                    // The base loader is wrapped in a BitmapSource that carries
                                    // the limit and the code 17.
                                    BitmapSource sizedLoader = (BitmapSource) (sessionBuilder.imageLoader = new BitmapSource(baseLoader, maxBitmapSize, 17));
                                    // Only on SDK 29, a display-based scaling layer is added. Its
                                    // limits are computed once and kept in a static
                                    // AtomicReference, so later loads reuse them.
                                    if (sdk == 29) {
                                        AtomicReference sizeCache = SessionBuilder.SIZE_LIMITS;
                                        SizeLimits limits = (SizeLimits) sizeCache.get();
                                        if (limits == null) {
                                            Display defaultDisplay = builderContext.getSystemService(WindowManager.class)
                                                    .getDefaultDisplay();
                                            Point size = new Point();
                                            defaultDisplay.getSize(size);
                                            Point realSize = new Point();
                                            defaultDisplay.getRealSize(realSize);
                                            int realHeight = realSize.y;
                                            int realWidth = realSize.x;
                                            // Works out the app area in the other orientation by
                                            // removing the system decoration from the other axis.
                                            // For real size 1080x2400 and app size 1080x2280, this
                                            // gives 2400x960.
                                            int rotatedWidth = realHeight - (realWidth - size.x);
                                            int rotatedHeight = realWidth - (realHeight - size.y);
                                            Point rotated = new Point(rotatedWidth, rotatedHeight);
                                            // Each entry is one sixth of the larger side. With the
                                            // sizes above, 1080x2280 gives max(180,380)=380 and
                                            // 2400x960 gives max(400,160)=400.
                                            int[] maxSides = {Math.max(size.x / 6, size.y / 6),
                                                    Math.max(rotated.x / 6, rotated.y / 6)};
                                            limits = new SizeLimits(2, maxSides);
                                            sizeCache.set(limits);
                                        }
                                        sessionBuilder.imageLoader = new ScaledImageLoader(24, sizedLoader, limits);
                                    }
                                    ImageLoader scaledLoader = sessionBuilder.imageLoader;
                                    // Caching wraps the full chain, so the loaders nest as
                                    // decoding, sized BitmapSource, the SDK 29 scaler when
                                    // present, and the cache on the outside.
                                    sessionBuilder.imageLoader = new CachingImageLoader(scaledLoader);
                                    Context sessionContext = sessionBuilder.context;
                                    String sessionId = sessionBuilder.id;
                                    SessionCallback sessionCallback = sessionBuilder.callback;
                                    PendingIntent sessionActivity = sessionBuilder.sessionActivity;
                                    ButtonLayout customLayout = sessionBuilder.customLayout;
                                    ImmutableSeq commandButtons = sessionBuilder.commandButtons;
                                    ButtonLayout mediaButtonPreferences = sessionBuilder.mediaButtonPreferences;
                                    SessionListener sessionListener = sessionBuilder.listener;
                                    Bundle extras = sessionBuilder.extras;
                                    Bundle sessionExtras = sessionBuilder.sessionExtras;
                                    ImageLoader imageLoader = sessionBuilder.imageLoader;
                                    boolean playIfSuppressed = sessionBuilder.playIfSuppressed;
                                    boolean periodicUpdates = sessionBuilder.periodicUpdates;
                                    // Builds the session from the builder's fields as they stand
                                    // now, after the image loader chain is complete.
                                    MediaSession2 mediaSession = new MediaSession2(sessionContext, sessionId, sessionBuilder.player, sessionCallback,
                                            sessionActivity, customLayout, commandButtons, mediaButtonPreferences,
                                            sessionListener, extras, sessionExtras, imageLoader, playIfSuppressed,
                                            periodicUpdates);
                                    notifications.session = mediaSession;
                                    // The same session is also published through the static
                                    // MediaSessionHolder.session field.
                                    MediaSessionHolder.session = mediaSession;
                                    ComponentName name = new ComponentName(appContext, KiwifyPlaybackService.class);
                                    SessionToken2 token = new SessionToken2(appContext, name);
                                    Bundle bundle = Bundle.EMPTY;
                                    ControllerListener controllerListener = new ControllerListener(8);
                                    Looper controllerLooper = HandlerUtils.currentLooper();
                                    SettableResult controllerFuture = new SettableResult(controllerLooper);
                                    CachingImageLoader controllerImages;
                                    // A legacy token gets its own decoding and caching image
                                    // loader. Other tokens pass null.
                                    if (token.impl.isLegacy()) {
                                        BitmapSource controllerSource = new BitmapSource(appContext);
                                        DecodingImageLoader decodingLoader = new DecodingImageLoader(controllerSource);
                                        controllerImages = new CachingImageLoader(decodingLoader);
                                    } else {
                                        controllerImages = null;
                                    }
                                    ControllerImpl controllerImpl = new ControllerImpl(appContext, token, bundle,
                                            controllerListener, controllerLooper, controllerFuture, controllerImages);
                                    // Controller setup is handed to controllerLooper through a
                                    // Handler on that looper. controllerFuture is the
                                    // SettableResult made for that looper.
                                    HandlerUtils.postOrRun(new Handler(controllerLooper), new ControllerInit(controllerFuture, controllerImpl, 0));
                                    notifications.controllerFuture = controllerFuture;
                                    CastTarget pendingCast = controller.pendingCast;
                                    if (pendingCast != null) {
                                        // A cast target requested before the session existed is
                                        // connected now.
                                        newSession.connect(pendingCast);
                                    }
                                    session = newSession;
                                }
                                // liveMode is updated on every load, whether the session is new or
                                // reused.
                                session.liveMode = request.isLive;
                                String routeId = session.routeId;
                                // A leftover route id is cleared together with the route manager's
                                // pending route. The session is marked reset and refreshed, and
                                // the reset callback is told. Without a route id, only the refresh
                                // happens.
                                if (routeId != null) {
                                    if (routeId != null) {
                                        session.routeId = null;
                                        session.routeManager.state.pendingRoute = null;
                                    }
                                    session.routeReset = true;
                                    session.refresh();
                                    ControllerCallback onRouteReset = session.onRouteReset;
                                    if (onRouteReset != null) {
                                        onRouteReset.invoke(null);
                                    }
                                } else {
                                    session.refresh();
                                }
                                SessionPlayer sessionPlayer = session.player;
                                // Loading never starts playback on its own. Playback waits for an
                                // explicit "play".
                                sessionPlayer.setPlayWhenReady(false);
                                // Metadata is published at most once, guarded by
                                // metadataPublished.
                                if (controller.mediaMetadata != null && !controller.metadataPublished) {
                                    controller.metadataPublished = true;
                                    controller.publishMetadata();
                                }
                                controller.stopProgressUpdates();
                                controller.applyQuality();
                                // Retry and stall counters start again at zero for each new item.
                                controller.retryCount = 0;
                                controller.stallCount = 0;
                                Object[] entries = new Object[2];
                                TextureHandler preloadCache = controller.preloadCache;
                                String url = request.url;
                                long startPositionMs = request.startPositionMs;
                                Integer statusCode = request.statusCode;
                                boolean isLive = request.isLive;
                                boolean isRemote = session.isRemote();
                                // pending records the url being loaded. The active and queued
                                // warm-up entries, skipping nulls, become the candidates checked
                                // below.
                                SlotHolder preloadState = (SlotHolder) preloadCache.third;
                                preloadState.pending = url;
                                entries[0] = preloadState.active;
                                entries[1] = (WarmupJob) preloadState.queued;
                                ArrayList candidates = ListUtils.filterNotNull(entries);
                                // First cached entry that was preloaded for the requested url
                                Object match = null;
                                for (int index = 0; index < candidates.size(); index++) {
                                    Object candidate = candidates.get(index);
                                    if (((WarmupTarget) WarmupJobs.TARGET.get(candidate)).url.equals(url)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                // Keeps only the entry preloaded for this url as active and clears
                                // the queue slot.
                                preloadState.active = match;
                                preloadState.queued = null;
                                ArrayList stale = new ArrayList<>();
                                // Every candidate other than the kept one is cancelled. For
                                // example, with A active, B queued and a load of B, B stays and A
                                // is cancelled.
                                for (int index = 0; index < candidates.size(); index++) {
                                    Object candidate = candidates.get(index);
                                    if (candidate != preloadState.active) {
                                        stale.add(candidate);
                                    }
                                }
                                for (int index = 0; index < stale.size(); index++) {
                                    preloadCache.cancelRequest((WarmupJob) stale.get(index));
                                }
                                WarmupJob currentEntry = (WarmupJob) ((SlotHolder) preloadCache.third).active;
                                Variant reusableVariant;
                                reuse: {
                                    if (currentEntry != null) {
                                        // The kept entry is marked cancelled and its job stopped,
                                        // whether or not its data ends up being reused.
                                        currentEntry.cancelled = true;
                                        WarmupTask job = currentEntry.job;
                                        if (job != null) {
                                            job.cancel();
                                        }
                                        WarmupTarget key = currentEntry.target;
                                        // Reuse needs an on-demand, local item with no status code
                                        // and a target equal to (url, null, startPositionMs). A
                                        // preload for the same url at a different start position
                                        // therefore does not match.
                                        if (!isLive && !isRemote && statusCode == null && key.equals(new WarmupTarget(url, null, startPositionMs))) {
                                            reusableVariant = currentEntry.variant;
                                            if (reusableVariant != null) {
                                                Manifest manifest = currentEntry.manifest;
                                                if (manifest != null) {
                                                    ManifestChecker checker = ManifestChecker.INSTANCE;
                                                    Context cacheContext = (Context) preloadCache.first;
                                                    // The manifest must also pass
                                                    // ManifestChecker.isValid for this context before
                                                    // its variant is reused.
                                                    if (checker.isValid(cacheContext, manifest)) {
                                                        break reuse;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    reusableVariant = null;
                                }
                                Integer requestStatus = request.statusCode;
                                boolean requestLive = request.isLive;
                                boolean remoteNow = session.isRemote();
                                boolean holdAtStart;
                                // A status code on a non-live, local item holds the player empty.
                                // Nothing is prepared, and the start position is stored in
                                // pendingSeekMs instead.
                                if (requestStatus != null && !requestLive && !remoteNow) {
                                    holdAtStart = true;
                                } else {
                                    holdAtStart = false;
                                }
                                if (holdAtStart) {
                                    sessionPlayer.stop();
                                    sessionPlayer.clearMediaItems();
                                } else {
                                    QualityState qualityState = controller.qualityState;
                                    Integer code = request.statusCode;
                                    boolean live = request.isLive;
                                    boolean remote = session.isRemote();
                                    // A reused preload fixes the selection to its variant. A plain
                                    // on-demand local item without a status code gets automatic
                                    // selection. Live or remote items get no override.
                                    qualityState.override = reusableVariant != null ? new FixedSelection(reusableVariant)
                                            : code == null && !live && !remote ? new AutoSelection() : null;
                                    // The start position goes with the media item, so no separate
                                    // seek is needed after prepare.
                                    sessionPlayer.setMediaItem(MediaPlayerController.buildMediaItem(request), request.startPositionMs);
                                    sessionPlayer.prepare();
                                }
                                controller.activeRequestId = request.requestId;
                                controller.liveStream = request.isLive;
                                long requestId = request.requestId;
                                PlayerInstance exoPlayer = controller.exoPlayer;
                                // Without an underlying player, nothing waits for a first frame.
                                // With one, a message carrying the request id is sent through it
                                // after verifyThread checks the calling thread.
                                if (exoPlayer == null) {
                                    controller.awaitingFirstFrame = false;
                                } else {
                                    controller.awaitingFirstFrame = true;
                                    RequestIdMessage idMessage = new RequestIdMessage(requestId, controller);
                                    exoPlayer.verifyThread();
                                    exoPlayer.createMessage(idMessage).send();
                                }
                                controller.lastError = null;
                                // pendingSeekMs is non-null only when holdAtStart, which seekTo
                                // depends on to tell a held item from a prepared one.
                                controller.pendingSeekMs = holdAtStart ? Long.valueOf(request.startPositionMs) : null;
                                controller.notifyStateChanged();
                                FunctionRef onStateChanged = controller.onStateChanged;
                                if (onStateChanged != null) {
                                    onStateChanged.invoke();
                                }
                                Integer finalStatus = request.statusCode;
                                boolean finalLive = request.isLive;
                                boolean finalRemote = session.isRemote();
                                // Plain on-demand local items keep the request as deferredRequest.
                                // Any item with a status code, a live stream or a remote session
                                // is passed to resolveStream with a LoadCallback that carries
                                // holdAtStart.
                                if (finalStatus == null && !finalLive && !finalRemote) {
                                    controller.deferredRequest = request;
                                } else {
                                    controller.resolveStream(request, new LoadCallback(holdAtStart, controller, request));
                                }
                                ((ReplyResult) result).success(null);
                            }
                            break;
                        }
                    case 3443508:
                        {
                            if (!method.equals("play")) {
                                break dispatch;
                            }
                            // Replies success right away. It does not wait for playback to start.
                            MediaPlayerController controller = (MediaPlayerController) this.delegate;
                            PlayRunnable playRunnable = controller.playRunnable;
                            Handler handler = controller.handler;
                            boolean hasSurface = controller.videoSurface != null;
                            MediaSession3 session = controller.session;
                            boolean remote = session != null && session.isRemote();
                            boolean delayStart = controller.settings.playback.delayStart;
                            // With no surface, no remote session and the delayStart setting on,
                            // the start is pushed back 1500 ms. Removing the earlier post first
                            // ensures at most one delayed start is queued. Otherwise playback
                            // starts at once.
                            if (!hasSurface && !remote && delayStart) {
                                controller.playPending = true;
                                handler.removeCallbacks(playRunnable);
                                handler.postDelayed(playRunnable, 1500L);
                            } else {
                                controller.startPlayback();
                            }
                            ((ReplyResult) result).success(null);
                            return;
                        }
                    case 3540994:
                        {
                            if (!method.equals("stop")) {
                                break dispatch;
                            }
                            // With no player yet, stop only cancels a delayed play and replies
                            // success.
                            MediaPlayerController controller = (MediaPlayerController) this.delegate;
                            controller.cancelPendingPlay();
                            SessionPlayer player = controller.player;
                            if (player != null) {
                                // Clears the request id and the held start, so later seekTo calls
                                // go to the player again.
                                controller.activeRequestId = null;
                                controller.pendingSeekMs = null;
                                controller.stopProgressUpdates();
                                controller.handler.removeCallbacks(controller.progressRunnable);
                                controller.liveStream = false;
                                player.stop();
                                player.clearMediaItems();
                                TextureHandler preloadCache = controller.preloadCache;
                                SlotHolder preloadState = (SlotHolder) preloadCache.third;
                                // The pending url and the active warm-up entry are cleared, and
                                // the entry is cancelled after it is detached from the slot.
                                preloadState.pending = null;
                                Object current = preloadState.active;
                                preloadState.active = null;
                                WarmupJob entry = (WarmupJob) current;
                                if (entry != null) {
                                    preloadCache.cancelRequest(entry);
                                }
                                controller.notifyStateChanged();
                                FunctionRef onStateChanged = controller.onStateChanged;
                                if (onStateChanged != null) {
                                    onStateChanged.invoke();
                                }
                            }
                            ((ReplyResult) result).success(null);
                            return;
                        }
                    case 106440182:
                        {
                            if (!method.equals("pause")) {
                                break dispatch;
                            }
                            // Pause only cancels a delayed play and clears play-when-ready. The
                            // loaded item and position stay.
                            MediaPlayerController controller = (MediaPlayerController) this.delegate;
                            controller.cancelPendingPlay();
                            Playable player = controller.player;
                            if (player != null) {
                                player.setPlayWhenReady(false);
                            }
                            ((ReplyResult) result).success(null);
                            return;
                        }
                    case 1090594823:
                        // Hands cleanup to MediaPlayerController.release and replies success.
                        if (!method.equals("release")) {
                            break dispatch;
                        }
                        ((MediaPlayerController) this.delegate).release();
                        ((ReplyResult) result).success(null);
                        return;
                    case 1404354821:
                        {
                            if (!method.equals("setSpeed")) {
                                break dispatch;
                            }
                            Number number;
                            try {
                                // A missing speed raises NullPointerException and a non-number
                                // raises ClassCastException. Both get the invalidArguments reply.
                                Object speed = ArgParser.arguments(call).get("speed");
                                number = ((Number) speed).doubleValue();
                            } catch (RuntimeException e) {
                                if (!(e instanceof ClassCastException) && !(e instanceof NullPointerException)
                                        && !(e instanceof IllegalArgumentException)) {
                                    throw e;
                                }
                                String message = e.getMessage();
                                ((ReplyResult) result).error("invalidArguments", message, null);
                                number = null;
                            }
                            if (number != null) {
                                double doubleValue = number.doubleValue();
                                MediaPlayerController controller = (MediaPlayerController) this.delegate;
                                // The speed is stored even when there is no player, and load
                                // applies it to the next player it builds.
                                controller.speed = doubleValue;
                                PlayerBase player = controller.player;
                                if (player != null) {
                                    player.setSpeed((float) doubleValue);
                                }
                                ((ReplyResult) result).success(null);
                            }
                            break;
                        }
                    default:
                        break dispatch;
                }
                // Reached after a handled case. Its reply, success or error, has already been
                // sent.
                return;
            }
        }
        ((ReplyResult) result).notImplemented();
    }

    /**
     * Wraps the raw handler as a renderer boundary and gets its RenderProcess peer through
     * getOrCreatePeer with a PeerCreator. It then reports the renderer as responsive to the
     * RenderProcessClient delegate.
     */
    @Override
    public void onRendererResponsive(WebView view, InvocationHandler appRendererHandler) {
        IsomorphicObjectBoundaryInterface boundary = (WebViewRendererBoundaryInterface) BoundaryCasts.cast(
                WebViewRendererBoundaryInterface.class, appRendererHandler);
        RenderProcess renderProcess = (RenderProcess) boundary.getOrCreatePeer(new PeerCreator(boundary, 12));
        ((RenderProcessClient) this.delegate).onRenderProcessResponsive(view, renderProcess);
    }

    /**
     * Same conversion as onRendererResponsive, but reports the renderer as unresponsive.
     */
    @Override
    public void onRendererUnresponsive(WebView view, InvocationHandler appRendererHandler) {
        IsomorphicObjectBoundaryInterface boundary = (WebViewRendererBoundaryInterface) BoundaryCasts.cast(
                WebViewRendererBoundaryInterface.class, appRendererHandler);
        RenderProcess renderProcess = (RenderProcess) boundary.getOrCreatePeer(new PeerCreator(boundary, 12));
        ((RenderProcessClient) this.delegate).onRenderProcessUnresponsive(view, renderProcess);
    }

    /**
     * Reads the activity field from the plugin binding delegate, which goes through the same two
     * casts as dispatchEvent.
     */
    @Override
    public Activity getActivity() {
        HostActivity activity = ((BindingImpl) (DefaultActivityPluginBinding) this.delegate).activity;
        return activity;
    }

    /**
     * Hands the value straight to the ValueConsumer delegate.
     */
    @Override
    public void acceptValue(Object obj) {
        ((ValueConsumer) this.delegate).accept(obj);
    }

    /**
     * The unit argument is ignored. The callback always receives the merging period itself.
     */
    @Override
    public void onLoadingRequested(SequenceableUnit unit) {
        MergingPeriod period = (MergingPeriod) this.delegate;
        period.callback.onLoadingRequested(period);
    }

    /**
     * Unlike findClickableChild, it does not check clickability. Instead the view's class must be
     * NestedScrollView, AbsListView or ScrollView, or a subclass of one. ListView qualifies
     * through AbsListView, but HorizontalScrollView does not extend ScrollView and is not matched.
     */
    @Override
    public ViewTarget findScrollableChild(View view, float x, float y) {
        if (isWithinVisibleBounds(view, x, y, (Rect) this.delegate) && view.getVisibility() == View.VISIBLE
                && (NestedScrollView.class.isAssignableFrom(view.getClass())
                || AbsListView.class.isAssignableFrom(view.getClass())
                || ScrollView.class.isAssignableFrom(view.getClass()))) {
            return new ViewTarget(new WeakReference<>(view));
        }
        return null;
    }

    /**
     * Session state reports are ignored.
     */
    @Override
    public void onSessionState(int i) {
    }
}
