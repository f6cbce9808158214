/*
 * Packs many unrelated small jobs into one Runnable: the integer given to the constructor picks a
 * branch in run(), and the two untyped arguments are cast to whatever that branch expects. The
 * larger branches classify the active network connection, restart remote streams after a
 * reachability change, take in one RTSP message as a list of text lines, serve a single media path
 * over a raw HTTP socket, and add trick-play URIs to DASH chunk sources. The others forward to a
 * method on the first argument, or wrap a runnable so that a latch, a semaphore, a counter or a
 * thread-local is settled afterwards. The class keeps no state beyond its three final fields;
 * every effect lands on the objects passed in.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * Each instance holds one job; run() can be handed to any executor and does its work on whatever
 * thread calls it.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Chosen branch in run(); codes with no case of their own, such as 29, fall to the default
     * branch.
     */
    public final int taskType;
    /**
     * First argument; each branch casts it to its own type, so a mismatch with taskType throws
     * ClassCastException when run() is called, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments unchecked; the pairing of taskType with argument types is kept only by
     * the callers.
     */
    public TaskDispatcher(int taskType, Object first, Object second) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Each case ends with a return, so no branch falls through into the next.
        switch (this.taskType) {
            case 0: {
                hg multiEventReceiver = (hg) this.first;
                Context context = (Context) this.second;
                pn4 fieldRef = (pn4) multiEventReceiver.b;
                // A null ConnectivityManager skips classification entirely and leaves network_type
                // at 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int network_type = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives code 1 before the
                        // type is looked at.
                        if (info == null || !info.isConnected()) {
                            network_type = 1;
                        } else {
                            int type2 = info.getType();
                            // Type codes 0, 4 and 5 are refined by subtype; for example subtype 13
                            // gives 5, subtype 2 gives 3, and an unlisted subtype such as 16 gives
                            // 6.
                            if (type2 == 0 || type2 == 4 || type2 == 5) {
                                switch (info.getSubtype()) {
                                    case 1:
                                    case 2:
                                        network_type = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        network_type = 4;
                                        break;
                                    case 13:
                                        network_type = 5;
                                        break;
                                    case 18:
                                        network_type = 2;
                                        break;
                                    case 20:
                                        // below API 29 this subtype stays unknown (0)
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            network_type = 9;
                                        }
                                        break;
                                    default:
                                        network_type = 6;
                                        break;
                                }
                            } else if (type2 == 1) {
                                network_type = 2;
                            } else if (type2 != 6) {
                                if (type2 != 9) {
                                    network_type = 8;
                                } else {
                                    network_type = 7;
                                }
                            } else {
                                network_type = 5;
                            }
                        }
                    } catch (SecurityException e) {
                        network_type = 0;
                    }
                }
                // On API 31 and up, code 5 is not reported through c; ni.c is handed the context
                // and the receiver instead, so the code itself is never passed on in that case.
                boolean resetNetworkOnly = Build.VERSION.SDK_INT >= 31 && network_type == 5;
                if (resetNetworkOnly) {
                    ni.c(context, fieldRef);
                    return;
                } else {
                    fieldRef.c(network_type);
                    return;
                }
            }
            case 1:
                ((e65) this.first).e((cm6) this.second);
                return;
            case 2: {
                t75 handlerPool = (t75) this.first;
                io7 messageToSend = (io7) this.second;
                // The handler list is walked while holding the lock k, so the list cannot be
                // changed by other code synchronized on k during delivery.
                synchronized (handlerPool.k) {
                    ArrayList handlers = handlerPool.j;
                    int size = handlers.size();
                    int i = 0;
                    // Index loop over a snapshot of the size; each handler gets the same message
                    // with false as its second argument.
                    while (i < size) {
                        Object handler = handlers.get(i);
                        i++;
                        ((zz1) handler).b(messageToSend, false);
                    }
                }
                return;
            }
            case 4:
                ((oy1) this.first).c((jr2) this.second);
                return;
            case 5: {
                final yb4 remoteStore = (yb4) this.first;
                yy0 reachability = (yy0) this.second;
                final r50 worker = (r50) remoteStore.h;
                ct4 listenerSet = (ct4) worker.d;
                yy0 firestoreService = yy0.REACHABLE;
                // Streams are restarted only when the new reachability disagrees with the current
                // state (REACHABLE while not ONLINE, or UNREACHABLE while not OFFLINE, or any
                // other reachability) and only while flag b is true.
                if ((!reachability.equals(firestoreService) || !listenerSet.equals(ct4.ONLINE))
                        && ((!reachability.equals(yy0.UNREACHABLE) || !listenerSet.equals(ct4.OFFLINE)) && remoteStore.b)) {
                    ku3.a("RemoteStore", "Restarting streams for network reachability change.");
                    // Clearing b first means a second reachability change delivered before e()
                    // runs does not restart the streams again.
                    remoteStore.b = false;
                    remoteStore.c();
                    // The state is forced to UNKNOWN between c() and the two b() calls, and e()
                    // runs last, after both objects in j and i have had b() called.
                    worker.i(ct4.UNKNOWN);
                    ((rq7) remoteStore.j).b();
                    ((pj7) remoteStore.i).b();
                    remoteStore.e();
                    return;
                }
                return;
            }
            case 6: {
                bj5 kutGlsServer = (bj5) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    ty6 that = kutGlsServer.h;
                    w65 highThreadPriority = w65.HIGHEST;
                    // The task is built at the highest priority value and handed to D with 1 as
                    // the second argument.
                    i00 task = that.a.b(highThreadPriority);
                    uy6.a().d.D(task, 1);
                } catch (Exception e) {
                    // failures are ignored; the latch is released either way
                }
                // The latch is counted down after the try, so a waiting thread is released whether
                // or not the submission threw.
                countDownLatch.countDown();
                return;
            }
            case 7:
                ((bl) this.first).f((Typeface) this.second);
                return;
            case 9: {
                qs5 reporter = (qs5) this.first;
                ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) this.second;
                f52 core = reporter.a;
                ag3 bPlayerServer = ((ua3) core).F();
                if (bPlayerServer != null) {
                    ((ib1) ((gl3) reporter.g1.getValue())).c(applicationExitInfo, bPlayerServer, reporter.X);
                    return;
                } else {
                    // Without a value from F(), only an INFO entry is recorded through rf8.b and
                    // the exit info is not passed on.
                    rf8.b(core.z(), la3.INFO, ma3.USER, jd5.L0, null, false, 56);
                    return;
                }
            }
            case 10:
                ((rs5) this.first).b((View) this.second);
                return;
            case 14: {
                Runnable runnable = (Runnable) this.first;
                ga1 exoplayerCacheInitializationTask = (ga1) this.second;
                HashMap hashMap = dc6.c;
                try {
                    runnable.run();
                } finally {
                    // The counter decrement and the f call happen under dc6.e in a finally block,
                    // so they run even when the runnable throws; the exception still propagates
                    // afterwards.
                    synchronized (dc6.e) {
                        dc6.L0--;
                        dc6.f(exoplayerCacheInitializationTask);
                    }
                }
                return;
            }
            case 15: {
                DlnaDiscovery upnpDiscoveryRunner = (DlnaDiscovery) this.first;
                String locationHeader = (String) this.second;
                // A null description for this location still posts a ConnectionListener, with a
                // null renderer in place of the parsed one.
                String devicePresenationXml = upnpDiscoveryRunner.deviceStore.descriptionFor(locationHeader);
                upnpDiscoveryRunner.postTask(new ConnectionListener(upnpDiscoveryRunner, locationHeader, devicePresenationXml != null ? UpnpDeviceParser.parseRenderer(devicePresenationXml, locationHeader) : null, 3));
                return;
            }
            case 16: {
                gs5 holder = (gs5) this.first;
                af6 mergedSlidingWindowAvailability = (af6) this.second;
                cg2 periodHolder = (cg2) ((fx0) holder.b).f;
                fy2 dashMediaPeriod = (fy2) periodHolder.b;
                // Requires flag k on the period; qi9.s throws when it is false.
                qi9.s(dashMediaPeriod.k);
                r53 mergedGroups = mergedSlidingWindowAvailability.e;
                HashSet hashSet = dashMediaPeriod.h;
                x0 groupIterator = mergedGroups.listIterator(0);
                while (groupIterator.hasNext()) {
                    ye6 mergedAdaptationSet = (ye6) groupIterator.next();
                    String adaptationSetId = mergedAdaptationSet.a;
                    ze6 adaptationSetAvailability = mergedAdaptationSet.c;
                    String trickPlayAdaptationSetId = mergedAdaptationSet.b;
                    // Only adaptation sets whose id is already in h and whose trick-play id is not
                    // are processed; adding the trick-play id below makes each set run once.
                    if (hashSet.contains(adaptationSetId) && !hashSet.contains(trickPlayAdaptationSetId)) {
                        n53 collectionBuilder = new n53(4);
                        n53 collectionBuilder2 = new n53(4);
                        // The two builders grow in step: for each period a new URI and its base
                        // URI are added together, so index i of one list matches index i of the
                        // other.
                        r53 periodsToLog = dashMediaPeriod.d;
                        v53 patchUris = adaptationSetAvailability.c;
                        int size = periodsToLog.size();
                        int i = 0;
                        while (i < size) {
                            ez2 periodAvailabilityHandler = (ez2) periodsToLog.get(i);
                            i++;
                            Uri baseUrl = (Uri) periodAvailabilityHandler.b.get(adaptationSetId);
                            String periodUid = periodAvailabilityHandler.a.b;
                            // Throws NullPointerException when this period has no base URI for the
                            // adaptation set id.
                            baseUrl.getClass();
                            Uri newUri;
                            // A patch URI listed for the period uid wins over one derived from the
                            // base URI and the availability.
                            if (patchUris.containsKey(periodUid)) {
                                newUri = (Uri) patchUris.get(periodUid);
                                newUri.getClass();
                            } else {
                                newUri = fy2.b(baseUrl, adaptationSetAvailability).build();
                            }
                            if (newUri != null) {
                                collectionBuilder.c(newUri);
                                collectionBuilder2.c(baseUrl);
                            }
                        }
                        // The same pair of URI lists is applied to the three collections e, f and
                        // g in turn.
                        fy2.d(mergedAdaptationSet, dashMediaPeriod.e, collectionBuilder, collectionBuilder2);
                        fy2.d(mergedAdaptationSet, dashMediaPeriod.f, collectionBuilder, collectionBuilder2);
                        fy2.d(mergedAdaptationSet, dashMediaPeriod.g, collectionBuilder, collectionBuilder2);
                        hashSet.add(trickPlayAdaptationSetId);
                        ys2 mediaPeriodId = dashMediaPeriod.b;
                        // Without a media period id the chunk sources are left unchanged, although
                        // the trick-play id is still marked as done.
                        if (mediaPeriodId != null) {
                            vg5 glsServer = collectionBuilder.g();
                            vg5 handler = collectionBuilder2.g();
                            HashMap chunkSources = ((hf1) mediaPeriodId.a).d;
                            // Both built lists must have the same length, which the paired adds
                            // above guarantee.
                            qi9.s(glsServer.d == handler.d);
                            for (int i2 = 0; i2 < glsServer.d; i2++) {
                                Object oldTemplate = handler.get(i2);
                                // The chunk source is found by the base URI and then also
                                // registered under the new URI, so later lookups by either URI
                                // reach the same object.
                                gf1 dashChunkSource = (gf1) chunkSources.get(oldTemplate);
                                dashChunkSource.getClass();
                                Uri newTemplate = (Uri) glsServer.get(i2);
                                dashChunkSource.a.b.put(trickPlayAdaptationSetId, newTemplate);
                                HashMap currentSegmentInfo = dashChunkSource.b;
                                ff1 rep = (ff1) currentSegmentInfo.get(newTemplate);
                                // A new URI seen for the first time gets a fresh ff1 entry; a
                                // repeat just appends the trick-play id to the existing entry's
                                // list.
                                if (rep == null) {
                                    currentSegmentInfo.put(newTemplate, new ff1(dashChunkSource.d, newTemplate, trickPlayAdaptationSetId));
                                } else {
                                    rep.b.add(trickPlayAdaptationSetId);
                                }
                                chunkSources.put(newTemplate, dashChunkSource);
                            }
                        }
                    }
                }
                // Runs for every call, including when no adaptation set matched.
                dashMediaPeriod.m = mergedSlidingWindowAvailability.d;
                dashMediaPeriod.e(-9223372036854775807L);
                return;
            }
            case 17: {
                wl6 localPlayerTracker = (wl6) this.first;
                ((m01) ((AtomicReference) this.second).get()).accept(new c00(localPlayerTracker));
                return;
            }
            case 18:
                // nn9.b is applied to the a field of the first argument and then of the second, in
                // that order.
                nn9.b((s21) ((lf5) this.first).a);
                nn9.b((s21) ((lf5) this.second).a);
                return;
            case 19: {
                sh1 runnableTask = (sh1) this.first;
                CountDownLatch countDownLatch2 = (CountDownLatch) this.second;
                try {
                    runnableTask.run();
                    return;
                } finally {
                    countDownLatch2.countDown();
                }
            }
            case 20: {
                jy3 permitHolder = (jy3) this.first;
                // The permit is returned in finally, so an exception from the runnable cannot leak
                // a permit and starve later acquirers.
                try {
                    ((Runnable) this.second).run();
                } finally {
                    ((Semaphore) permitHolder.c).release();
                }
                return;
            }
            case 21: {
                e16 eventSource = (e16) this.first;
                ae6 pendingEvent = (ae6) this.second;
                ((sn6) eventSource.b).f(pendingEvent, 3);
                return;
            }
            case 22: {
                Runnable runnable2 = (Runnable) this.first;
                j06 networkInfo = (j06) this.second;
                try {
                    runnable2.run();
                    return;
                } finally {
                    // a() runs after the runnable whether it returns or throws.
                    networkInfo.a();
                }
            }
            case 23: {
                l67 executor = (l67) this.first;
                Runnable rejectedTaskRunnable = (Runnable) this.second;
                ThreadLocal threadLocal = executor.d;
                // The flag is visible only to code run inside this call on this thread; remove()
                // rather than set(false) leaves no entry behind on a pooled thread.
                threadLocal.set(Boolean.TRUE);
                try {
                    rejectedTaskRunnable.run();
                    return;
                } finally {
                    threadLocal.remove();
                }
            }
            case 24:
                ((df4) ((fw6) this.first).a).i((String) ((fw6) this.first).c, (List) this.second);
                return;
            case 25: {
                w0 outerFuture = (a46) this.first;
                Future translationFuture = (ListenableFuture) this.second;
                // When the outer future's state object is an h0, the inner future is cancelled
                // with false, so a running computation is not interrupted.
                if (outerFuture.a instanceof h0) {
                    translationFuture.cancel(false);
                    return;
                }
                return;
            }
            case 26: {
                sn6 callbacks = (sn6) this.first;
                ha7 externalMediaSource = (ha7) this.second;
                u12 playerListener = (u12) callbacks.c;
                String utilTag = t77.a;
                z12 player = playerListener.a;
                // The field is assigned before the event is queued, so listeners handling event 25
                // can read the new value from the player.
                player.I1 = externalMediaSource;
                player.L0.g(25, new zc1(externalMediaSource));
                return;
            }
            case 27: {
                sn6 callbacks = (sn6) this.first;
                mc1 listener = (mc1) this.second;
                // The empty block only acquires and releases the listener's monitor, so this
                // thread waits for any other thread that holds that lock at this point.
                synchronized (listener) {
                }
                u12 playerListener = (u12) callbacks.c;
                String utilTag = t77.a;
                z12 player = playerListener.a;
                ed1 analyticsCollector = player.R0;
                yf eventTime = analyticsCollector.X((jb4) analyticsCollector.d.e);
                // Event 1020 is sent with a time taken from the analytics collector's current
                // period, and q1 is cleared only after the send.
                analyticsCollector.b0(eventTime, 1020, new b21(eventTime, listener));
                player.q1 = null;
                return;
            }
            case 28: {
                sn6 callbacks = (sn6) this.first;
                wr0 formatHolder = (wr0) this.second;
                u12 playerListener = (u12) callbacks.c;
                String utilTag = t77.a;
                // Forwards the holder to cp7.b together with the player's f1.
                cp7.b(playerListener.a.f1, formatHolder);
                return;
            }
            case 3:
                ((p85) this.first).E((fy5) this.second);
                return;
            case 8: {
                qo7 playerBridge = (qo7) this.first;
                List playerInstanceLookupKey = (r53) this.second;
                dr5 rtspClient = (dr5) playerBridge.b;
                final z51 messageToSend2 = rtspClient.X;
                SparseArray sparseArray = rtspClient.f;
                Pattern pattern = qr5.b;
                // The first line decides the direction: a match of qr5.b takes the response path,
                // anything else is parsed as a request below, where a non-match of qr5.a throws.
                if (pattern.matcher((CharSequence) playerInstanceLookupKey.get(0)).matches()) {
                    Matcher responseMatcher = pattern.matcher((CharSequence) playerInstanceLookupKey.get(0));
                    qi9.g(responseMatcher.matches());
                    String another_key = responseMatcher.group(1);
                    another_key.getClass();
                    int responseStatusCode = Integer.parseInt(another_key);
                    // Headers are the lines between the first line and the first empty line, so an
                    // empty line must exist at index 1 or later; lines after it form the body.
                    int headersEndIndex = playerInstanceLookupKey.indexOf("");
                    qi9.g(headersEndIndex > 0);
                    List headerLines = playerInstanceLookupKey.subList(1, headersEndIndex);
                    e05 headersBuilder = new e05(4);
                    headersBuilder.o(headerLines);
                    er5 responseHeaders = new er5(headersBuilder);
                    wc bodyReader = new wc(qr5.h);
                    int messageBodyStartIndex = headersEndIndex + 1;
                    String responseMessageBody = bodyReader.b(playerInstanceLookupKey.subList(messageBodyStartIndex, playerInstanceLookupKey.size()));
                    String responseCSeqHeader = responseHeaders.b("CSeq");
                    responseCSeqHeader.getClass();
                    int cSeq = Integer.parseInt(responseCSeqHeader);
                    w71 sessionInfoListener = rtspClient.a;
                    // Responses are matched to pending requests by CSeq; the entry is removed at
                    // once, so a second response with the same CSeq, or one with no pending
                    // request, is dropped silently.
                    rr5 pendingRequest = (rr5) sparseArray.get(cSeq);
                    if (pendingRequest != null) {
                        sparseArray.remove(cSeq);
                        int originalRequestMethod = pendingRequest.b;
                        try {
                            switch (responseStatusCode) {
                                case 200:
                                    // For 200 the action depends on the code of the request being
                                    // answered; codes 1, 3, 7, 8, 9, 11 and 12 need nothing
                                    // further, and an unlisted code throws IllegalStateException.
                                    switch (originalRequestMethod) {
                                        case 1:
                                        case 3:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 11:
                                        case 12:
                                            return;
                                        case 2:
                                            playerBridge.w(new cp7(26, responseHeaders, g26.a(responseMessageBody)));
                                            return;
                                        case 4: {
                                            // An empty Public list is treated as supporting
                                            // everything; only a non-empty list without method
                                            // code 2 is rejected.
                                            List supportedMethodsInDescribeString = r53.r(qr5.b(responseHeaders.b("Public")));
                                            // Once the keep-alive monitor L0 exists this reply is
                                            // ignored, so the follow-up request is not sent again.
                                            if (rtspClient.L0 != null) {
                                                return;
                                            }
                                            if (!supportedMethodsInDescribeString.isEmpty() && !supportedMethodsInDescribeString.contains(2)) {
                                                sessionInfoListener.e("DESCRIBE not supported.", null);
                                                return;
                                            }
                                            Uri describeUri = rtspClient.Y;
                                            String sessionId = rtspClient.J0;
                                            // Sends a request with method code 2 to the current
                                            // URI, with the session id and an Accept header asking
                                            // for application/sdp.
                                            messageToSend2.I(messageToSend2.o(2, sessionId, ah5.i(1, new Object[]{"Accept", "application/sdp"}, null), describeUri));
                                            return;
                                        }
                                        case 5:
                                            playerBridge.x();
                                            return;
                                        case 6: {
                                            String rangeHeader = responseHeaders.b("Range");
                                            // A missing Range header gives the default range c
                                            // instead of failing.
                                            sr5 parsedRange = rangeHeader == null ? sr5.c : sr5.a(rangeHeader);
                                            vg5 rtpInfos;
                                            try {
                                                String rtpInfoHeader = responseHeaders.b("RTP-Info");
                                                if (rtpInfoHeader == null) {
                                                    o53 emptyItr = r53.b;
                                                    rtpInfos = vg5.e;
                                                } else {
                                                    rtpInfos = tr5.a(rtspClient.Y, rtpInfoHeader);
                                                }
                                            } catch (iw4 e) {
                                                o53 emptyItr = r53.b;
                                                rtpInfos = vg5.e;
                                            }
                                            r53 receivedRtpInfos = r53.r(rtpInfos);
                                            int sessionState = rtspClient.N0;
                                            // This reply is accepted only in state 1 or 2, and it
                                            // moves the session to state 2.
                                            qi9.s(sessionState == 1 || sessionState == 2);
                                            rtspClient.N0 = 2;
                                            if (rtspClient.L0 == null) {
                                                // The keep-alive fires at half the session timeout;
                                                // with K0 at 60000 the first check is posted after
                                                // 30000 ms, and it is created only once per session.
                                                long initialDelayMs = rtspClient.K0 / 2L;
                                                cr5 keepAliveMonitor = new cr5(rtspClient, initialDelayMs);
                                                rtspClient.L0 = keepAliveMonitor;
                                                // Flag c keeps a monitor from being posted twice on
                                                // its handler.
                                                if (!keepAliveMonitor.c) {
                                                    keepAliveMonitor.c = true;
                                                    keepAliveMonitor.a.postDelayed(keepAliveMonitor, initialDelayMs);
                                                }
                                            }
                                            rtspClient.R0 = -9223372036854775807L;
                                            rtspClient.b.d(t77.V(parsedRange.a), receivedRtpInfos);
                                            return;
                                        }
                                        case 10: {
                                            String sessionHeader = responseHeaders.b("Session");
                                            String transportHeader = responseHeaders.b("Transport");
                                            if (sessionHeader == null || transportHeader == null) {
                                                // The thrown iw4 is caught below and reported
                                                // through dr5.g like any other parse failure.
                                                throw iw4.b("Missing mandatory session or transport header", null);
                                            }
                                            q2 sessionHeaderData = qr5.c(sessionHeader);
                                            // Not allowed in state -1; afterwards the session id
                                            // and timeout taken from the Session header replace
                                            // the stored ones before h() runs.
                                            qi9.s(rtspClient.N0 != -1);
                                            rtspClient.N0 = 1;
                                            rtspClient.J0 = (String) sessionHeaderData.c;
                                            rtspClient.K0 = sessionHeaderData.b;
                                            rtspClient.h();
                                            return;
                                        }
                                        default:
                                            throw new IllegalStateException();
                                    }
                                case 301:
                                case 302: {
                                    // State -1 is kept; any other state goes back to 0 before the
                                    // request is sent again to the new location.
                                    if (rtspClient.N0 != -1) {
                                        rtspClient.N0 = 0;
                                    }
                                    String locationHeader = responseHeaders.b("Location");
                                    if (locationHeader == null) {
                                        sessionInfoListener.e("Redirection without new location.", null);
                                        return;
                                    }
                                    rtspClient.Y = Uri.parse(locationHeader);
                                    pr5 mediaDescriptionFormat = qr5.d(rtspClient.Y);
                                    // A null from qr5.d keeps the previous I0 rather than clearing
                                    // it.
                                    if (mediaDescriptionFormat != null) {
                                        rtspClient.I0 = mediaDescriptionFormat;
                                    }
                                    Uri redirectUri = rtspClient.Y;
                                    String sessionId = rtspClient.J0;
                                    messageToSend2.I(messageToSend2.o(2, sessionId, ah5.i(1, new Object[]{"Accept", "application/sdp"}, null), redirectUri));
                                    return;
                                }
                                case 401: {
                                    // Gives up when there is no I0 or an authenticated retry was
                                    // already made (P0), so a second 401 fails the session instead
                                    // of looping.
                                    if (rtspClient.I0 == null || rtspClient.P0) {
                                        dr5.g(rtspClient, new ms0(qr5.g(originalRequestMethod) + " " + responseStatusCode));
                                        return;
                                    }
                                    s53 headerMultiMap = responseHeaders.a;
                                    r53 headers = headerMultiMap.get(er5.a("WWW-Authenticate"));
                                    if (headers.isEmpty()) {
                                        throw iw4.b("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Takes the first WWW-Authenticate value whose parsed kind b
                                    // is 2, otherwise the last value in the list.
                                    for (int i = 0; i < headers.size(); i++) {
                                        rtspClient.M0 = qr5.e((String) headers.get(i));
                                        if (rtspClient.M0.b == 2) {
                                            break;
                                        }
                                    }
                                    messageToSend2.H();
                                    // P0 is set after H(), so the retry counts as the one allowed
                                    // attempt.
                                    rtspClient.P0 = true;
                                    return;
                                }
                                case 461: {
                                    String failureMessage = qr5.g(originalRequestMethod) + " " + responseStatusCode;
                                    String transportHeader2 = pendingRequest.c.b("Transport");
                                    transportHeader2.getClass();
                                    // Only a rejected request with code 10 whose Transport lacks
                                    // "TCP" gets jr5; for example "RTP/AVP;unicast" there yields
                                    // jr5, while "RTP/AVP/TCP" or any other method yields ms0.
                                    dr5.g(rtspClient, originalRequestMethod == 10 && !transportHeader2.contains("TCP") ? new jr5(failureMessage) : new ms0(failureMessage));
                                    return;
                                }
                                default:
                                    dr5.g(rtspClient, new ms0(qr5.g(originalRequestMethod) + " " + responseStatusCode));
                                    return;
                            }
                        } catch (iw4 | IllegalArgumentException e2) {
                            dr5.g(rtspClient, new ms0((Exception) e2));
                        }
                    }
                    return;
                } else {
                    Matcher requestMatcher = qr5.a.matcher((CharSequence) playerInstanceLookupKey.get(0));
                    qi9.g(requestMatcher.matches());
                    String method = requestMatcher.group(1);
                    method.getClass();
                    // The method name and URI are parsed and thrown away, so a malformed value
                    // throws here even though neither is used after.
                    qr5.a(method);
                    String uriString = requestMatcher.group(2);
                    uriString.getClass();
                    Uri.parse(uriString);
                    int headersEndIndex2 = playerInstanceLookupKey.indexOf("");
                    qi9.g(headersEndIndex2 > 0);
                    List requestHeaderLines = playerInstanceLookupKey.subList(1, headersEndIndex2);
                    e05 requestHeadersBuilder = new e05(4);
                    requestHeadersBuilder.o(requestHeaderLines);
                    er5 headers2 = new er5(requestHeadersBuilder);
                    new wc(qr5.h).b(playerInstanceLookupKey.subList(headersEndIndex2 + 1, playerInstanceLookupKey.size()));
                    String cSeqHeader = headers2.b("CSeq");
                    cSeqHeader.getClass();
                    int cSeq2 = Integer.parseInt(cSeqHeader);
                    dr5 ownerClient = (dr5) messageToSend2.d;
                    // Every incoming request is answered with 405, copying the received CSeq into
                    // the reply headers.
                    z51 response = new z51(405, new er5(new e05(ownerClient.c, ownerClient.J0, cSeq2)), "");
                    er5 responseHeaders2 = (er5) response.c;
                    int statusCode = response.b;
                    // A reply must carry CSeq; qi9.g throws otherwise.
                    qi9.g(responseHeaders2.b("CSeq") != null);
                    n53 builder = new n53(4);
                    vg5 lines = null;
                    String reasonPhrase = null;
                    // Builds the status line's reason text; with the 405 above the line is
                    // "RTSP/1.0 405 Method Not Allowed", and an unlisted code calls wn4.o() and
                    // leaves the reply as null.
                    switch (statusCode) {
                        case 200:
                            reasonPhrase = "OK";
                            break;
                        case 301:
                            reasonPhrase = "Move Permanently";
                            break;
                        case 302:
                            reasonPhrase = "Move Temporarily";
                            break;
                        case 400:
                            reasonPhrase = "Bad Request";
                            break;
                        case 401:
                            reasonPhrase = "Unauthorized";
                            break;
                        case 404:
                            reasonPhrase = "Not Found";
                            break;
                        case 405:
                            reasonPhrase = "Method Not Allowed";
                            break;
                        case 454:
                            reasonPhrase = "Session Not Found";
                            break;
                        case 455:
                            reasonPhrase = "Method Not Valid In This State";
                            break;
                        case 456:
                            reasonPhrase = "Header Field Not Valid";
                            break;
                        case 457:
                            reasonPhrase = "Invalid Range";
                            break;
                        case 461:
                            reasonPhrase = "Unsupported Transport";
                            break;
                        case 500:
                            reasonPhrase = "Internal Server Error";
                            break;
                        case 505:
                            reasonPhrase = "RTSP Version Not Supported";
                            break;
                        default:
                            wn4.o();
                            break;
                    }
                    if (reasonPhrase != null) {
                        String utilTag = t77.a;
                        Locale locale = Locale.US;
                        builder.c("RTSP/1.0 " + statusCode + " " + reasonPhrase);
                        s53 headerMap = responseHeaders2.a;
                        // Each header value becomes its own "name: value" line, so a name with two
                        // values is written twice.
                        Iterator iterator = headerMap.e.keySet().j_3();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            r53 itemDatumList = headerMap.get(name);
                            for (int i = 0; i < itemDatumList.size(); i++) {
                                builder.c(String.format(Locale.US, "%s: %s", new Object[]{name, itemDatumList.get(i)}));
                            }
                        }
                        // The empty line ends the header block and the body follows as the last
                        // line.
                        builder.c("");
                        builder.c((String) response.d);
                        lines = builder.g();
                    }
                    ownerClient.Z.h(lines);
                    // The local sequence counter never goes backwards: with b at 3 and an incoming
                    // CSeq of 7 it becomes 8, while a CSeq of 1 leaves it at 3.
                    messageToSend2.b = Math.max(messageToSend2.b, cSeq2 + 1);
                    return;
                }
            }
            case 11: {
                f86 phenotypeFlagCommitter = (f86) this.first;
                ListenableFuture flagFuture = (ListenableFuture) this.second;
                String utilTag = t77.a;
                Set pendingFlags = phenotypeFlagCommitter.e;
                // Each finished future leaves the pending set; D2 runs only when the last one is
                // removed and Y is still false.
                pendingFlags.remove(flagFuture);
                if (pendingFlags.isEmpty() && !phenotypeFlagCommitter.Y) {
                    phenotypeFlagCommitter.D2(phenotypeFlagCommitter.W1(), false, false);
                    return;
                }
                return;
            }
            case 12: {
                RouteDiscovery dlnaStreamServer = (RouteDiscovery) this.first;
                String reason = (String) this.second;
                Object fieldRef1 = dlnaStreamServer.context;
                // The waited time in the message is the fixed 30000 ms, not a measured value.
                Log.w("SampleCastDlna", "renderer never fetched the media " + LogFormat.join(new LogField("servedFrom", reason), new LogField("waitedMs", Long.valueOf(30000L))));
                return;
            }
            case 13: {
                RouteDiscovery dlnaStreamServer2 = (RouteDiscovery) this.first;
                Socket socket = (Socket) this.second;
                try {
                    try {
                        try {
                            // Reads time out after 30 seconds, so a client that stops sending
                            // cannot hold this thread forever.
                            socket.setSoTimeout(30000);
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(socket.getInputStream());
                            OutputStream out = socket.getOutputStream();
                            String rawHead = RouteDiscovery.readHttpHeaders(bufferedInputStream);
                            RequestHead om = null;
                            if (rawHead != null) {
                                om = HttpHeadParser.parse(rawHead);
                            }
                            // A missing or unparsable request head gets 400 with no transfer-mode
                            // value.
                            if (om == null) {
                                RouteDiscovery.sendError(out, 400, null);
                            } else {
                                String dlnaMode = om.getHeader("transferMode.dlna.org");
                                ServedMedia fieldRef2 = (ServedMedia) dlnaStreamServer2.cachedSettings;
                                // Only the single path of the currently served media is answered;
                                // a request for any other path, or when nothing is being served,
                                // gets 404.
                                if (fieldRef2 == null || !om.path.equals((String) fieldRef2.c)) {
                                    RouteDiscovery.sendError(out, 404, dlnaMode);
                                } else if (om.method.equals("GET") || om.method.equals("HEAD")) {
                                    // Cancelling under lock and clearing the field inside the same
                                    // block keeps another thread from seeing a cancelled future
                                    // still stored there.
                                    synchronized (dlnaStreamServer2.lock) {
                                        Future watchdog = (ScheduledFuture) dlnaStreamServer2.watchdogFuture;
                                        if (watchdog != null) {
                                            watchdog.cancel(false);
                                        }
                                        dlnaStreamServer2.watchdogFuture = null;
                                    }
                                    String originalUrl = (String) fieldRef2.b;
                                    if (StringsKt.startsWith(originalUrl, "http://", false) || StringsKt.startsWith(originalUrl, "https://", false)) {
                                        dlnaStreamServer2.proxyRemote(om, originalUrl, out);
                                    } else {
                                        RouteDiscovery.serveFile(om, originalUrl, out);
                                    }
                                } else {
                                    // Methods other than GET and HEAD get 405, echoing the
                                    // transfer-mode header.
                                    RouteDiscovery.sendError(out, 405, dlnaMode);
                                }
                            }
                        } catch (IOException e) {
                            // I/O failures drop the connection; the socket is closed below
                        }
                    } catch (Throwable t) {
                        try {
                            throw t;
                        } finally {
                            // closeFinally gets the socket together with the throwable before that
                            // throwable is rethrown.
                            CloseableKt.closeFinally(socket, t);
                        }
                    }
                    // Reached after a normal reply or a swallowed IOException; the other path
                    // closes through closeFinally instead.
                    socket.close();
                } catch (Throwable thrown) {
                    // Rethrows unchanged without adding a throws clause to run().
                    throw rethrow(thrown);
                }
                return;
            }
            default: {
                kf3 wakeLockTask = (kf3) this.first;
                AtomicBoolean wakeLockHeld = (AtomicBoolean) this.second;
                am6 wakeLockManager = (am6) wakeLockTask.b;
                // The release runs on a new named thread and only while the held flag is true;
                // when it is false nothing is started.
                if (wakeLockHeld.get()) {
                    new Thread(new LockReleaseRunnable(0, wakeLockManager, wakeLockHeld), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass; it always throws, so the return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
