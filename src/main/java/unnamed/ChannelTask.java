/*
 * Packs many small deferred actions into one Function0, where the int kind picks the branch of
 * invoke and the two Object slots carry that branch's inputs. Each branch casts first and second
 * to the types it expects, so the caller must pair each kind with matching objects, or invoke
 * fails with a ClassCastException. The branches unregister camera or handler callbacks, build an
 * enum alias table, forward events to dispatchers, run a supplier and report its outcome, and run
 * socket accept and receive loops. Kind 15 parses SSDP datagrams and updates the discovery
 * registries. Objects are read only when invoke runs, so they must still be valid at that moment.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.os.HandlerThread;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.MulticastSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Instances are immutable once built, so one task can be run more than once; each run repeats the
 * side effects of its branch.
 */
public final class ChannelTask implements Function0 {
    /**
     * Selects the branch of invoke. Cases 0 to 18 have their own code, and every other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * First input of the chosen branch, usually the object acted on; its type depends on kind.
     */
    public final Object first;
    /**
     * Second input of the chosen branch, usually the argument or payload; its type depends on
     * kind.
     */
    public final Object second;

    /**
     * Always builds a kind 12 task: invoke runs the supplier and reports its result or exception
     * to the callback. The sessionHandler argument is not kept.
     */
    public ChannelTask(final Function0 throwingSupplier, final ResultCallback callback, final SessionHandler sessionHandler) {
        this.kind = 12;
        this.first = throwingSupplier;
        this.second = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Passes the event straight to the bound consumer.
            case 0: {
                final BoundFunction consumer = (BoundFunction) this.first;
                final Event evt = (Event) this.second;
                consumer.invoke(evt);
                return Unit.INSTANCE;
            }
            // Detaches the camera availability callback from the given CameraManager.
            case 1:
                ((CameraManager) this.first).unregisterAvailabilityCallback((CameraAvailabilityCallback) this.second);
                return Unit.INSTANCE;
            // Detaches the listener from the manager held by the camera holder rather than from a
            // manager passed in directly.
            case 2: {
                final CameraHolder cameraHolder = (CameraHolder) this.first;
                final AvailabilityListener availabilityListener = (AvailabilityListener) this.second;
                cameraHolder.cameraManager.unregisterAvailabilityCallback(availabilityListener);
                return Unit.INSTANCE;
            }
            case 3:
                ((CameraManager) this.first).unregisterAvailabilityCallback((AvailabilityListener) this.second);
                return Unit.INSTANCE;
            // Cancels the scheduled callback if it is still queued on the host's handler; one that
            // has already run is unaffected.
            case 4: {
                final CallbackHost callbackHost = (CallbackHost) this.first;
                final ScheduledCallback scheduledCallback = (ScheduledCallback) this.second;
                callbackHost.handler.removeCallbacks(scheduledCallback);
                return Unit.INSTANCE;
            }
            // Builds a map from each alias name to the index of the element that declares it. Only
            // elements with exactly one NameAlias annotation take part; elements with none or with
            // several are skipped. For example, element 0 with aliases {"x","y"} and element 2
            // with {"y"} stop on "y" with an IllegalNameException that names both elements. The
            // LinkedHashMap keeps aliases in element order.
            case 5: {
                final EnumDescriptor descriptor = (EnumDescriptor) this.first;
                final EnumEntryContext ctx = (EnumEntryContext) this.second;
                final Map<String, Integer> names = new LinkedHashMap<>();
                // Validation runs before any annotation is read, so a failing check stops the
                // branch before the table is built.
                Preconditions2.validate(ctx, descriptor);
                final int count = descriptor.getElementsCount();
                for (int j = 0; j < count; j++) {
                    final Iterable annotations = descriptor.getElementAnnotations(j);
                    final List<Object> aliases = new ArrayList<>();
                    for (final Object annotation : annotations) {
                        if (annotation instanceof NameAlias) {
                            aliases.add(annotation);
                        }
                    }
                    // With zero or several NameAlias annotations this is null, and the element
                    // adds no aliases.
                    final NameAlias nameAlias = (NameAlias) (aliases.size() == 1 ? aliases.get(0) : null);
                    if (nameAlias != null) {
                        final String[] aliasNames = nameAlias.names();
                        if (aliasNames != null) {
                            for (final String name : aliasNames) {
                                final String what;
                                // The wording of the error depends only on the descriptor kind:
                                // "enum value" for enums, "property" otherwise.
                                if (Intrinsics.areEqual(descriptor.getKind(), EnumKind.ENUM)) {
                                    what = "enum value";
                                } else {
                                    what = "property";
                                }
                                // A name repeated inside one element's own alias list also trips
                                // this check and reports the element against itself.
                                if (names.containsKey(name)) {
                                    throw new IllegalNameException("The suggested name '" + name + "' for " + what + " " + descriptor.getElementName(j)
                                            + " is already one of the names for " + what + " "
                                            + descriptor.getElementName(((Number) MapUtil.getValue(names, name)).intValue()) + " in " + descriptor);
                                }
                                names.put(name, j);
                            }
                        }
                    }
                }
                // The map is returned only when at least one alias was recorded.
                return names.isEmpty() ? it1.a : names;
            }
            // Finishes a mirroring route change. The lateinit-style mirrorRoutes must be set
            // first; otherwise the Kotlin uninitialized-property exception is thrown. If a route
            // is active, its pending timeout is cancelled and cleared. If no route is active, the
            // pending route is dropped instead. In both cases the listener then gets a fresh
            // snapshot, and the controller is reset and notified, in that order.
            case 6: {
                final ResponseHolder holder = (ResponseHolder) this.first;
                final MediaPlayerController controller = (MediaPlayerController) this.second;
                final Object routesRef = holder.mirrorRoutes;
                if (routesRef == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mirrorRoutes");
                    throw null;
                }
                final MirrorRoutes routes = (MirrorRoutes) routesRef;
                if (routes.activeRoute.invoke() != null) {
                    final PendingTimeout timeout = routes.pendingTimeout;
                    if (timeout != null) {
                        routes.handler.removeCallbacks(timeout);
                    }
                    routes.pendingTimeout = null;
                } else {
                    routes.pendingRoute = null;
                }
                routes.listener.onResult(new RouteResult(routes.snapshot()));
                controller.resetMirroring();
                controller.notifyStateChanged();
                return Unit.INSTANCE;
            }
            // Sends the stored value as a success reply through the callback's target.
            case 7: {
                final ResultCallback callback = (ResultCallback) this.first;
                ((ReplyTarget) callback.target).success(this.second);
                return Unit.INSTANCE;
            }
            // Forwards raw bytes only while the sink has a dispatcher; with no dispatcher the
            // event is dropped silently.
            case 8: {
                final PlayerEventSink playerEventSink = (PlayerEventSink) this.first;
                final byte[] bytes = (byte[]) this.second;
                final EventDispatcher eventSink = (EventDispatcher) playerEventSink.target;
                if (eventSink != null) {
                    eventSink.dispatch(bytes);
                }
                return Unit.INSTANCE;
            }
            // Same as kind 8, but for a map payload.
            case 9: {
                final PlayerEventSink playerEventSink = (PlayerEventSink) this.first;
                final Map map = (Map) this.second;
                final EventDispatcher eventSink = (EventDispatcher) playerEventSink.target;
                if (eventSink != null) {
                    eventSink.dispatch(map);
                }
                return Unit.INSTANCE;
            }
            // The supplier is evaluated only when a dispatcher exists, so no value is computed for
            // a sink that has no target.
            case 10: {
                final PlayerEventSink playerEventSink = (PlayerEventSink) this.first;
                final ValueSupplier valueSupplier = (ValueSupplier) this.second;
                final EventDispatcher eventSink = (EventDispatcher) playerEventSink.target;
                if (eventSink != null) {
                    eventSink.dispatch(valueSupplier.get());
                }
                return Unit.INSTANCE;
            }
            // Sends an "onConfigChanged" call on the session's channel, with a map made from the
            // config extras plus sampleRate, numChannels, bitRate and device. The device entry
            // holds null when the config has no audio device; otherwise it holds the device
            // converted by AudioDeviceUtils.toMap.
            case 11: {
                final SessionHandler sessionHandler = (SessionHandler) this.first;
                final AudioConfig config = (AudioConfig) this.second;
                final kg4 channel = sessionHandler.channel;
                final Map extras = config.extras;
                final Pair sampleRate = new Pair("sampleRate", config.sampleRate);
                final Pair numChannels = new Pair("numChannels", config.numChannels);
                final Pair bitRate = new Pair("bitRate", config.bitRate);
                final AudioDeviceInfo device = config.device;
                final Map deviceMap = device != null ? AudioDeviceUtils.toMap(device) : null;
                channel.a("onConfigChanged", MapUtil.plus(extras, MapUtil.mapOf(sampleRate, numChannels, bitRate, new Pair("device", deviceMap))), null);
                return Unit.INSTANCE;
            }
            // Runs the supplier and reports the outcome once. A return value goes to success, and
            // any Exception goes through SessionHandler.reportError. Errors that are not
            // Exceptions are not caught and propagate out of invoke.
            case 12: {
                final Function0 supplier = (Function0) this.first;
                final ResultCallback callback = (ResultCallback) this.second;
                final Unit unit = Unit.INSTANCE;
                try {
                    final Object result = supplier.invoke();
                    // a Unit result is reported as null
                    callback.success(!Intrinsics.areEqual(result, unit) ? result : null);
                } catch (final Exception e) {
                    SessionHandler.reportError(callback, e);
                }
                return unit;
            }
            // Stops recording while holding the recorder state lock. The inner finally releases
            // the lock even when dispatch throws. Success or failure is reported only when a
            // result object was supplied. The outer finally quits the bridge's HandlerThread on
            // every path, so the thread ends whether or not the stop succeeded.
            case 13: {
                final SessionHandler sessionHandler = (SessionHandler) this.first;
                final PlayerBridge bridge = sessionHandler.bridge;
                final MethodChannelResult methodChannelResult = (MethodChannelResult) this.second;
                try {
                    final RecordingController recorder = sessionHandler.recorder;
                    final Closeable2 lock = (Closeable2) recorder.state.lock;
                    try {
                        recorder.dispatch(false, Command.STOP);
                    } finally {
                        lock.release();
                    }
                    if (methodChannelResult != null) {
                        methodChannelResult.success(null);
                    }
                } catch (final Exception e) {
                    if (methodChannelResult != null) {
                        SessionHandler.reportError(methodChannelResult, e);
                    }
                } finally {
                    ((HandlerThread) bridge.host).quitSafely();
                }
                return Unit.INSTANCE;
            }
            // Accepts connections until the server socket is closed or accept throws; closing the
            // socket from another thread makes accept throw, which ends the loop. Each accepted
            // socket is handed to the worker pool as a kind 13 TaskDispatcher.
            case 14: {
                final ServerSocket serverSocket = (ServerSocket) this.first;
                final RouteDiscovery server = (RouteDiscovery) this.second;
                while (!serverSocket.isClosed()) {
                    final Socket socket;
                    try {
                        socket = serverSocket.accept();
                    } catch (final IOException e) {
                        break;
                    }
                    try {
                        ((ThreadPoolExecutor) server.timeSource).execute(new TaskDispatcher(13, server, socket));
                    } catch (final RejectedExecutionException e) {
                        // the worker pool is saturated: answer 503 and drop the connection
                        try {
                            final OutputStream outputStream = socket.getOutputStream();
                            RouteDiscovery.sendError(outputStream, 503, null);
                        } catch (final Throwable t) {
                            // closeFinally closes the socket with t attached and rethrows. An
                            // IOException here moves on to the next accept, and any other
                            // throwable leaves the loop and escapes invoke.
                            try {
                                CloseableKt.closeFinally(socket, t);
                                throw t;
                            } catch (final IOException ex) {
                                continue;
                            }
                        }
                        try {
                            socket.close();
                        } catch (final IOException ex) {
                            // ignored
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles one SSDP datagram, and only while discovery is running. The text is parsed
            // into a typed message, and unrecognised datagrams give null and are ignored. BYEBYE
            // messages remove the device; ALIVE and search responses may start a description fetch
            // or refresh an entry's lastSeen.
            case 15: {
                final DlnaDiscovery dlnaDiscovery = (DlnaDiscovery) this.first;
                final String datagram = (String) this.second;
                if (dlnaDiscovery.running) {
                    final List searchTargets = SsdpConstants.SEARCH_TARGETS;
                    // Splitting on both CRLF and LF accepts senders that use either line ending.
                    final List lines = StringsKt.split(datagram, new String[] { "\r\n", "\n" }, false, 0);
                    final String firstLine = (String) CollectionsKt.firstOrNull(lines);
                    SsdpMessage message;
                    // parse the SSDP start line and headers
                    parse: {
                        String startLine;
                        // The start line is trimmed and upper-cased so the type checks below
                        // ignore case and surrounding spaces.
                        if (firstLine != null && (startLine = StringsKt.trim(firstLine).toString()) != null) {
                            final String requestLine = startLine.toUpperCase(Locale.ROOT);
                            final Iterable rest = CollectionsKt.drop(lines, 1);
                            final List<String> headerLines = new ArrayList<>();
                            for (final Object line : rest) {
                                // Only lines that contain a colon count as headers; any other line
                                // after the start line is skipped.
                                if (StringsKt.contains((String) line, ':', false)) {
                                    headerLines.add((String) line);
                                }
                            }
                            // Sizes the map from the header count, but never below 16; for
                            // example, three headers give mapCapacity(3) = 5, so 16 is used.
                            final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(headerLines, 10));
                            final Map<String, String> headers = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (final String header : headerLines) {
                                final String key = StringsKt.trim(StringsKt.substringBefore(header, ':', header)).toString().toUpperCase(Locale.ROOT);
                                headers.put(key, StringsKt.trim(StringsKt.substringAfter(header, ':', header)).toString());
                            }
                            final SsdpMessageType ssdpMessageType;
                            // A start line such as "HTTP/1.1 200 OK" has "200" as its second
                            // space-separated token and is a search response; any other HTTP
                            // status is rejected.
                            if (StringsKt.startsWith(requestLine, "HTTP/", false) && Intrinsics.areEqual(CollectionsKt.getOrNull(StringsKt.split(requestLine, new char[] { ' ' }, false, 0), 1), "200")) {
                                ssdpMessageType = SsdpMessageType.SEARCH_RESPONSE;
                            } else {
                                // NOTIFY messages are typed by the NTS header, compared in lower
                                // case; a missing NTS or any value other than alive or byebye
                                // drops the datagram.
                                if (!StringsKt.startsWith(requestLine, "NOTIFY ", false)) {
                                    message = null;
                                    break parse;
                                }
                                final String nts = headers.get("NTS");
                                final String lowerCase;
                                if (nts != null) {
                                    lowerCase = nts.toLowerCase(Locale.ROOT);
                                } else {
                                    lowerCase = null;
                                }
                                if (Intrinsics.areEqual(lowerCase, "ssdp:alive")) {
                                    ssdpMessageType = SsdpMessageType.ALIVE;
                                } else {
                                    if (!Intrinsics.areEqual(lowerCase, "ssdp:byebye")) {
                                        message = null;
                                        break parse;
                                    }
                                    ssdpMessageType = SsdpMessageType.BYEBYE;
                                }
                            }
                            String usn = headers.get("USN");
                            if (usn != null) {
                                // Keeps the part of the USN before the first "::", so
                                // "uuid:a::urn:b" gives "uuid:a". A blank result becomes null, and
                                // such messages are ignored below.
                                final int separator = StringsKt.indexOf(usn, "::", 0, false);
                                if (separator != -1) {
                                    usn = usn.substring(0, separator);
                                }
                                if (StringsKt.isBlank(usn)) {
                                    usn = null;
                                }
                            }
                            final String rawLocation = headers.get("LOCATION");
                            final String location = rawLocation != null && !StringsKt.isBlank(rawLocation) ? rawLocation : null;
                            // Search responses name their type in ST, notifications in NT.
                            final String target = headers.get(ssdpMessageType == SsdpMessageType.SEARCH_RESPONSE ? "ST" : "NT");
                            final String cacheControl = headers.get("CACHE-CONTROL");
                            Integer maxAge;
                            if (cacheControl != null) {
                                // maxAge comes from group 1 of MAX_AGE_PATTERN; no match, no group
                                // or non-numeric text leaves it null.
                                final FormatHolder match = RangeParser.find(SsdpConstants.MAX_AGE_PATTERN, cacheControl);
                                if (match != null) {
                                    final String value = (String) ((MatchGroups) match.groupValues()).get(1);
                                    if (value != null) {
                                        maxAge = StringsKt.toIntOrNull(value);
                                    } else {
                                        maxAge = null;
                                    }
                                } else {
                                    maxAge = null;
                                }
                            } else {
                                maxAge = null;
                            }
                            message = new SsdpMessage(ssdpMessageType, usn, location, target, maxAge);
                        } else {
                            message = null;
                        }
                    }
                    // From here on, a message without a USN-derived udn has no effect.
                    if (message != null) {
                        final String udn = message.udn;
                        if (udn != null) {
                            // A byebye is removed from two places: the renderer cache keyed by
                            // udn, and every known-device entry whose udn matches. Each store
                            // triggers refresh only if something was actually removed, so refresh
                            // can run twice for one message.
                            if (message.kind == SsdpMessageType.BYEBYE) {
                                final DeviceMap cache = dlnaDiscovery.cache;
                                if (((LinkedHashMap) cache.entries).remove(udn) != null) {
                                    dlnaDiscovery.publishDevices();
                                    dlnaDiscovery.refresh();
                                }
                                final DeviceRegistry knownDevices = dlnaDiscovery.knownDevices;
                                boolean removed = false;
                                final Iterator iterator = ((LinkedHashMap) knownDevices.devices).entrySet().iterator();
                                while (iterator.hasNext()) {
                                    final Map.Entry entry = (Map.Entry) iterator.next();
                                    if (Intrinsics.areEqual(((DeviceEntry) entry.getValue()).udn, udn)) {
                                        iterator.remove();
                                        removed = true;
                                    }
                                }
                                if (removed) {
                                    dlnaDiscovery.refresh();
                                }
                            } else {
                                final List list = SsdpConstants.SEARCH_TARGETS;
                                final String target = message.target;
                                // Targets with the DIAL prefix are tracked by host. A missing or
                                // malformed location yields no host, and the message is ignored.
                                if (target != null && StringsKt.startsWith(target, "urn:dial-multiscreen-org:", false)) {
                                    final String location = message.location;
                                    final Set pendingUrls = dlnaDiscovery.pendingUrls;
                                    final DeviceRegistry knownDevices = dlnaDiscovery.knownDevices;
                                    String host = null;
                                    if (location != null) {
                                        try {
                                            host = new URI(StringsKt.trim(location).toString()).getHost();
                                        } catch (final Exception e) {
                                            // malformed location: no host
                                        }
                                    }
                                    if (host != null) {
                                        portCheck: {
                                            if (location != null) {
                                                try {
                                                    // Any location whose port is not 8008, or whose URI
                                                    // fails to parse here, skips this block.
                                                    if (new URI(StringsKt.trim(location).toString()).getPort() != 8008) {
                                                        break portCheck;
                                                    }
                                                } catch (final Exception e) {
                                                    break portCheck;
                                                }
                                                // hosts announcing on port 8008 are kept out of the registry
                                                ((LinkedHashSet) knownDevices.ignoredHosts).add(host);
                                                if (((LinkedHashMap) knownDevices.devices).remove(host) != null) {
                                                    dlnaDiscovery.refresh();
                                                }
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        // Hosts that are ignored or already known through
                                        // isHostKnown are skipped. A new host starts a description
                                        // fetch, and an existing entry only has its lastSeen
                                        // updated.
                                        if (!((LinkedHashSet) knownDevices.ignoredHosts).contains(host) && !dlnaDiscovery.isHostKnown(host)) {
                                            final long now = ((Number) dlnaDiscovery.clock.invoke()).longValue();
                                            final DeviceEntry deviceEntry = (DeviceEntry) ((LinkedHashMap) knownDevices.devices).get(host);
                                            if (deviceEntry == null) {
                                                // pendingUrls.add is false when a fetch for this
                                                // location is already queued, so repeated
                                                // announcements start only one fetch. On rejection
                                                // the URL is removed, so a later announcement can
                                                // retry.
                                                if (location != null && pendingUrls.add(location)) {
                                                    try {
                                                        dlnaDiscovery.ioExecutor.execute(new MultiArgTask(dlnaDiscovery, location, host, udn, 27));
                                                    } catch (final RejectedExecutionException e) {
                                                        pendingUrls.remove(location);
                                                    }
                                                }
                                            } else {
                                                deviceEntry.lastSeen = now;
                                                dlnaDiscovery.refresh();
                                            }
                                        }
                                    }
                                } else {
                                    // MediaRenderer devices and AVTransport services are cached by
                                    // udn, not by host.
                                    final String rendererTarget = message.target;
                                    if (rendererTarget != null && (StringsKt.startsWith(rendererTarget, "urn:schemas-upnp-org:device:MediaRenderer:", false)
                                            || StringsKt.startsWith(rendererTarget, "urn:schemas-upnp-org:service:AVTransport:", false))) {
                                        final String location = message.location;
                                        if (location != null) {
                                            final DeviceMap cache = dlnaDiscovery.cache;
                                            final long now = ((Number) dlnaDiscovery.clock.invoke()).longValue();
                                            final RendererEntry rendererEntry = (RendererEntry) ((LinkedHashMap) cache.entries).get(udn);
                                            // If the cached entry has the same location, only its
                                            // lastSeen is updated. A new udn, or one announced at
                                            // a changed location, causes a new description fetch.
                                            if (rendererEntry != null && Intrinsics.areEqual(rendererEntry.device.location, location)) {
                                                rendererEntry.lastSeen = now;
                                                return Unit.INSTANCE;
                                            }
                                            // As with DIAL devices, only one fetch is queued per
                                            // pending location, and a rejected task frees the
                                            // location for a later retry.
                                            if (dlnaDiscovery.pendingUrls.add(location)) {
                                                try {
                                                    dlnaDiscovery.ioExecutor.execute(new TaskDispatcher(15, dlnaDiscovery, location));
                                                } catch (final RejectedExecutionException e) {
                                                    dlnaDiscovery.pendingUrls.remove(location);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Returns whatever SelectionUtils.select gives for the selection's source and the
            // list.
            case 16: {
                final Selection2 selection = (Selection2) this.first;
                final List list = (List) this.second;
                return SelectionUtils.select(selection.source, list);
            }
            // Passes the byte array unchanged to the consumer.
            case 17: {
                ((ByteConsumer) this.first).invoke((byte[]) this.second);
                return Unit.INSTANCE;
            }
            // Receives datagrams until the socket closes or receive throws. Closing the socket
            // from another thread ends the loop this way.
            case 18: {
                final DatagramSocket socket = (MulticastSocket) this.first;
                final BoundFunction consumer = (BoundFunction) this.second;
                // One 8192-byte buffer is reused for every packet, so a longer datagram is
                // truncated to 8192 bytes by DatagramPacket.
                final byte[] array = new byte[8192];
                // receive until the socket is closed
                while (!socket.isClosed()) {
                    final DatagramPacket p = new DatagramPacket(array, 8192);
                    try {
                        socket.receive(p);
                    } catch (final IOException ex) {
                        break;
                    }
                    final byte[] data = p.getData();
                    // Decodes only the bytes received, using the packet's offset and length, as
                    // UTF-8, and passes the text to the consumer before the next receive
                    // overwrites the buffer.
                    consumer.invoke(new String(data, p.getOffset(), p.getLength(), Charsets.UTF_8));
                }
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 18 lands here and removes the listener from the holder's
            // registry.
            default: {
                final ListenerHolder listenerHolder = (ListenerHolder) this.first;
                final Listener listener = (Listener) this.second;
                ((ListenerRegistry) listenerHolder.registry).remove(listener);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Does not check kind against the inputs; a mismatch only shows as a ClassCastException when
     * invoke runs.
     */
    public ChannelTask(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
