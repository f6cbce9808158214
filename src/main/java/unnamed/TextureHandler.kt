/*
 * Holds five untyped slots, first through fifth, plus an integer kind, and most constructors fill
 * those slots for one role each. The roles include a local broadcast dispatcher, a subtitle cue
 * timeline, a secure-storage migration callback, a view loading-time tracker, a batching channel
 * consumer and providers that assemble session objects. Each method reads the slots back by
 * casting them to the types its role stored, so it assumes the slot layout of the matching
 * constructor. Methods shared through interfaces, such as get, toString, onResult and onError,
 * branch on kind to choose a layout. Several roles keep mutable maps, queues or flags in the
 * slots, which later calls read and change.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.Size

import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.File
import java.net.HttpURLConnection
import java.net.URISyntaxException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import kotlin.collections.Set
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Implements several callback and timeline interfaces at once; which of their methods give
 * meaningful results depends on the role fixed by kind.
 */
class TextureHandler : SuccessListener, CueTimeline, FailureListener, ValueProvider, AuthResultCallback {

    /**
     * Role tag set once by every constructor; get, toString, onResult and onError switch on it,
     * and the Context constructor picks its setup from it.
     */
    @JvmField
    val kind: Int

    /**
     * Slot meanings vary by role: for example, the loading-time role keeps recorded actions per
     * view in third and view start times in fifth, while the broadcast role uses the map in second
     * as its lock.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Builds the connection role (kind 14): validates the key, creates or reuses the factory's
     * connection under the factory lock, then moves the channel registry's CONNECTED listener onto
     * that connection.
     */
    constructor(apiKey: String?, options: ClientOptions) {
        this.kind = 14
        val factory = ConnectionFactory()
        // An empty key is rejected just like a null one; the explicit throw guarantees this branch
        // never continues into construction.
        if (apiKey == null || apiKey.length == 0) {
            Failures.illegalArgument("API Key cannot be null or empty")
            throw NullPointerException()
        }
        this.first = options
        this.fourth = factory
        val eventHandler = ClientEventHandler(this)
        val connection: Connection
        // Locking the factory makes the check-then-create of its connection atomic, so concurrent
        // users of the same factory share one Connection.
        synchronized(factory) {
            if (factory.connection as Connection? == null) {
                try {
                    factory.connection = Connection(
                        options.buildUrl(apiKey),
                        options.activityTimeout,
                        options.pongTimeout,
                        options.maxReconnectAttempts,
                        options.maxReconnectGap,
                        options.proxy,
                        eventHandler,
                        factory
                    )
                } catch (e: URISyntaxException) {
                    // A malformed URL built from the key surfaces as IllegalArgumentException
                    // wrapping the URISyntaxException.
                    throw IllegalArgumentException("Failed to initialise connection", e)
                }
            }
            connection = factory.connection as Connection
        }
        this.second = connection
        val channels = factory.channelManager()
        third = channels
        // The user session is given the same connection and factory, so it observes the same
        // connection state as the registry.
        fifth = UserSession(connection, factory)
        // Move the registry's CONNECTED listener from the old connection to the new one.
        val previous = channels.connection
        if (previous != null) {
            (previous.listeners.get(ConnectionState.CONNECTED) as MutableSet<Any?>).remove(channels)
        }
        // The registry's connection reference and its CONNECTED binding are updated together, so
        // the registry listens to exactly the connection it points at.
        channels.connection = connection
        connection.bind(ConnectionState.CONNECTED, channels)
    }

    /**
     * Returns the key inserted just before key in the start-times map in fifth, or null when key
     * is first. Example: keys [A, B, C] and key C give position 2 and target 1, so the result is
     * B; key A gives target -1 and null.
     */
    fun previousKey(key: String): String? {
        val starts = this.fifth as LinkedHashMap<*, *>
        val keys = starts.keys
        val position = CollectionUtils.indexOf(keys, key)
        val iterable: Iterable<*> = starts.keys
        val target = position - 1
        var found: Any?
        if (iterable is List<*>) {
            found = CollectionUtils.getOrNull(target, iterable)
        } else {
            // A negative target, which happens when key sits at position 0, skips the walk and
            // yields null.
            if (target >= 0) {
                val iterator = iterable.iterator()
                var current = 0
                // Walks the keys in insertion order while counting positions; if the set ends
                // before target is reached, the loop exits and null is returned.
                while (iterator.hasNext()) {
                    found = iterator.next()
                    val next = current + 1
                    if (target == current) {
                        return found as String?
                    }
                    current = next
                }
            }
            found = null
        }
        return found as String?
    }

