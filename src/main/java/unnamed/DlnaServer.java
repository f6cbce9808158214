/*
 * Plays a source on a renderer by exposing it at an http URL on a local listening socket and
 * handing that URL over. load() probes http and https sources with a HEAD request, picks a LAN
 * address, opens the socket and its accept thread on first use, registers the source under a
 * random path and arms a 30 second timer. It then sends Stop, waits out any TRANSITIONING state
 * and sets the transport URI, retrying once. Time and pauses come from the clock and sleep
 * function fields.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DlnaServer {
    /**
     * Set at the end of load(): the requested position when it is positive, otherwise null.
     */
    public Long startPosition;
    public final DlnaRenderer renderer;
    public final RouteDiscovery streamServer;
    public final Sleeper sleeper;
    public final Function0 clock;
    public final Function1 sleep;

    public DlnaServer(DlnaRenderer dlnaRenderer, RouteDiscovery dlnaStreamServer) {
        Sleeper sleeper = new Sleeper();
        SystemTimeSource systemTimeSource = SystemTimeSource.INSTANCE;
        SleepFunction sleepFunction = SleepFunction.INSTANCE;
        this.renderer = dlnaRenderer;
        this.streamServer = dlnaStreamServer;
        this.sleeper = sleeper;
        this.clock = systemTimeSource;
        this.sleep = sleepFunction;
    }

    /**
     * Serves the source from a local address and hands its URL to the renderer.
     */
    public final void load(long position, String sourceUrl, String title, String metadata) throws IOException, DlnaException {
        RouteDiscovery streamServer = this.streamServer;
        // The prefix checks are case-sensitive; sources with other schemes skip the probe and go
        // straight to address selection.
        if (StringsKt.startsWith(sourceUrl, "http://", false) || StringsKt.startsWith(sourceUrl, "https://", false)) {
            // Make sure the source answers before the renderer is pointed at it
            int responseCode;
            try {
                HttpURLConnection connection = streamServer.openConnection(sourceUrl, "HEAD", null);
                try {
                    responseCode = connection.getResponseCode();
                } finally {
                    // disconnect() sits in finally so the connection is released even when reading
                    // the status throws.
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Any failure to open or read the response becomes a DlnaException.
                throw new DlnaException("Could not reach the source", e);
            }
            // Any status of 400 or above, such as 404 or 503, stops the load with a DlnaException.
            if (responseCode >= 400) {
                throw new DlnaException(Strings.concat(responseCode, "The source answered "), null);
            }
        }
        ArrayList addresses = ((DlnaClient) streamServer.context).listAddresses();
        LanAddress chosen = AddressPicker.pick(addresses);
        // A null pick aborts the load before any socket is opened.
        if (chosen == null) {
            throw new DlnaException("No LAN address to serve from", null);
        }
        String mediaUrl;
        // Socket creation, the served-media slot and the timer are all changed under this lock, so
        // two concurrent loads cannot open two sockets or leave two timers armed.
        synchronized (streamServer.lock) {
            ServerSocket serverSocket = (ServerSocket) streamServer.dataSource;
            // The socket is created once and then reused; port 0 lets the system choose a free
            // port, read back later through getLocalPort().
            if (serverSocket == null) {
                serverSocket = new ServerSocket();
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(0));
                streamServer.dataSource = serverSocket;
                Threads.start("sample_player-dlna-accept", new ChannelTask(14, serverSocket, streamServer));
            }
            // Random path, so the stream URL cannot be guessed
            StringBuilder builder = new StringBuilder(24);
            for (int i = 0; i < 24; i++) {
                // Each of the 24 characters is drawn from 36 letters and digits, giving 36^24
                // possible paths.
                builder.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(((SecureRandom) streamServer.settingsProvider).nextInt(36)));
            }
            String path = "/" + builder.toString() + ".mp4";
            // The field holds one entry, so this replaces whatever an earlier load stored.
            streamServer.cachedSettings = new ServedMedia(sourceUrl, path);
            String chosenText = chosen.name + " " + chosen.address;
            LogField chosenField = new LogField("chosen", chosenText);
            // The candidate list is built only for the log line below.
            ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
            int size = addresses.size();
            int i = 0;
            while (i < size) {
                Object o = addresses.get(i);
                i++;
                LanAddress candidate = (LanAddress) o;
                candidates.add(candidate.name + " " + candidate.address);
            }
            Log.i("SamplePlayerDlna", "serving address chosen " + LogFormat.join(chosenField, new LogField("candidates", candidates)));
            String host = chosen.address;
            // Any earlier timer is cancelled without interrupting it, then a task for this host is
            // scheduled 30000 ms out.
            Future expiry = (ScheduledFuture) streamServer.watchdogFuture;
            if (expiry != null) {
                expiry.cancel(false);
            }
            streamServer.watchdogFuture = ((ScheduledExecutorService) streamServer.watchdogExecutor).schedule(new TaskDispatcher(12, streamServer, host), 30000L, TimeUnit.MILLISECONDS);
            mediaUrl = "http://" + chosen.address + ":" + serverSocket.getLocalPort() + path;
        }
        // A failing Stop is ignored
        try {
            if (false) {
                throw (UpnpActionException) null;
            }
            this.renderer.invokeAction("Stop");
        } catch (UpnpActionException e) {
        }
        // The new URI is set only after the renderer has left TRANSITIONING following Stop, or
        // after 20 seconds.
        waitWhileTransitioning();
        DlnaRenderer renderer = this.renderer;
        try {
            if (false) {
                throw (UpnpActionException) null;
            }
            renderer.setAvTransportUri(mediaUrl, title, metadata);
        } catch (UpnpActionException e) {
            // Retry once after a short pause
            Function1 sleep = this.sleep;
            sleep.invoke(1000L);
            // A second failure is not caught here and leaves load(), so startPosition keeps its
            // previous value.
            renderer.setAvTransportUri(mediaUrl, title, metadata);
        }
        Long boxedPosition = position;
        this.startPosition = position > 0L ? boxedPosition : null;
    }

    /**
     * Only waits out a TRANSITIONING state, with the same 20 second limit as load().
     */
    public final void refresh() {
        waitWhileTransitioning();
    }

    /**
     * Waits up to 20 seconds while the renderer reports TRANSITIONING.
     */
    public final void waitWhileTransitioning() {
        Function0 clock = this.clock;
        long now = ((Number) clock.invoke()).longValue();
        // The deadline is fixed once; each pass reads the transport state and then sleeps 300 ms,
        // so a timeout allows roughly 20000 / 300, about 67 pauses, and returns without an error.
        long deadline = now + 20000L;
        while (((Number) clock.invoke()).longValue() < deadline && this.renderer.getTransportInfo().state == TransportState.TRANSITIONING) {
            Long pause = 300L;
            this.sleep.invoke(pause);
        }
    }
}
