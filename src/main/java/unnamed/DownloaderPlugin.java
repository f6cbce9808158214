/*
 * Bridges a Flutter method channel to a native download manager. onAttachedToEngine creates the
 * channel and a TextureProducers worker whose secondary holds the PlayerCallback store (its
 * delegate is the SQLiteDatabase) and whose extra map holds per-download work observers;
 * onMethodCall then dispatches each channel method to that store or worker. Activity attachment
 * reads notification-click intents and either forwards them at once, when the Dart side has called
 * initialize, or parks them in pendingClick for getInitialMessage. Progress and removal callbacks
 * live in static ProgressCallbacks fields pointing at this instance; they are set on activity bind
 * and initialize and cleared on detach.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloaderPlugin implements EnginePlugin, ActivityAware, ActivityLifecycleAware {
    /**
     * Created in onAttachedToEngine; every use checks it and throws
     * UninitializedPropertyAccessException if the engine has not attached yet.
     */
    public MethodChannel channel;
    /**
     * True between the initialize call and dispose or engine detach; decides whether a
     * notification click is sent immediately or stored in pendingClick.
     */
    public boolean initialized;
    /**
     * Holds at most one click; a newer click arriving before initialize replaces it, and
     * getInitialMessage hands it out once and clears it.
     */
    public NotificationClick pendingClick;
    /**
     * Built in onAttachedToEngine from the application context; methods that need it throw if the
     * engine has not attached.
     */
    public TextureProducers downloadWorker;
    public Context appContext;
    public ActivityPluginBinding activityBinding;

    /**
     * The same listener instance is added on bind and removed on detach, so removal finds the one
     * that was registered.
     */
    public final NotificationClickListener activityListener = new NotificationClickListener(this);

    /**
     * Static forwarding helper for the removal callback: it logs the id and sends
     * onDownloadRemoved to the Dart side with no result handler; it throws if the channel has not
     * been created.
     */
    public static final void notifyDownloadRemoved(DownloaderPlugin plugin, String id) {
        plugin.getClass();
        Log.d("KiwifyDownloader", "KiwifyDownloaderPlugin removing id " + id);
        MethodChannel channelHandler = plugin.channel;
        if (channelHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        channelHandler.invokeMethod("onDownloadRemoved", id, null);
    }

    /**
     * Shared by first attach and by reattach after a configuration change: stores the binding,
     * registers the click listener, and points both static callbacks at this instance, replacing
     * whatever they held.
     */
    public final void bindActivity(ActivityPluginBinding binding) {
        binding.getClass();
        this.activityBinding = binding;
        ((ActivityPluginHolder) binding).listeners.add(this.activityListener);
        ProgressCallbacks.progressCallback = new ByteConsumer(1, this, DownloaderPlugin.class, "onProgress", "onProgress(Lapp/mobile/kiwify/kiwify_downloader/models/DownloadProgress;)V", 0, 2);
        ProgressCallbacks.removedCallback = new ByteConsumer(1, this, DownloaderPlugin.class, "onDownloadRemoved", "onDownloadRemoved(Ljava/lang/String;)V", 0, 3);
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        binding.getClass();
        Intent intent = ((ActivityPluginHolder) binding).activity.getIntent();
        final NotificationClick notificationClick;
        // Only intents flagged as notification clicks count; the extra is removed so a later read
        // of the same intent does not report the click again.
        if (intent != null && intent.getBooleanExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_NOTIFICATION_CLICK", false)) {
            intent.removeExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_NOTIFICATION_CLICK");
            notificationClick = new NotificationClick(intent.getStringExtra("app.mobile.kiwify.KiwifyDownloader.NotificationValues.EXTRA_DOWNLOAD_ID"), 8);
        } else {
            notificationClick = null;
        }
        if (notificationClick != null) {
            // Before initialize, the click is parked in pendingClick and fetched by the Dart side
            // with getInitialMessage.
            if (this.initialized) {
                MethodChannel channelHandler = this.channel;
                if (channelHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channel");
                    throw null;
                }
                channelHandler.invokeMethod("onNotificationClicked", notificationClick.downloadId, null);
            } else {
                this.pendingClick = notificationClick;
            }
        }
        bindActivity(binding);
    }

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getClass();
        MethodChannel channel = new MethodChannel(binding.binaryMessenger, "kiwify_downloader");
        this.channel = channel;
        channel.setMethodCallHandler(this);
        Context appContext = binding.applicationContext;
        appContext.getClass();
        this.appContext = appContext;
        this.downloadWorker = new TextureProducers(Objects.requireNonNull(appContext), 0);
    }

    @Override
    public final void onDetachedFromActivity() {
        ActivityPluginBinding binding = this.activityBinding;
        if (binding != null) {
            ((ActivityPluginHolder) binding).listeners.remove(this.activityListener);
        }
        this.activityBinding = null;
        ProgressCallbacks.progressCallback = null;
        ProgressCallbacks.removedCallback = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        ActivityPluginBinding binding = this.activityBinding;
        if (binding != null) {
            ((ActivityPluginHolder) binding).listeners.remove(this.activityListener);
        }
        this.activityBinding = null;
        ProgressCallbacks.progressCallback = null;
        ProgressCallbacks.removedCallback = null;
    }

    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        binding.getClass();
        MethodChannel channelHandler = this.channel;
        if (channelHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
        channelHandler.setMethodCallHandler(null);
        this.initialized = false;
        ProgressCallbacks.progressCallback = null;
        ProgressCallbacks.removedCallback = null;
    }

    @Override
    public final void onMethodCall(MethodCall call, Callback result) {
        call.getClass();
        Object arguments = call.arguments;
        String str = call.method;
        if (str == null) {
            ((ReplyResult) result).notImplemented();
            return;
        }
        switch (str) {
            // Re-points the static callbacks, marks the plugin initialized, then rebuilds work
            // observers. The old observers in the extra map are detached, the map is cleared, and
            // one observer per stored download is added, so repeated initialize calls do not stack
            // observers.
            case "initialize":
                ProgressCallbacks.progressCallback = new ByteConsumer(1, this, DownloaderPlugin.class, "onProgress", "onProgress(Lapp/mobile/kiwify/kiwify_downloader/models/DownloadProgress;)V", 0, 4);
                ProgressCallbacks.removedCallback = new ByteConsumer(1, this, DownloaderPlugin.class, "onDownloadRemoved", "onDownloadRemoved(Ljava/lang/String;)V", 0, 5);
                this.initialized = true;
                TextureProducers toodoo = this.downloadWorker;
                if (toodoo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                ArrayList<DownloadRecord> downloads = ((PlayerCallback) toodoo.secondary).getAllDownloads();
                // Presized from the collection size, or 10 when the size is not known.
                ArrayList<String> allIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(downloads, 10));
                Iterator<DownloadRecord> it = downloads.iterator();
                while (it.hasNext()) {
                    DownloadRecord record = it.next();
                    allIds.add(record.request.id);
                }
                LinkedHashMap map = (LinkedHashMap) toodoo.extra;
                WorkScheduler workManager = toodoo.getWorkManager();
                // Without a work manager the observers are left as they are, and the call still
                // replies success.
                if (workManager != null) {
                    Iterator it2 = map.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        // Map keys and download ids are parsed as UUIDs; an id that is not a UUID
                        // string throws IllegalArgumentException and aborts the call without a
                        // reply.
                        UUID uuidFromString = UUID.fromString((String) entry.getKey());
                        uuidFromString.getClass();
                        workManager.getWorkInfoById(uuidFromString).removeObserver((WorkInfoObserver) entry.getValue());
                    }
                    map.clear();
                    Iterator<String> it3 = allIds.iterator();
                    while (it3.hasNext()) {
                        String next = it3.next();
                        WorkObserver observer = new WorkObserver(workManager, next, toodoo);
                        UUID uuidFromString2 = UUID.fromString(next);
                        uuidFromString2.getClass();
                        // observeForever keeps each observer active regardless of lifecycle, which
                        // is why the old ones are removed explicitly above.
                        workManager.getWorkInfoById(uuidFromString2).observeForever(observer);
                        map.put(next, observer);
                    }
                }
                ((ReplyResult) result).success(null);
                break;
            case "getDownloadsList":
                TextureProducers downloader = this.downloadWorker;
                if (downloader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                // Replies with one map per stored record, converted by toMap, in the order the
                // store returns them.
                ArrayList<DownloadRecord> recordsList = ((PlayerCallback) downloader.secondary).getAllDownloads();
                ArrayList<Map<String, ?>> resultList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recordsList, 10));
                for (DownloadRecord rec : recordsList) {
                    resultList.add(rec.toMap());
                }
                ((ReplyResult) result).success(resultList);
                break;
            case "downloadFile":
                arguments.getClass();
                // withNotification must be a non-null Boolean; the whole argument map, including
                // it, is then parsed into the request.
                Object raw2 = ((Map) arguments).get("withNotification");
                raw2.getClass();
                boolean withNotification = ((Boolean) raw2).booleanValue();
                DownloadInfo request = new DownloadInfo((Map<String, ? extends Object>) arguments);
                TextureProducers worker = this.downloadWorker;
                if (worker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                worker.enqueueDownload(request, withNotification);
                ((ReplyResult) result).success(null);
                break;
            case "removeDownload":
                arguments.getClass();
                // Cancels by a request parsed from the full argument map, the same parsing
                // downloadFile uses.
                DownloadInfo request2 = new DownloadInfo((Map<String, ? extends Object>) arguments);
                TextureProducers worker2 = this.downloadWorker;
                if (worker2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                worker2.cancelDownload(request2);
                ((ReplyResult) result).success(null);
                break;
            case "dispose":
                // Clearing initialized makes later notification clicks park in pendingClick until
                // initialize runs again.
                ProgressCallbacks.progressCallback = null;
                this.initialized = false;
                ((ReplyResult) result).success(null);
                break;
            case "getSavedFilePath":
                arguments.getClass();
                // Every listed key except sectionId, thumbnailUrl and onlyOverWifi must be present
                // and non-null or the call throws, though only saveDir and fileName shape the
                // result.
                Map<String, ?> args = (Map<String, ?>) arguments;
                String arg = (String) ((Map<?, ?>) args).get("id");
                arg.getClass();
                String arg2 = (String) ((Map<?, ?>) args).get("notificationTitle");
                arg2.getClass();
                String arg3 = (String) ((Map<?, ?>) args).get("url");
                arg3.getClass();
                String arg4 = (String) ((Map<?, ?>) args).get("courseId");
                arg4.getClass();
                String arg5 = (String) ((Map<?, ?>) args).get("moduleId");
                arg5.getClass();
                String str2 = (String) ((Map<?, ?>) args).get("sectionId");
                String arg6 = (String) ((Map<?, ?>) args).get("courseListId");
                arg6.getClass();
                String str3 = (String) ((Map<?, ?>) args).get("thumbnailUrl");
                String arg7 = (String) ((Map<?, ?>) args).get("saveDir");
                arg7.getClass();
                String arg8 = (String) ((Map<?, ?>) args).get("fileName");
                arg8.getClass();
                Object arg9 = ((Map<?, ?>) args).get("onlyOverWifi");
                Context context = this.appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appContext");
                    throw null;
                }
                // The path is filesDir/saveDir/fileName: with saveDir videos and fileName a.mp4,
                // the reply ends in /videos/a.mp4 under the app's files directory. The file is
                // neither created nor checked.
                File dir = new File(context.getFilesDir(), arg7);
                File file = new File(dir, arg8);
                String saveFilePath = file.getAbsolutePath();
                ((ReplyResult) result).success(saveFilePath);
                break;
            case "getInitialMessage":
                NotificationClick initialMessage = this.pendingClick;
                // Read-and-clear: a second call returns null until another click is parked.
                this.pendingClick = null;
                Map message = null;
                if (initialMessage != null) {
                    // The reply is a one-entry map {downloadId: id}, or null when nothing was
                    // pending.
                    message = Collections.singletonMap("downloadId", initialMessage.downloadId);
                    message.getClass();
                }
                ((ReplyResult) result).success(message);
                break;
            case "allowMobileData":
                arguments.getClass();
                Iterable<?> idsRaw = (List) arguments;
                ArrayList<String> ids = new ArrayList<>();
                // Non-string entries are dropped silently instead of failing the call.
                for (Object o : idsRaw) {
                    if (o instanceof String) {
                        ids.add((String) o);
                    }
                }
                TextureProducers worker3 = this.downloadWorker;
                if (worker3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                PlayerCallback provider = (PlayerCallback) worker3.secondary;
                Iterator<String> it4 = ids.iterator();
                while (it4.hasNext()) {
                    String next2 = it4.next();
                    DownloadRecord record2 = provider.getDownloadById(next2);
                    // Unknown ids are skipped.
                    if (record2 != null) {
                        DownloadStatus currentStatus = record2.state;
                        DownloadInfo originalRequest = record2.request;
                        // A Wi-Fi-only download that is still running or queued is enqueued again
                        // as a copy of its request with onlyOverWifi false and notifications on.
                        if (originalRequest.onlyOverWifi && (currentStatus == DownloadStatus.RUNNING || currentStatus == DownloadStatus.ENQUEUED)) {
                            worker3.enqueueDownload(new DownloadInfo(originalRequest.id, originalRequest.notificationTitle, originalRequest.url, originalRequest.courseId, originalRequest.moduleId, originalRequest.sectionId, originalRequest.courseListId, originalRequest.thumbnailUrl, originalRequest.saveDir, originalRequest.fileName, false), true);
                        } else if (originalRequest.onlyOverWifi && currentStatus == DownloadStatus.FAILED) {
                            ContentValues updateValues = new ContentValues();
                            updateValues.put("only_over_wifi", (Integer) 0);
                            ((SQLiteDatabase) provider.delegate).update("downloads", updateValues, "id = ?", new String[]{next2});
                            DownloadRecord updatedRecord = provider.getDownloadById(next2);
                            if (updatedRecord != null) {
                                CallbackFunction onProgressCallback = ProgressCallbacks.progressCallback;
                                if (onProgressCallback != null) {
                                    onProgressCallback.invoke(updatedRecord);
                                }
                            }
                        }
                    }
                }
                ((ReplyResult) result).success(null);
                break;
            case "markFailureReported":
                arguments.getClass();
                // The argument is the bare download id string, not a map.
                String id = (String) arguments;
                TextureProducers downloaderMark = this.downloadWorker;
                if (downloaderMark == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                PlayerCallback provider2 = (PlayerCallback) downloaderMark.secondary;
                provider2.getClass();
                DownloadRecord record3 = provider2.getDownloadById(id);
                if (record3 != null) {
                    DownloadRecordData info = record3.failure;
                    // Records without failure data are left alone; the call still succeeds.
                    if (info != null) {
                        ContentValues updateValues2 = new ContentValues();
                        // Copies every failure field, sets the final flag to true, and stores the
                        // JSON of its map in the failure column. The write also requires state
                        // FAILED, so a record that has left that state since the read stays
                        // unchanged.
                        DownloadRecordData updatedInfo = new DownloadRecordData(info.message, info.domain, info.code, info.receivedBytes, info.expectedBytes, info.resumed, info.failedAt, true);
                        String jsonString = new JSONObject(updatedInfo.toMap()).toString();
                        jsonString.getClass();
                        updateValues2.put("failure", jsonString);
                        ((SQLiteDatabase) provider2.delegate).update("downloads", updateValues2, "id = ? AND state = ?", new String[]{id, "FAILED"});
                    }
                }
                ((ReplyResult) result).success(null);
                break;
            case "syncCourseListIds":
                arguments.getClass();
                Map<String, ?> args2 = (Map<String, ?>) arguments;
                // courseListId and courseIds are required; each course id must be a non-null
                // String or the call throws.
                String arg10 = (String) ((Map<?, ?>) args2).get("courseListId");
                arg10.getClass();
                Object raw = ((Map<?, ?>) args2).get("courseIds");
                raw.getClass();
                Iterable<?> courseIds = (List) raw;
                ArrayList<String> courseIdsStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(courseIds, 10));
                for (Object o : courseIds) {
                    o.getClass();
                    courseIdsStrings.add((String) o);
                }
                TextureProducers downloaderSync = this.downloadWorker;
                if (downloaderSync == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                PlayerCallback provider3 = (PlayerCallback) downloaderSync.secondary;
                provider3.getClass();
                // An empty id list skips the update but still replies success.
                if (!courseIdsStrings.isEmpty()) {
                    ContentValues ca = new ContentValues();
                    ca.put("course_list_id", arg10);
                    // Every row whose course_id is among the ids gets course_list_id set to the
                    // given value. The ids are bound as selection arguments, so the transform
                    // applied when joining must yield one placeholder per id.
                    String clause = TextUtil.concat("course_id IN (", CollectionUtil.joinToString(courseIdsStrings, ",", null, null, new BuiltinFunctions(18), 30), ")");
                    ((SQLiteDatabase) provider3.delegate).update("downloads", ca, clause, (String[]) courseIdsStrings.toArray(new String[0]));
                }
                ((ReplyResult) result).success(null);
                break;
            case "sync":
                arguments.getClass();
                // Each list item must be a non-null map describing one download.
                Iterable<?> syncListRaw = (List) arguments;
                ArrayList<Map<String, ?>> syncListMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(syncListRaw, 10));
                for (Object o : syncListRaw) {
                    o.getClass();
                    syncListMaps.add((Map) o);
                }
                ArrayList<DownloadInfo> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(syncListMaps, 10));
                Iterator<Map<String, ?>> it5 = syncListMaps.iterator();
                while (it5.hasNext()) {
                    Map<String, ?> item = it5.next();
                    requests.add(new DownloadInfo(item));
                }
                TextureProducers downloaderInfo = this.downloadWorker;
                if (downloaderInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadWorker");
                    throw null;
                }
                Context context2 = (Context) downloaderInfo.primary;
                PlayerCallback provider4 = (PlayerCallback) downloaderInfo.secondary;
                Iterator<DownloadInfo> it6 = requests.iterator();
                while (it6.hasNext()) {
                    DownloadInfo req = it6.next();
                    String id2 = req.id;
                    String fileName = req.fileName;
                    String saveDir = req.saveDir;
                    // Adopts files already on disk: an id missing from the store whose file exists
                    // at filesDir/saveDir/fileName is inserted as COMPLETED with both size fields
                    // set to the file length, for example 5000000 and 5000000 for a 5,000,000-byte
                    // file. Known ids and missing files are left alone.
                    if (provider4.getDownloadById(id2) == null) {
                        context2.getClass();
                        saveDir.getClass();
                        fileName.getClass();
                        if (new File(new File(context2.getFilesDir(), saveDir), fileName).exists()) {
                            File file2 = new File(new File(context2.getFilesDir(), saveDir), fileName);
                            long size5 = file2.length();
                            provider4.insertDownload(new DownloadRecord(req, Long.valueOf(size5), Long.valueOf(size5), DownloadStatus.COMPLETED, null));
                        }
                    }
                }
                ((ReplyResult) result).success(null);
                break;
            default:
                ((ReplyResult) result).notImplemented();
                break;
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        binding.getClass();
        bindActivity(binding);
    }
}