    /**
     * Finds every registered receiver whose filter matches intent, queues one BroadcastRecord
     * holding them, and asks the main-thread handler to deliver it. Returns true only when at
     * least one receiver matched.
     */
    fun sendBroadcast(intent: Intent): Boolean {
        // All matching and queueing runs while holding the monitor of the map in second, so other
        // code that locks that map cannot interleave with it.
        synchronized(second as HashMap<*, *>) {
            val action = intent.action
            val type = intent.resolveTypeIfNeeded((first as Context).contentResolver)
            val data = intent.data
            val scheme = intent.scheme
            val categories = intent.categories
            // Bit 8 of the intent flags switches on the verbose resolution logging throughout this
            // method.
            val debug = (intent.flags and 8) != 0
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent)
            }
            // Candidates come only from the list registered under this exact action; when no list
            // exists the method returns false.
            val entries = (third as HashMap<*, *>).get(intent.action) as ArrayList<*>?
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries)
                }
                var matched: ArrayList<ReceiverRecord>? = null
                for (index in 0 until entries.size) {
                    val record = entries.get(index) as ReceiverRecord
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.filter)
                    }
                    // The broadcasting flag marks a record already collected in this pass, so a
                    // record listed twice is queued only once.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added")
                        }
                    } else {
                        val match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager")
                        // Non-negative match codes mean success; negative codes name the failing
                        // part, so -3, for example, is logged as action.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                    "  Filter matched!  match=0x" + Integer.toHexString(match))
                            }
                            if (matched == null) {
                                matched = ArrayList()
                            }
                            matched.add(record)
                            record.broadcasting = true
                        } else if (debug) {
                            val reason = when (match) {
                                -4 -> "category"
                                -3 -> "action"
                                -2 -> "data"
                                -1 -> "type"
                                else -> "unknown reason"
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason)
                        }
                    }
                }
                if (matched != null) {
                    // Flags are cleared after collection so that the next sendBroadcast starts
                    // with every record unmarked.
                    for (index in 0 until matched.size) {
                        matched.get(index).broadcasting = false
                    }
                    (fourth as ArrayList<Any?>).add(BroadcastRecord(14, intent, matched))
                    // Message 1 is sent only when none is already pending, so a burst of
                    // broadcasts does not stack up duplicate messages on the handler.
                    if (!(fifth as MainHandler).hasMessages(1)) {
                        (fifth as MainHandler).sendEmptyMessage(1)
                    }
                    return true
                }
            }
            return false
        }
    }

    /**
     * Stores value under key in the state map in first, then pushes it to the holder registered
     * for key in third and to the one in fourth; a key with no holders only updates the map.
     */
    fun set(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>).put(key, value)
        val holder = (third as LinkedHashMap<*, *>).get(key) as ValueHolder?
        if (holder != null) {
            holder.update(value)
        }
        val otherHolder = (fourth as LinkedHashMap<*, *>).get(key) as ValueHolder?
        if (otherHolder != null) {
            otherHolder.update(value)
        }
    }

    /**
     * Loads the playlist at url and returns the byte range and resolved URL of the segment
     * covering positionUs. Returns null when the loaded result is not a MediaPlaylist or when it
     * has no segments.
     */
    fun findSegment(url: String, positionUs: Long): SegmentRange? {
        val locator = ServiceLocator.INSTANCE
        val context = this.first as Context
        val sourceFactory: SourceFactory = locator.from(context).dataSourceFactory()
        val parser = PlaylistParser()
        val uri = Uri.parse(url)
        val loaded = Loaders.load(sourceFactory, parser, uri)
        var range: SegmentRange? = null
        val playlist: MediaPlaylist? = if (loaded is MediaPlaylist) loaded else null
        if (playlist != null) {
            val segments: SegmentList = playlist.segments
            // Presizes the list to the segment count, or to 10 when CollectionSizes cannot provide
            // a size.
            val startTimes = ArrayList<Long>(CollectionSizes.sizeOrDefault(segments, 10))
            val size = segments.size
            var index = 0
            while (index < size) {
                val item = segments.get(index)
                index++
                val segment: SegmentBase = item as MediaSegment
                // Absolute start is the playlist start plus the segment's relative start; for
                // example, 1_000_000 plus 4_000_000 gives 5_000_000 microseconds.
                startTimes.add(playlist.startTimeUs + segment.relativeStartTimeUs)
            }
            val found: Int?
            if (!startTimes.isEmpty()) {
                // Last segment starting at or before the position, else the first one.
                var lastIndex = -1
                val iterator = startTimes.listIterator(startTimes.size)
                while (iterator.hasPrevious()) {
                    if (iterator.previous() <= positionUs) {
                        // After previous() returns an element, nextIndex() equals that element's
                        // index. Example: starts [0, 4s, 8s] with position 5s rejects 8s and
                        // accepts 4s, giving index 1; a position before 0 finds nothing, so the
                        // result falls back to index 0.
                        lastIndex = iterator.nextIndex()
                        break
                    }
                }
                found = if (lastIndex >= 0) lastIndex else 0
            } else {
                found = null
            }
            if (found != null) {
                val item = segments.get(found)
                val segment: SegmentBase = item as MediaSegment
                // Segment URLs can be relative, so they are resolved against the playlist's base
                // URI.
                val resolved = UriResolver.resolve(playlist.baseUri, segment.url)
                val offset = segment.byteRangeOffset
                val length = segment.byteRangeLength
                range = SegmentRange(offset, length, resolved)
            }
        }
        return range
    }

    /**
     * True means the channel in fourth accepted the item; the outcome is judged only by whether
     * trySend returned a FailedResult.
     */
    fun offer(item: QueuedItem): Boolean {
        return (fourth as EventChannel).trySend(item) !is FailedResult
    }

    /**
     * Adds client identification headers to connection: package name and signing-certificate
     * fingerprint, language, client version, the locale held in fifth, the app id, and a heartbeat
     * string when one can be obtained.
     */
    fun addHeaders(connection: HttpURLConnection) {
        val app = this.fourth as AppInstance
        val clientVersion = Strings.concat(second as String, "/FirebaseCore-Android")
        // The package identity is built on the first call and cached in third, so later calls
        // reuse it.
        if (third as PackageIdentity? == null) {
            third = PackageIdentity(first as Context)
        }
        connection.setRequestProperty("X-Android-Package", (third as PackageIdentity).packageName as String)
        connection.setRequestProperty("X-Android-Cert", (third as PackageIdentity).certFingerprint as String)
        connection.setRequestProperty("Accept-Language", Locales.languageTag())
        connection.setRequestProperty("X-Client-Version", clientVersion)
        // fifth holds the locale and may be null; it is cleared at the end of this method when no
        // app-check provider exists.
        connection.setRequestProperty("X-Firebase-Locale", fifth as String?)
        // The deleted check runs before the app's options are read for the GMPID header.
        app.checkNotDeleted()
        connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId)
        val components: PlatformComponents? = app.get(PlatformComponents::class.java)
        var heartBeats: String?
        if (components != null) {
            val source = components.heartBeatProvider.get() as HeartBeatSource?
            if (source != null) {
                try {
                    val controller = source as HeartBeatController
                    // Heartbeats are fetched synchronously: while the device user is still locked
                    // an empty string is used, otherwise HeartBeatTask runs on the controller's
                    // executor. Tasks.await blocks the calling thread, so this method cannot be
                    // called from the main thread.
                    heartBeats = Tasks.await<String>(
                        if (!UserUnlock.isUnlocked(controller.context)) Tasks.forResult("")
                        else Tasks.call(controller.executor, HeartBeatTask(controller, 0))
                    )
                } catch (e: ExecutionException) {
                    // A heartbeat failure only costs that header: heartBeats becomes null and the
                    // request still proceeds.
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.message)
                    heartBeats = null
                } catch (e: InterruptedException) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.message)
                    heartBeats = null
                }
            } else {
                heartBeats = null
            }
        } else {
            heartBeats = null
        }
        connection.setRequestProperty("X-Firebase-Client", heartBeats)
        val checkComponents: PlatformComponents? = app.get(PlatformComponents::class.java)
        // With no component registry or no app-check provider, the cached locale in fifth is
        // cleared and the method returns before AppCheckStub runs.
        if (checkComponents == null || checkComponents.appCheckProvider.get() == null) {
            if (!TextUtils.isEmpty(null)) {
                connection.setRequestProperty("X-Firebase-AppCheck", null)
            }
            fifth = null
            return
        }
        AppCheckStub.run()
    }

    /**
     * Searches the sorted event times built by the subtitle constructor using
     * ArraySearch.ceilIndex; an index past the end means there is no later event and becomes -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = this.second as LongArray
        val index = ArraySearch.ceilIndex(times, timeUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    /**
     * Registers mapper for type by appending a TypedEntry to the list in second; entries keep
     * their insertion order.
     */
    fun addMapper(mapper: DataMapper, type: Class<*>) {
        (this.second as ArrayList<Any?>).add(TypedEntry(mapper, type))
    }

    /**
     * Expects an index in the range 0 until getEventTimeCount(); any other value throws from the
     * array access.
     */
    override fun getEventTime(index: Int): Long {
        return (second as LongArray)[index]
    }

    /**
     * Works the same way as addMapper, except that fetcher factories go to the list in fourth.
     */
    fun addFetcher(factory: FetcherFactory, type: Class<*>) {
        (fourth as ArrayList<Any?>).add(TypedEntry(factory, type))
    }

    /**
     * Gathers the name of every unset property into one message. For example, if only mirrorMode
     * and dynamicRange are unset, the message is "Missing required properties: mirrorMode
     * dynamicRange". Each name starts with a space so the names join cleanly after the colon.
     * Returns null only when Failures.illegalState returns normally.
     */
    fun build(): OutputConfig? {
        var missing: String
        if (first as DeferredSurface? == null) {
            missing = " surface"
        } else {
            missing = ""
        }
        if (second as List<*>? == null) {
            missing = missing + " sharedSurfaces"
        }
        if (third as Int? == null) {
            missing = missing + " mirrorMode"
        }
        if (fourth as Int? == null) {
            missing = missing + " surfaceGroupId"
        }
        if (fifth as DynamicRangeSpec? == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return OutputConfig(first as DeferredSurface?, second as List<*>?, third as Int?, fourth as Int?, fifth as DynamicRangeSpec?)
        }
        Failures.illegalState("Missing required properties:" + missing)
        return null
    }

    /**
     * Detaches the active and queued jobs from the slot holder before cancelling them, so any
     * cleanup triggered by cancelRequest finds the slots already empty. The pending entry is
     * dropped without being cancelled.
     */
    fun clearRequests() {
        val items = arrayOfNulls<Any>(2)
        val slots = this.third as SlotHolder
        slots.pending = null
        items[0] = slots.active
        items[1] = slots.queued as WarmupJob?
        val requests = ArrayLists.of(items)
        slots.active = null
        slots.queued = null
        val size = requests.size
        var index = 0
        while (index < size) {
            val request = requests.get(index)
            index++
            cancelRequest(request as WarmupJob)
        }
    }

    /**
     * Builds a fresh object on every call from the five stored providers: kind 5 gives a
     * TransportScheduler, kind 17 a SessionLifecycle, and any other kind a SessionPublisher, whose
     * first slot must hold a ConstantProvider. Each provider is asked again on every call, so
     * whether dependencies are shared is up to the providers.
     */
    override fun get(): Any? {
        return when (kind) {
            5 -> {
                val executor = (this.first as DependencyProvider).get() as Executor
                val backends = (second as DependencyProvider).get() as TransportBackends
                val scheduler = (third as LazyProvider).get() as ResultListener
                val store = (fourth as DependencyProvider).get() as EventStorage
                val guard = (fifth as DependencyProvider).get() as EventStorage
                TransportScheduler(executor, backends, scheduler, store, guard)
            }
            17 -> {
                val clock = (this.first as InstanceProvider).get() as SessionClock
                val installations = (second as InstanceProvider).get() as InstallationsApi
                val dispatcher = (third as InstanceProvider).get() as SessionDispatcher
                val generator = (fourth as InstanceProvider).get() as SessionGenerator
                val datastore = (fifth as InstanceProvider).get() as SessionDatastore
                SessionLifecycle(clock, installations, dispatcher, generator, datastore)
            }
            else -> {
                val app = (this.first as ConstantProvider).value as AppInstance
                val installations = (second as InstanceProvider).get() as InstallationsApi
                val settings = (third as InstanceProvider).get() as SettingsProvider
                val eventLogger = (fourth as InstanceProvider).get() as EventLogger
                val background = (fifth as InstanceProvider).get() as BackgroundContext
                SessionPublisher(app, installations, settings, eventLogger, background)
            }
        }
    }

    /**
     * Combines the stored thread config, rotation, rules and use-case group with a support flag
     * computed from the registry's camera info for the configured camera id.
     */
    fun createSessionSpec(info: CameraInfoSource, surfaces: Map<*, *>, outputs: Map<*, *>): CameraSessionSpec {
        val threads = this.first as ThreadConfig
        val config = this.second as CameraConfig
        val rotation = config.rotation
        val rules = this.third as SessionRules
        val group = this.fifth as UseCaseGroup
        val registry = this.fourth as CameraRegistry
        val infoProvider = registry.infoProvider
        val cameraId = config.cameraId
        val cameraInfo = (infoProvider as InfoLookup).infoFor(cameraId)
        val supported = CameraCharacteristicsInfo.isSupported(cameraInfo)
        return CameraSessionSpec(info, threads, rotation, surfaces, outputs, rules, group, supported)
    }

    /**
     * Builds the primary and secondary output transforms from the two input edges and the
     * OutputPair key of entry. It then links the output edge to a surface produced asynchronously
     * from both transforms.
     */
    fun linkOutput(
        primaryCamera: CameraHandle,
        secondaryCamera: CameraHandle,
        primaryEdge: SurfaceEdge,
        secondaryEdge: SurfaceEdge,
        entry: Map.Entry<*, *>
    ) {
        val outputEdge = entry.value as SurfaceEdge
        CameraLog.debug("DualSurfaceProcessorNode", "     -> outputEdge = " + outputEdge)
        val primarySize: Size = primaryEdge.streamSpec.resolution
        val primaryCrop: Rect = (entry.key as OutputPair).primary.cropRect
        // A camera handle is passed only when the input edge carries a camera transform; otherwise
        // null goes into the transform.
        val primaryHandle = if (primaryEdge.hasCameraTransform) primaryCamera else null
        val primaryRotation = (entry.key as OutputPair).primary.rotationDegrees
        val primaryMirroring = (entry.key as OutputPair).primary.mirroring
        val primaryTransform = OutputTransform(primarySize, primaryCrop, primaryHandle, primaryRotation, primaryMirroring)
        val secondarySize: Size = secondaryEdge.streamSpec.resolution
        val secondaryCrop: Rect = (entry.key as OutputPair).secondary.cropRect
        val secondaryHandle = if (secondaryEdge.hasCameraTransform) secondaryCamera else null
        val secondaryRotation = (entry.key as OutputPair).secondary.rotationDegrees
        val secondaryMirroring = (entry.key as OutputPair).secondary.mirroring
        val secondaryTransform = OutputTransform(secondarySize, secondaryCrop, secondaryHandle, secondaryRotation, secondaryMirroring)
        val format = (entry.key as OutputPair).primary.format
        // This must run on the main thread against an edge that is still open. consumerLinked is
        // checked and then set, so a second link of the same edge fails the check.
        Threads.checkMainThread()
        outputEdge.checkNotClosed()
        StateChecks.check("Consumer can only be linked once.", !outputEdge.consumerLinked)
        outputEdge.consumerLinked = true
        val holder = outputEdge.surfaceHolder
        // The holder's surface future is transformed on the main-thread executor, and its result
        // or failure reaches FutureCallbackAdapter, which is bound to this node and the output
        // edge.
        val future = FutureChains.transformAsync(
            holder.surfaceFuture(),
            SurfaceOutputFunction(outputEdge, holder, format, primaryTransform, secondaryTransform),
            CameraExecutors.mainThreadExecutor()
        )
        val callback = FutureCallbackAdapter(this, outputEdge)
        val executor: HandlerExecutor = CameraExecutors.mainThreadExecutor()
        future.addListener(FutureListener(0, future, callback), executor)
    }

    /**
     * Produces the cues active at timeUs. A bitmap cue is made for each image reference found in
     * the tree; then one text cue per region, with its whitespace normalised and the region's
     * layout applied.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val root = this.first as TtmlTreeNode
        val styles = this.third as Map<*, *>
        val regions = this.fourth as HashMap<*, *>
        val images = this.fifth as HashMap<*, *>
        val imageEntries = ArrayList<Pair<*, *>>()
        // collectImages and collectText read the tree at timeUs; applyStyles must run after
        // collectText because it styles the builders that collectText created.
        root.collectImages(timeUs, root.regionId, imageEntries)
        val textCues = TreeMap<String, SubtitleCueBuilder>()
        root.collectText(timeUs, false, root.regionId, textCues)
        root.applyStyles(timeUs, styles, regions, root.regionId, textCues)
        val cues = ArrayList<Any?>()
        val size = imageEntries.size
        var index = 0
        while (index < size) {
            val pair = imageEntries.get(index)
            index++
            val encoded = images.get(pair.second) as String? ?: continue
            val bytes = Base64.decode(encoded, 0)
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val region = regions.get(pair.first) as RegionInfo
            val position = region.position
            val line = region.line
            val lineAnchor = region.lineAnchor
            val width = region.width
            val height = region.height
            val verticalType = region.verticalType
            // A bitmap cue takes its line, anchor, position, width, height and vertical type from
            // its region; every other argument is fixed.
            cues.add(SubtitleCue(null, null, null, bitmap, line, 0, lineAnchor, position, 0, Int.MIN_VALUE, -3.4028235E38f, width, height,
                false, -16777216, verticalType, 0.0f, 0))
        }
        for (entry in textCues.entries) {
            val region = regions.get(entry.key) as RegionInfo
            val cueBuilder = entry.value
            val text = cueBuilder.text
            val builder = text as SpannableStringBuilder
            // Marker spans are removed together with the text they cover before any whitespace
            // cleanup.
            for (marker in builder.getSpans(0, builder.length, SpanMarker::class.java)) {
                builder.replace(builder.getSpanStart(marker), builder.getSpanEnd(marker), "")
            }
            // Collapse runs of spaces to a single space.
            var i = 0
            while (i < builder.length) {
                if (builder[i] == ' ') {
                    val start = i + 1
                    var end = start
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    // Example: for "a   b", i stops at index 1, end advances to 4, count is 2, and
                    // delete(1, 3) leaves "a b".
                    val count = end - start
                    if (count > 0) {
                        builder.delete(i, count + i)
                    }
                }
                i++
            }
            // After the collapse at most one leading space can remain, so removing a single
            // character is enough.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            // Drop spaces that follow a line break.
            i = 0
            while (i < builder.length - 1) {
                if (builder[i] == '\n') {
                    val next = i + 1
                    if (builder[next] == ' ') {
                        // delete(next, i + 2) removes exactly the one space at next; the earlier
                        // collapse guarantees no second space follows.
                        builder.delete(next, i + 2)
                    }
                }
                i++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Drop spaces that precede a line break.
            i = 0
            while (i < builder.length - 1) {
                if (builder[i] == ' ') {
                    val next = i + 1
                    if (builder[next] == '\n') {
                        // delete(i, next) removes the space at i; the newline then moves into
                        // position i and is skipped by the increment.
                        builder.delete(i, next)
                    }
                }
                i++
            }
            // Only one trailing newline is removed; the collapse above has no effect on runs of
            // newlines.
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            val line = region.line
            val lineType = region.lineType
            // The region's line, anchor, position, width, text size and vertical type override
            // whatever the builder held before build is called.
            cueBuilder.line = line
            cueBuilder.lineType = lineType
            cueBuilder.lineAnchor = region.lineAnchor
            cueBuilder.position = region.position
            cueBuilder.size = region.width
            val textSize = region.textSize
            val textSizeType = region.textSizeType
            cueBuilder.textSize = textSize
            cueBuilder.textSizeType = textSizeType
            cueBuilder.verticalType = region.verticalType
            cues.add(cueBuilder.build())
        }
        return cues
    }

    /**
     * The count comes from the sorted, de-duplicated times array, so equal event times in the tree
     * count once.
     */
    override fun getEventTimeCount(): Int {
        return (second as LongArray).size
    }

    /**
     * When cipher setup fails, the encrypted preferences in first become the storage backing. The
     * listener is still told onSuccess(null), so the caller carries on either way.
     */
    override fun onFailure(e: Exception) {
        Log.e("FlutterSecureStorage",
            "Cipher initialization failed during migration. Using EncryptedSharedPreferences.", e)
        (fifth as SecureStorage).preferences = first as EncryptedPreferences
        (this.fourth as ResultListener).onSuccess(null)
    }

    /**
     * Posts ConnectionTask to the connection's executor only when the connection is not already
     * disconnecting or disconnected, so repeated calls during shutdown do nothing.
     */
    fun disconnect() {
        if ((this.second as Connection).state != ConnectionState.DISCONNECTING
            && (this.second as Connection).state != ConnectionState.DISCONNECTED) {
            val connection = this.second as Connection
            connection.executors.post(ConnectionTask(connection, 0))
        }
    }

    /**
     * Copies entries from the encrypted preferences into target using the storage's cipher. On
     * success, storage switches to target and the migration is finished through the key cipher.
     * Any exception switches storage back to the encrypted preferences. The listener gets
     * onSuccess(null) in both cases, so it cannot tell the outcomes apart.
     */
    override fun onSuccess(o: Any?) {
        val listener = this.fourth as ResultListener
        val target = this.second as SharedPreferences
        val encrypted = this.first as EncryptedPreferences
        val storage = this.fifth as SecureStorage
        try {
            storage.migrate(encrypted, target, storage.cipher)
            storage.preferences = target
            Log.i("FlutterSecureStorage", "Migration completed successfully. Now using custom cipher storage.")
            SecureStorage.finishMigration(third as KeyCipher)
            listener.onSuccess(null)
            return
        } catch (e: Exception) {
            Log.e("FlutterSecureStorage", "Migration failed. Falling back to EncryptedSharedPreferences.", e)
            storage.preferences = encrypted
            listener.onSuccess(null)
            return
        }
    }

    /**
     * Returns the loading time for viewName, the policy type, and, when there is no value, the
     * first matching reason: no policy gives DISABLED; no start time gives UNKNOWN; no earlier
     * view gives NO_PREVIOUS_VIEW; no action recorded for that view gives NO_ACTION; an ineligible
     * action gives NO_ELIGIBLE_ACTION. Anything else, such as a non-positive elapsed time, gives
     * UNKNOWN.
     */
    fun loadingMetricsFor(viewName: String): LoadingMetrics {
        val value = loadingTimeOf(viewName)
        val policy = this.second as LoadingPolicy?
        val type = policy?.let {
            // A TimeBasedPolicy reports TIME_BASED_DEFAULT, any other policy reports CUSTOM, and a
            // null policy reports DISABLED.
            if (it !is TimeBasedPolicy) PolicyType.CUSTOM else PolicyType.TIME_BASED_DEFAULT
        } ?: PolicyType.DISABLED
        val reason: NoValueReason?
        if (value == null) {
            if (policy == null) {
                reason = NoValueReason.DISABLED
            } else {
                // loadingTimeOf has already looked this start up, so a missing start logs its
                // warning a second time here.
                val start = startTimeOf(viewName)
                if (start != null) {
                    val startMs: Long = start
                    val previous = previousKey(viewName)
                    reason = if (previous == null) NoValueReason.NO_PREVIOUS_VIEW
                    else if ((third as LinkedHashMap<*, *>).get(previous) == null) NoValueReason.NO_ACTION
                    else if (eligibleAction(previous, startMs) == null) NoValueReason.NO_ELIGIBLE_ACTION
                    else NoValueReason.UNKNOWN
                } else {
                    reason = NoValueReason.UNKNOWN
                }
            }
        } else {
            reason = null
        }
        return LoadingMetrics(value, type, reason)
    }

    /**
     * Reads a boolean flag from the app's manifest metadata. A missing package manager, missing
     * metadata or key, or NameNotFoundException all give false.
     */
    fun isInstallationIdEnabled(): Boolean {
        val app = this.second as AppInstance
        app.checkNotDeleted()
        val context = app.context
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                val metaData: BaseBundle? = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Without package info the flag counts as off.
        }
        return false
    }

    // Keeps at most four entries in each history map, dropping the oldest first.
    fun trimHistory() {
        // The maps iterate in insertion order, so the entry CollectionUtils.first returns is
        // removed first. Example: five recorded actions shrink to four.
        val starts = this.fifth as LinkedHashMap<Any?, Any?>
        val actions = this.third as LinkedHashMap<Any?, Any?>
        while (actions.entries.size > 4) {
            val entries = actions.entries
            val allEntries = actions.entries
            entries.remove(CollectionUtils.first(allEntries) as MutableMap.MutableEntry<Any?, Any?>)
        }
        while (starts.entries.size > 4) {
            val keys = starts.keys
            starts.remove(CollectionUtils.first(keys))
        }
    }

    /**
     * When the installation-id flag is on and the reported services version meets the threshold,
     * fetches the installation id and chains two TokenContinuation steps. Otherwise, sends an RPC
     * request with the default sender id and an empty Bundle, then maps the reply through
     * ResponseContinuation.
     */
    fun requestToken(): Task<*> {
        val enabled = isInstallationIdEnabled()
        if (enabled && (fifth as MessagingMetadata).gmsVersion() >= 261200000) {
            // A new single-thread executor is created on every call to run the continuations of
            // this request.
            val service = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io", 1))
            return (third as InstallationsClient).fetchId().continueWithTask(service, TokenContinuation(this, service, 1))
                .continueWithTask(service, TokenContinuation(this, service, 0))
        }
        val rpc = this.fourth as RpcClient
        return rpc.request(MessagingMetadata.defaultSenderId(rpc.app as AppInstance), Bundle(), enabled)
            .continueWith(InlineExecutor(3), ResponseContinuation(rpc, 21))
    }

    /**
     * Only kind 16 has a custom form, listing the snapshot version, target changes, mismatches,
     * document updates and resolved limbo documents; every other kind uses the default.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> "RemoteEvent{snapshotVersion=" + (first as SnapshotVersion) + ", targetChanges=" + (second as Map<*, *>) +
                ", targetMismatches=" + (third as Map<*, *>) + ", documentUpdates=" + (fourth as Map<*, *>) +
                ", resolvedLimboDocuments=" + (fifth as Set<*>) + "}"
            else -> super.toString()
        }
    }

    // Closes the channel and hands any items still queued to the listener.
    fun closeWithError(e: Throwable) {
        val buffer = this.fifth as ItemDeque
        val channel = this.fourth as EventChannel
        // Only a call that actually closes the channel drains it; if close returns false, nothing
        // is delivered.
        if (channel.close(false, e)) {
            var item = channel.tryReceive()
            while (item !is FailedResult) {
                ChannelResults.throwIfClosed(item)
                buffer.addLast(item)
                item = channel.tryReceive()
            }
            if (!buffer.isEmpty()) {
                (first as ItemsCallback).invoke(ArrayList<Any?>(buffer))
                buffer.clear()
            }
        }
    }

    /**
     * Marks the request cancelled, cancels its job if there is one, and then always submits
     * RequestCleanup to the executor in second, even when no job was attached.
     */
    fun cancelRequest(request: WarmupJob) {
        request.cancelled = true
        val job = request.job
        if (job != null) {
            job.cancel()
        }
        (second as ExecutorService).execute(RequestCleanup(request, this))
    }

    /**
     * Looks up the start time recorded for viewName in fifth; a missing entry logs a maintainer
     * warning and returns null.
     */
    fun startTimeOf(viewName: String): Long? {
        val start = (fifth as LinkedHashMap<*, *>).get(viewName) as Long?
        if (start == null) {
            Loggers.log(fourth as InternalLogger, LogLevel.WARN, LogTarget.MAINTAINER, ViewMessage(viewName, 20), null, false, 56)
        }
        return start
    }

    /**
     * Returns the action recorded for viewName only when a policy exists and accepts that action's
     * type and timestamp relative to startMs; otherwise returns null.
     */
    fun eligibleAction(viewName: String, startMs: Long): ActionEvent? {
        val policy = this.second as LoadingPolicy?
        if (policy != null) {
            val action = (third as LinkedHashMap<*, *>).get(viewName) as ActionEvent?
            if (action != null && policy.isEligible(ActionCheck(action.actionType, action.timestampMs, startMs))) {
                return action
            }
        }
        return null
    }

    /**
     * Trims the history first. The loading time is this view's start minus the timestamp of the
     * eligible action recorded for the previous view. Example: start 5000 with an action at 4200
     * gives 800. A result of zero or less logs a warning and returns null.
     */
    fun loadingTimeOf(viewName: String): Long? {
        trimHistory()
        val start = startTimeOf(viewName)
        if (start != null) {
            val startMs: Long = start
            val previous = previousKey(viewName)
            val action: ActionEvent?
            if (previous != null) {
                action = eligibleAction(previous, startMs)
            } else {
                action = null
            }
            if (action != null) {
                val elapsed = startMs - action.timestampMs
                if (elapsed > 0L) {
                    return elapsed
                }
                Loggers.log(fourth as InternalLogger, LogLevel.WARN, LogTarget.MAINTAINER, ViewMessage(viewName, 21), null, false, 56)
            }
        }
        return null
    }

    /**
     * Applies an auth response according to kind: 26 merges an account-update result into the
     * user, 27 applies a stored profile request to the first looked-up user, and any other kind
     * builds a request that removes one provider from the first looked-up user.
     */
    override fun onResult(response: AuthResponse) {
        when (this.kind) {
            26 -> {
                val user = this.second as UserRecord
                val result = response as AccountUpdateResponse
                val request = this.first as ProfileRequest
                Checks.notEmpty("EMAIL")
                val deletions = request.deleteAttributes as StringListHolder
                val contains = (deletions.values as List<*>).contains("EMAIL")
                var providers: List<Any?>? = null
                // An attribute listed in deleteAttributes is cleared; otherwise it is overwritten
                // only when the request supplies a non-null value. The same rule applies to email,
                // display name and photo URL.
                if (contains) {
                    user.email = null
                } else {
                    val email = request.email as String?
                    if (email != null) {
                        user.email = email
                    }
                }
                Checks.notEmpty("DISPLAY_NAME")
                if ((deletions.values as List<*>).contains("DISPLAY_NAME")) {
                    user.displayName = null
                } else {
                    val displayName = request.displayName as String?
                    if (displayName != null) {
                        user.displayName = displayName
                    }
                }
                Checks.notEmpty("PHOTO_URL")
                if ((deletions.values as List<*>).contains("PHOTO_URL")) {
                    user.photoUrl = null
                } else {
                    val photoUrl = request.photoUrl as String?
                    if (photoUrl != null) {
                        user.photoUrl = photoUrl
                    }
                }
                if (!TextUtils.isEmpty(request.password as String?)) {
                    val bytes = "redacted".toByteArray()
                    Checks.notEmpty(if (bytes == null) null else Base64.encodeToString(bytes, 0))
                }
                Checks.notEmpty("delete_passkey")
                // When delete_passkey is listed, the user's passkeys are replaced by the empty
                // instance.
                if ((deletions.values as List<*>).contains("delete_passkey")) {
                    val defaults: PasskeyList = PasskeyDefaults.LIST
                    val empty = EmptyPasskeys.INSTANCE
                    Checks.notNull(empty)
                    user.passkeys = empty
                }
                val updated = result.providers
                if (updated != null) {
                    providers = updated.items
                }
                // The provider list is replaced as a whole, so a response with no provider info
                // leaves the user with an empty list.
                val items = if (providers == null) ArrayList<Any?>() else providers
                val providerList = ProviderList()
                user.providers = providerList
                providerList.items.addAll(items)
                val callback = this.third as AuthTaskCallback
                var token = this.fourth as TokenInfo
                Checks.notNull(token)
                val idToken = result.idToken
                val refreshToken = result.refreshToken
                // A new TokenInfo is built only when the response carries both an id token and a
                // refresh token. It keeps the old token type; otherwise the stored token is passed
                // on unchanged.
                if (!TextUtils.isEmpty(idToken) && !TextUtils.isEmpty(refreshToken)) {
                    val expiresIn = result.expiresIn
                    token = TokenInfo(refreshToken, idToken, expiresIn, token.tokenType)
                }
                callback.onUserUpdated(token, user)
                return
            }
            27 -> {
                val callback = this.first as AuthResultCallback
                val users = (response as LookupResponse).users.items
                // A null or empty user list reports "No users" through the callback instead of
                // applying the update.
                if (users != null && !users.isEmpty()) {
                    val updater = this.fifth as ProfileUpdater
                    val task = this.second as AuthTaskCallback
                    val token = this.third as TokenInfo
                    val user = users.get(0) as UserRecord
                    ProfileUpdater.applyUpdate(this.fourth as ProfileRequest, updater, task, callback, user, token)
                } else {
                    callback.onError("No users")
                }
                return
            }
            else -> {
                val callback = this.first as AuthHandler
                val users = (response as LookupResponse).users.items
                if (users != null && !users.isEmpty()) {
                    val user = users.get(0) as UserRecord
                    // The new request carries the stored access token as its id token and names
                    // the stored provider in deleteProviders; empty values fail the Checks calls
                    // first.
                    val request = ProfileRequest(6)
                    val accessToken = (this.third as TokenInfo).accessToken
                    Checks.notEmpty(accessToken)
                    request.idToken = accessToken
                    val provider = this.second as String
                    Checks.notEmpty(provider)
                    ((request.deleteProviders as StringListHolder).values as MutableList<Any?>).add(provider)
                    ProfileUpdater.applyUpdate(request, (this.fifth as AuthHandler).updater, this.fourth as AuthTaskCallback, callback, user, this.third as TokenInfo)
                } else {
                    callback.onError("No users.")
                }
                return
            }
        }
    }

    /**
     * Routes an error by kind: 26 to the callback in fifth, 27 to the callback in first, and any
     * other kind to the task callback as a Status converted from message.
     */
    override fun onError(message: String) {
        when (kind) {
            26 -> {
                (fifth as AuthResultCallback).onError(message)
                return
            }
            27 -> {
                (first as AuthResultCallback).onError(message)
                return
            }
            else -> {
                val status: Status = StatusCodes.toStatus(message)
                (fourth as AuthTaskCallback).onFailure(status)
                return
            }
        }
    }

    /**
     * General form: stores the five slots exactly as given, for roles whose methods read them back
     * directly.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Role 26 (account update): updater is checked for null but not kept.
     */
    constructor(request: ProfileRequest?, updater: ProfileUpdater?, task: AuthTaskCallback?, callback: AuthResultCallback?, user: UserRecord?, token: TokenInfo?) {
        kind = 26
        this.first = request
        this.second = user
        this.third = task
        this.fourth = token
        this.fifth = callback
        Objects.requireNonNull(updater)
    }

    /**
     * Role 27 (apply stored request after lookup): the request sits in fourth and the updater in
     * fifth.
     */
    constructor(request: ProfileRequest?, updater: ProfileUpdater?, task: AuthTaskCallback?, callback: AuthResultCallback?, token: TokenInfo?) {
        kind = 27
        this.first = callback
        this.second = task
        this.third = token
        this.fourth = request
        Objects.requireNonNull(updater)
        this.fifth = updater
    }

    /**
     * Role 9: first holds a newly created ApiClient for context, and the remaining slots hold app,
     * installations client, RPC client and metadata, which isInstallationIdEnabled and
     * requestToken read.
     */
    constructor(context: Context?, app: AppInstance?, installations: InstallationsApi?, rpc: RpcClient?, metadata: MessagingMetadata?) {
        kind = 9
        val api: CallbackAdapter = ApiClient.API
        val settings = ApiSettings.DEFAULT
        val options: ApiOption = ApiOptions.NONE
        val client = ApiClient(context, null, api, options, settings)
        first = client
        this.second = app
        this.third = installations
        this.fourth = rpc
        this.fifth = metadata
    }

    /**
     * Role 28 (provider removal): the provider id sits in second and the handler whose updater is
     * used sits in fifth.
     */
    constructor(handler: AuthHandler?, callback: AuthHandler?, token: TokenInfo?, provider: String?, task: AuthTaskCallback?) {
        kind = 28
        this.first = callback
        this.third = token
        this.second = provider
        this.fourth = task
        this.fifth = handler
    }

    /**
     * Role 10 (loading tracker): third maps view to its last action and fifth maps view to its
     * start time, both insertion-ordered so that trimHistory and previousKey work.
     */
    constructor(logger: InternalLogger, policy: LoadingPolicy?) {
        kind = 10
        val timeSource = TimeSource()
        this.fourth = logger
        first = timeSource
        this.second = policy
        third = LinkedHashMap<Any?, Any?>()
        fifth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Role 4; apart from kind, it differs from the next constructor only in the serializer type
     * held in fifth.
     */
    constructor(root: StorageRoot?, name: String, directory: File?, logger: InternalLogger, serializer: BatchSerializer?) {
        kind = 4
        this.first = root
        this.second = name
        this.third = directory
        this.fourth = logger
        this.fifth = serializer
    }

    constructor(root: StorageRoot?, name: String?, directory: File?, logger: InternalLogger, serializer: MetaSerializer?) {
        kind = 0
        this.first = root
        this.second = name
        this.third = directory
        this.fourth = logger
        this.fifth = serializer
    }

    /**
     * Role 25: fifth starts as an empty insertion-ordered map.
     */
    constructor(renderer: io.flutter.embedding.engine.renderer.FlutterRenderer, slots: TaggedHolder, scope: ActionBinder?, listener: ProducerFactory?) {
        kind = 25
        this.first = renderer
        this.second = slots
        this.third = scope
        this.fourth = listener
        fifth = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Role 18 (state holder): copying initialState means later set calls do not modify the
     * caller's map; second, third and fourth start empty.
     */
    constructor(initialState: Map<String, Any?>) {
        kind = 18
        first = LinkedHashMap(initialState)
        this.second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = StateSaver(this, 1)
    }

    /**
     * Role 29 (request headers): second becomes the client-version prefix, third, the package
     * identity, is built on first use by addHeaders, and fifth starts null.
     */
    constructor(context: Context?, app: AppInstance?, version: String) {
        kind = 29
        Checks.notNull(context)
        this.first = context
        Checks.notNull(app)
        this.fourth = app
        second = "Android/Fallback/" + version
    }

    /**
     * Role 22: three ContextTrackers and one NetworkTracker, all built from the application
     * context and the same executor.
     */
    constructor(context: Context, executor: TaskExecutorSource?) {
        this.kind = 22
        val firstTracker = ContextTracker(Objects.requireNonNull(context.applicationContext), executor, 0)
        val secondTracker = ContextTracker(Objects.requireNonNull(context.applicationContext), executor, 1)
        val applicationContext = context.applicationContext
        val tag: String = NetworkTrackers.TAG
        val networkTracker = NetworkTracker(applicationContext, executor)
        val thirdTracker = ContextTracker(Objects.requireNonNull(context.applicationContext), executor, 2)
        this.first = context
        this.second = firstTracker
        third = secondTracker
        fourth = networkTracker
        fifth = thirdTracker
    }

    /**
     * Role 23 (subtitle timeline): the TreeSet sorts and de-duplicates the tree's event times, so
     * {0, 2, 2, 5} becomes [0, 2, 5]. Styles are wrapped read-only.
     */
    constructor(root: TtmlTreeNode, styles: HashMap<Any?, Any?>, regions: HashMap<Any?, Any?>?, images: HashMap<Any?, Any?>?) {
        kind = 23
        this.first = root
        this.fourth = regions
        this.fifth = images
        third = Collections.unmodifiableMap(styles)
        val times = TreeSet<Long>()
        var index = 0
        root.collectEventTimes(times, false)
        val eventTimes = LongArray(times.size)
        val iterator = times.iterator()
        while (iterator.hasNext()) {
            eventTimes[index] = iterator.next()
            index++
        }
        second = eventTimes
    }

    /**
     * Role 20 (persisted queue): second is the preferences key and third the separator that
     * loadQueue splits on.
     */
    constructor(preferences: SharedPreferences?, executor: ScheduledThreadPoolExecutor?) {
        kind = 20
        fourth = ArrayDeque<String>()
        this.first = preferences
        second = "topic_operation_queue"
        third = ","
        this.fifth = executor
    }

    /**
     * Role 21: stores the inputs that createSessionSpec reads back.
     */
    constructor(threads: ThreadConfig, config: CameraConfig, rules: SessionRules?, registry: CameraRegistry, group: UseCaseGroup) {
        kind = 21
        this.first = threads
        this.second = config
        this.third = rules
        this.fourth = registry
        this.fifth = group
    }

    /**
     * Role 13 (batching): an unbounded channel in fourth feeds runBatchLoop, third holds a flag
     * that starts false, and the deque in fifth is the shared batch buffer.
     */
    constructor(listener: ItemsListener?, action: BatchAction?) {
        kind = 13
        this.first = listener
        this.second = action
        third = AtomicFlags.create(false)
        fourth = Channels.create(Int.MAX_VALUE, null, DispatchCallback(this, 19), 2)
        fifth = ItemDeque()
    }

    /**
     * Sets only kind; all slots stay null until assigned directly.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Role 6: the processor goes in first, and the two camera handles in second and third.
     */
    constructor(primary: CameraHandle?, secondary: CameraHandle?, processor: SurfaceProcessor?) {
        kind = 6
        this.second = primary
        this.third = secondary
        this.first = processor
    }

    /**
     * Kind 12 sets up a worker executor, a slot holder and two lazy initializers. Every other kind
     * builds the broadcast role: receiver maps, a pending list and a handler on the main looper.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                this.first = context.applicationContext
                val service = Executors.newSingleThreadExecutor(WorkerThreadFactory(2))
                this.second = service
                val defaults = LoadDefaults.DEFAULT
                third = SlotHolder(22)
                val primaryInit = ContextInitializer(context, 3)
                fourth = LazyValue(primaryInit)
                val secondaryInit = ContextInitializer(context, 4)
                fifth = LazyValue(secondaryInit)
                return
            }
            else -> {
                this.second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = ArrayList<Any?>()
                this.first = context
                val mainLooper: Looper = context.mainLooper
                fifth = MainHandler(this, mainLooper, 3)
                return
            }
        }
    }

    /**
     * Role 3 (component registry): each component group is turned into a list through
     * CollectionUtils.toList.
     */
    constructor(components: ComponentLists) {
        kind = 3
        first = CollectionUtils.toList(components.interceptors)
        second = CollectionUtils.toList(components.mappers)
        third = CollectionUtils.toList(components.keyers)
        fourth = CollectionUtils.toList(components.fetchers)
        fifth = CollectionUtils.toList(components.decoders)
    }

    /**
     * Role 7 (migration callback): onSuccess and onFailure read these slots.
     */
    constructor(storage: SecureStorage?, encrypted: EncryptedPreferences?, target: SharedPreferences?, cipher: KeyCipher?, listener: ResultListener?) {
        kind = 7
        this.fifth = storage
        this.first = encrypted
        this.second = target
        this.third = cipher
        this.fourth = listener
    }

    /**
     * Role 8: each slot is a SyncLazy whose ScopeInitializer index matches its position.
     */
    constructor(scope: ModuleScope?) {
        kind = 8
        Objects.requireNonNull(scope)
        val firstInit = ScopeInitializer(scope, 0)
        first = SyncLazy(firstInit)
        val secondInit = ScopeInitializer(scope, 1)
        second = SyncLazy(secondInit)
        val thirdInit = ScopeInitializer(scope, 2)
        third = SyncLazy(thirdInit)
        val fourthInit = ScopeInitializer(scope, 3)
        fourth = SyncLazy(fourthInit)
        val fifthInit = ScopeInitializer(scope, 4)
        fifth = SyncLazy(fifthInit)
    }

    companion object {
        /**
         * Created on the first getInstance call under mutex and reused afterwards.
         */
        @JvmField
        var sharedInstance: TextureHandler? = null

        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        @JvmField
        val mutex = Any()

        // Collects everything already queued into one batch before handing it to the action.
        @JvmStatic
        suspend fun runBatchLoop(handler: TextureHandler) {
            // Collects all queued items into one batch before handing it to the action. The loop
            // suspends in receive until at least one item arrives, then drains everything else
            // already queued.
            val channel = handler.fourth as EventChannel
            val buffer = handler.fifth as ItemDeque
            try {
                while (true) {
                    buffer.addLast(channel.receive())
                    while (!buffer.isEmpty()) {
                        var item = channel.tryReceive()
                        while (item !is FailedResult) {
                            ChannelResults.throwIfClosed(item)
                            buffer.addLast(item)
                            item = channel.tryReceive()
                        }
                        val size = buffer.size
                        val action = handler.second as BatchAction
                        action.invoke(buffer)
                        // If the action took nothing from the buffer, the loop waits for a new
                        // item instead of spinning; if it took some but not all, it drains and
                        // invokes again.
                        if (size == buffer.size) {
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure, cancellation included, closes the channel and flushes what remains
                // through closeWithError before rethrowing.
                handler.closeWithError(e)
                throw e
            }
        }

        @JvmStatic
        fun loadQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): TextureHandler {
            // Loads the stored queue: "a,b," splits on the comma into "a", "b" and an empty part,
            // which is skipped. A stored string that lacks the separator loads nothing.
            val handler = TextureHandler(preferences, executor)
            synchronized(handler.fourth as ArrayDeque<*>) {
                (handler.fourth as ArrayDeque<String>).clear()
                val string = (handler.first as SharedPreferences).getString(handler.second as String, "")
                if (TextUtils.isEmpty(string) || !string!!.contains(handler.third as String)) {
                    return handler
                }
                // The separator is used as a regular expression; a comma has no special meaning
                // there.
                val parts = string.split((handler.third as String).toRegex()).toTypedArray()
                if (parts.size == 0) {
                    Log.e("FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided")
                }
                for (part in parts) {
                    if (!TextUtils.isEmpty(part)) {
                        (handler.fourth as ArrayDeque<String>).add(part)
                    }
                }
            }
            return handler
        }

        @JvmStatic
        fun getInstance(context: Context): TextureHandler {
            val handler: TextureHandler
            synchronized(mutex) {
                // Only the first call creates the instance, with kind 1, which builds the
                // broadcast role, from the application context.
                if (sharedInstance == null) {
                    sharedInstance = TextureHandler(context.applicationContext, 1)
                }
                handler = sharedInstance!!
            }
            return handler
        }

        /**
         * Returns the task's own exception when present; otherwise wraps a generic
         * RuntimeException in an ExecutionException.
         */
        @JvmStatic
        fun exceptionOf(task: Task<*>): Exception {
            if (task.exception != null) {
                return task.exception!!
            }
            return ExecutionException(RuntimeException("Unexpected Error"))
        }
    }
}
