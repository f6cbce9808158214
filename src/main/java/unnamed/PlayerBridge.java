/*
 * Multi-role adapter that keeps two untyped references, host and player, and implements many
 * unrelated callback interfaces over them: a MediaPlayer-backed player, a timestamp search over
 * stream packs, one-entry caches of loader futures, a settings-page launcher for a method channel,
 * a name/value header list, per-attribute SoundPool creation, sequenced futures, and some
 * telemetry and streaming hooks. The constructor chosen decides what host and player hold, and
 * each method casts them to the types it needs, so a method may only be called on an instance
 * built with matching contents; otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.HandlerThread;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerBridge implements ig4, h60, zp2, t06, w35, g42, c50, m30 {
    /**
     * A single qu1 shared by every instance built from a j82, all of which use it as their player.
     */
    public static final qu1 pool = new qu1(8);
    /**
     * Meaning depends on the constructor: a MediaPlayer, a parse buffer, a one-entry cache record,
     * an Activity, a list or map, among others.
     */
    public Object player;
    /**
     * The companion reference, likewise set by the constructor and cast by each method to the type
     * it expects.
     */
    public Object host;

    /**
     * Code 7 gives a map host and a list player for storeByKey, 11 an AtomicReference host that
     * submitSequenced uses as the chain's tail, 21 two counters, 24 a worker thread with a Handler
     * on it; any other code builds gh0 over an empty list plus an f95.
     */
    public PlayerBridge(final int n) {
        switch (n) {
            case 7: {
                this.host = new HashMap<>();
                this.player = new ArrayList<>();
                return;
            }
            case 11: {
                this.host = new AtomicReference<>(e53.b);
                this.player = new x84(20);
                return;
            }
            case 21: {
                this.host = new AtomicLong();
                this.player = new AtomicLong();
                return;
            }
            case 24: {
                final HandlerThread thread = new HandlerThread("com.llfbandit.record");
                // The thread must be started before getLooper, which returns null for a thread
                // that is not running; nothing in this class stops it afterwards.
                thread.start();
                this.host = thread;
                this.player = new Handler(thread.getLooper());
                return;
            }
            default: {
                final gh0 gh0 = new gh0();
                gh0.a = ih9.c(EmptyList.INSTANCE);
                this.host = gh0;
                this.player = new f95(6);
                return;
            }
        }
    }

    /**
     * Code 14 pairs the database with an identity-based set; every other code wraps the database
     * in wj1.
     */
    public PlayerBridge(final WorkDatabase_Impl host, final int n) {
        switch (n) {
            default: {
                this.host = host;
                this.player = new wj1(host, 3);
                break;
            }
            case 14: {
                this.host = host;
                this.player = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
                break;
            }
        }
    }

    public PlayerBridge(final d71 d71, final int n) {
        switch (n) {
            default: {
                // The handler is built with this before host is assigned and registered on the
                // channel right after; code 22 picks the platform-views channel, any other code
                // the localization channel, and player stays null.
                final sv7 value = new sv7(this, 21);
                this.host = new kg4(d71, "flutter/localization", kx2.d, null);
                ((kg4)this.host).b(value);
                break;
            }
            case 22: {
                final cp5 value2 = new cp5(this, 26);
                this.host = new kg4(d71, "flutter/platform_views_2", ud6.b, null);
                ((kg4)this.host).b(value2);
                break;
            }
        }
    }

    public PlayerBridge(final zl4 host, final cp5 player) {
        this.host = host;
        this.player = player;
    }

    public PlayerBridge(final Object player, final Object host) {
        this.player = player;
        this.host = host;
    }

    public PlayerBridge() {
    }

    public PlayerBridge(final String player, final ot7 host, final kc4 kc4) {
        this.player = player;
        this.host = host;
    }

    public PlayerBridge(final dr5 player) {
        this.player = player;
        this.host = t77.r(null);
    }

    public PlayerBridge(final j82 host) {
        this.host = host;
        this.player = pool;
    }

    /**
     * Player stays null here, which the caches in l, m and o read as having no earlier request.
     */
    public PlayerBridge(final h60 h60) {
        this.host = h60;
    }

    /**
     * The flag only selects this overload; note the argument order is host first, unlike the
     * two-Object constructor.
     */
    public PlayerBridge(final Object host, final Object player, final boolean b) {
        this.player = player;
        this.host = host;
    }

    public void reportSlowFrames(final String s, final long n) {
        // Removing the entry means a view name is reported once per stored record; a second call
        // with the same name finds nothing and only logs a warning.
        final ph1 ph1 = (ph1)((ConcurrentHashMap)this.player).remove(s);
        final na3 na3 = (na3)this.host;
        if (ph1 == null) {
            rf8.b(na3, la3.WARN, ma3.TELEMETRY, new g10(s, 18), null, false, 56);
            return;
        }
        // Counts come from the record's three counters, while the config block sent with them is
        // fixed and not taken from the record.
        final int count = ph1.a.get();
        final int ignoredCount = ph1.b.get();
        final int missedCount = ph1.c.get();
        final mz3 metric = new mz3();
        metric.put("metric_type", "rum ui slowness");
        final mz3 slowness = new mz3();
        slowness.put("view_duration", n);
        final mz3 slowFrames = new mz3();
        slowFrames.put("count", count);
        slowFrames.put("ignored_count", ignoredCount);
        slowFrames.put("missed_count", missedCount);
        final mz3 config = new mz3();
        config.put("max_count", 1000);
        config.put("slow_frame_threshold", 2.0F);
        config.put("max_duration", 700000000L);
        config.put("view_min_duration", 1000000000L);
        slowFrames.put("config", config.b());
        slowness.put("slow_frames", slowFrames.b());
        metric.put("rum_ui_slowness", slowness.b());
        final mz3 built = metric.b();
        rf8.e(na3, fd1.f, built, 0.75F);
    }

    public ListenableFuture submitSequenced(final bo bo, final Executor executor) {
        final b02 b02 = new b02(a02.NOT_RUN);
        b02.b = executor;
        b02.a = this;
        final f95 f95 = new f95(b02, bo, 11, false);
        // a46 becomes the new tail in host through the atomic getAndSet below, so concurrent
        // callers each receive a different predecessor and the tasks form one chain; host must
        // already hold a future, as the code-11 constructor arranges.
        final a46 a46 = new a46();
        // Each new task waits for the one submitted before it
        final ListenableFuture previous = (ListenableFuture)((AtomicReference)this.host).getAndSet(a46);
        final cz6 cz6 = new cz6();
        cz6.Z = new bz6(cz6, f95);
        // cz6 wraps the task and is queued to run on b02's executor once the previous future
        // finishes.
        previous.addListener(cz6, b02);
        final ListenableFuture future = eq2.e(cz6);
        // ez0 listens on both the returned future and the task wrapper, running on al1.INSTANCE.
        final ez0 ez0 = new ez0(cz6, a46, previous, future, b02, 2);
        final al1 instance = al1.INSTANCE;
        future.addListener(ez0, instance);
        cz6.addListener(ez0, instance);
        return future;
    }

    @Override
    public void a() {
        ((MediaPlayer)this.player).pause();
    }

    @Override
    public void b() {
        ((MediaPlayer)this.player).prepareAsync();
    }

    /**
     * Searches the next bytes of the input for the pack whose timestamp lies just below target n,
     * peeking up to 20000 bytes from the current position. Results: -1 with the first timestamp
     * when even that one is past n; 0 with an offset when a timestamp within 100000 below n, or
     * the one just before an overshoot, is found; -2 with the last timestamp and last pack end
     * when the window runs out first; b50.d when no timestamp was read.
     */
    @Override
    public b50 c(final a42 a42, final long n) {
        final bw4 bw4 = (bw4)this.player;
        final long position = a42.getPosition();
        final int n2 = (int)Math.min(20000L, a42.getLength() - position);
        bw4.K(n2);
        a42.E(bw4.a, 0, n2);
        int lastPackEnd = -1;
        int lastTimestampOffset = -1;
        // Long.MIN_VALUE + 1 serves as the no-timestamp marker, both here and for timestamps va5.c
        // cannot read.
        long lastTimestamp = -9223372036854775807L;
        // Walk the pack headers in the peeked bytes and compare their timestamps with the target
        while (bw4.a() >= 4) {
            // Any other 4-byte value means the scan is not aligned on a pack, so it advances one
            // byte and tries again.
            if (wd2.a(bw4.a, bw4.b) != 442) {
                bw4.O(1);
                continue;
            }
            bw4.O(4);
            final long c = va5.c(bw4);
            if (c != -9223372036854775807L) {
                // Raw timestamps pass through the host's converter before they are compared with
                // n.
                final long b2 = ((vu6)this.host).b(c);
                if (b2 > n) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new b50(-1, b2, position);
                    }
                    return new b50(0, -9223372036854775807L, position + lastTimestampOffset);
                }
                lastTimestamp = b2;
                lastTimestampOffset = bw4.b;
                // Example: n = 1,000,000 with packs at 500,000 and 950,000: the first is stored
                // because 600,000 is not past n, the second gives 1,050,000 > n, so the second's
                // offset is returned with code 0.
                if (100000L + lastTimestamp > n) {
                    return new b50(0, -9223372036854775807L, position + lastTimestampOffset);
                }
            }
            final int limit = bw4.c;
            skipPack: {
                // Each shortage of bytes while skipping jumps to the limit, which ends the outer
                // loop with the pack left unfinished.
                if (bw4.a() < 10) {
                    bw4.N(limit);
                    break skipPack;
                }
                // Skips the rest of the fixed header; the low three bits of the next byte give how
                // many more bytes to skip.
                bw4.O(9);
                final int n9 = bw4.A() & 0x7;
                if (bw4.a() < n9) {
                    bw4.N(limit);
                    break skipPack;
                }
                bw4.O(n9);
                if (bw4.a() < 4) {
                    bw4.N(limit);
                    break skipPack;
                }
                // An optional block starting with 443 is skipped by its two-byte length.
                if (wd2.a(bw4.a, bw4.b) == 443) {
                    bw4.O(4);
                    final int h = bw4.H();
                    if (bw4.a() < h) {
                        bw4.N(limit);
                        break skipPack;
                    }
                    bw4.O(h);
                }
                // Each following packet whose word starts with the 0x000001 prefix is skipped by
                // its length, stopping at the next pack (442), at 441 or at a word without that
                // prefix; a length past the data is clamped to the limit.
                while (bw4.a() >= 4) {
                    final int a2 = wd2.a(bw4.a, bw4.b);
                    if (a2 == 442 || a2 == 441 || a2 >>> 8 != 1) {
                        break;
                    }
                    bw4.O(4);
                    if (bw4.a() < 2) {
                        bw4.N(limit);
                        break;
                    }
                    final int h2 = bw4.H();
                    bw4.N(Math.min(bw4.c, bw4.b + h2));
                }
            }
            // Set after every pack, including one cut short at the limit.
            lastPackEnd = bw4.b;
        }
        if (lastTimestamp != -9223372036854775807L) {
            return new b50(-2, lastTimestamp, position + lastPackEnd);
        }
        return b50.d;
    }

    @Override
    public void d(final boolean looping) {
        ((MediaPlayer)this.player).setLooping(looping);
    }

    @Override
    public void e(final Throwable t) {
        // Target code 2 with a cancellation goes to dm8.a with a VideoCapture message; every other
        // failure goes to dm8.l with the target name and the throwable.
        final int f = ((rl6)this.host).f;
        if (f == 2 && t instanceof CancellationException) {
            dm8.a("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
        }
        else {
            dm8.l("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(jv9.b(f)), t);
        }
    }

    @Override
    public void f(final eq eq) {
        final MediaPlayer mediaPlayer = (MediaPlayer)this.player;
        mediaPlayer.setAudioAttributes(eq.a());
        // Wake mode is set only when eq.b is true, using the application context held by the
        // host's xp7.a.
        if (!eq.b) {
            return;
        }
        final xp7 xp7 = (xp7)this.host;
        final Context b = xp7.a.b;
        if (b != null) {
            mediaPlayer.setWakeMode(b.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            return;
        }
        // If it returns, throw null raises a NullPointerException.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public void g(final int n) {
        ((MediaPlayer)this.player).seekTo(n);
    }

    @Override
    public Object get() {
        // Builds a pf4 from the host's Context and the x84 supplied by player.
        return new pf4((Context)((n8)this.host).b, (x84)((cg2)this.player).get());
    }

    @Override
    public Integer getDuration() {
        final Integer n = ((MediaPlayer)this.player).getDuration();
        Integer n2;
        // MediaPlayer reports -1 when no duration is available; that becomes null, which p treats
        // like zero.
        if (n == -1) {
            n2 = null;
        }
        else {
            n2 = n;
        }
        return n2;
    }

    @Override
    public Integer h() {
        return ((MediaPlayer)this.player).getCurrentPosition();
    }

    @Override
    public void i(final Object o) {
        // Removes the host entry from pi3's queue when this callback fires.
        final pi3 pi3 = (pi3)this.player;
        ((ConcurrentLinkedQueue)pi3.b).remove((i46)this.host);
        if (!((ConcurrentLinkedQueue)pi3.b).isEmpty()) {
            Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + ((i46)this.host).a);
        }
    }

    @Override
    public void j(final float n, final float n2) {
        ((MediaPlayer)this.player).setVolume(n, n2);
    }

    @Override
    public void k(final xa6 xa6) {
        // reset returns the MediaPlayer to its idle state first, so xa6 always works on a freshly
        // reset player whatever state it was in.
        this.reset();
        xa6.a((MediaPlayer)this.player);
    }

    /**
     * One-entry cache over host.l: the same Uri as the last request returns the stored future
     * without calling host; a different one calls host and replaces the entry, so l(u1), l(u1),
     * l(u2), l(u1) reaches host three times.
     */
    @Override
    public ListenableFuture l(final Uri uri) {
        final ro7 player = (ro7)this.player;
        if (player != null && player.b != null && ((Uri)((ro7)this.player).b).equals(uri)) {
            return (ListenableFuture)((ro7)this.player).c;
        }
        final ListenableFuture l = ((h60)this.host).l(uri);
        final ro7 ro7 = new ro7();
        ro7.a = null;
        ro7.b = uri;
        ro7.c = l;
        this.player = ro7;
        return l;
    }

    /**
     * Matches the cached entry by Uri first, then by byte key, since an entry from l or o carries
     * only one of them; a null from host is returned without touching the cache.
     */
    @Override
    public ListenableFuture m(final v54 v54) {
        final ro7 player = (ro7)this.player;
        if (player != null) {
            if (player.b != null && ((Uri)((ro7)this.player).b).equals(v54.n)) {
                return (ListenableFuture)((ro7)this.player).c;
            }
            if (((ro7)this.player).a != null && Arrays.equals((byte[])((ro7)this.player).a, v54.k)) {
                return (ListenableFuture)((ro7)this.player).c;
            }
        }
        final ListenableFuture m = ((h60)this.host).m(v54);
        if (m == null) {
            return null;
        }
        final ro7 ro7 = new ro7();
        ro7.a = v54.k;
        ro7.b = v54.n;
        ro7.c = m;
        this.player = ro7;
        return m;
    }

    /**
     * A null from the host's lookup ends the chain with null; otherwise player names the looked-up
     * value.
     */
    @Override
    public String n(final Object o) {
        final Object e = ((hz1)this.host).e(o);
        if (e == null) {
            return null;
        }
        return ((t06)this.player).n(e);
    }

    /**
     * Byte-keyed form of the same cache; arrays are compared by content, so an equal copy is a
     * hit.
     */
    @Override
    public ListenableFuture o(final byte[] array) {
        final ro7 player = (ro7)this.player;
        if (player != null && ((ro7)this.player).a != null && Arrays.equals(array, (byte[])((ro7)this.player).a)) {
            return (ListenableFuture)((ro7)this.player).c;
        }
        final ListenableFuture o = ((h60)this.host).o(array);
        final ro7 ro7 = new ro7();
        ro7.a = array;
        ro7.b = null;
        ro7.c = o;
        this.player = ro7;
        return o;
    }

    /**
     * Handles two channel methods on the host Context; any other name answers notImplemented.
     */
    @Override
    public void onMethodCall(final dg4 dg4, final jg4 jg4) {
        final Context context = (Context)this.host;
        final String a = dg4.a;
        if (Intrinsics.areEqual(a, "openAppSettings")) {
            this.startSettingsActivity(this.buildAppSettingsIntent(), (bj2)jg4);
            return;
        }
        if (!Intrinsics.areEqual(a, "openNotificationSettings")) {
            ((bj2)jg4).notImplemented();
            return;
        }
        // Below API 26 there is no per-app notification settings action, so the app details page
        // opens instead.
        if (Build.VERSION.SDK_INT < 26) {
            this.startSettingsActivity(this.buildAppSettingsIntent(), (bj2)jg4);
            return;
        }
        final Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        try {
            // Same launch rule as startSettingsActivity: an Activity in player is used directly,
            // otherwise the Context with the new-task flag.
            if (this.player != null) {
                ((Activity)this.player).startActivity(putExtra);
            }
            else {
                context.startActivity(putExtra.addFlags(268435456));
            }
            ((bj2)jg4).success(null);
            return;
        }
        catch (final ActivityNotFoundException ex) {
            // If the notification screen is missing, the app details page is tried, and only that
            // failure reaches the caller as an error.
            this.startSettingsActivity(this.buildAppSettingsIntent(), (bj2)jg4);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final wl6 value = (wl6)o;
        final yq1 yq1 = (yq1)((cc1)this.player).b;
        // With yq1.X set, the delivered wl6 is closed straight away rather than handed on, so it
        // is not left open.
        if (yq1.X.get()) {
            value.close();
            return;
        }
        yq1.b(new do0(27, yq1, value), new r2(value, 27));
    }

    /**
     * True for an unknown (null) or zero duration.
     */
    @Override
    public boolean p() {
        final Integer duration = this.getDuration();
        return duration == null || duration == 0;
    }

    @Override
    public void q(final float n) {
        // Speed is changed on a copy of the current playback params, keeping their other settings.
        final MediaPlayer mediaPlayer = (MediaPlayer)this.player;
        mediaPlayer.setPlaybackParams(((MediaPlayer)this.player).getPlaybackParams().setSpeed(n));
    }

    @Override
    public void r() {
        // Replaces the parse buffer's contents with t77.b so the next c call starts from a fresh
        // peek.
        final bw4 bw4 = (bw4)this.player;
        final byte[] b = t77.b;
        bw4.L(b, b.length);
    }

    @Override
    public void release() {
        ((MediaPlayer)this.player).reset();
        ((MediaPlayer)this.player).release();
    }

    @Override
    public void reset() {
        ((MediaPlayer)this.player).reset();
    }

    public Intent buildAppSettingsIntent() {
        // Addresses this app's details page by a package Uri built from the host's package name.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", ((Context)this.host).getPackageName(), (String)null));
    }

    @Override
    public void start() {
        // Playback is driven through q with the rate stored in xp7.i rather than a direct
        // MediaPlayer.start; a nonzero speed set on a MediaPlayer starts it playing.
        this.q(((xp7)this.host).i);
    }

    @Override
    public void stop() {
        ((MediaPlayer)this.player).stop();
    }

    /**
     * Records the value under its key in the map and drops the first matching key from the list in
     * player.
     */
    public void storeByKey(final Object o, final String s) {
        ((HashMap)this.host).put(s, o);
        ((ArrayList)this.player).remove(s);
    }

    /**
     * Keeps one SoundPool per distinct AudioAttributes, created on first use with room for 32
     * streams; later calls with equal attributes reuse it.
     */
    public void ensureSoundPool(final eq eq) {
        final AudioAttributes a = eq.a();
        final HashMap hashMap = (HashMap)this.player;
        if (!hashMap.containsKey(a)) {
            final SoundPool build = new SoundPool.Builder().setAudioAttributes(a).setMaxStreams(32).build();
            ((ps)this.host).b("Create SoundPool with " + a);
            final va6 va6 = new va6(Objects.requireNonNull(build));
            // Load completions for this pool go to ra6 together with this bridge and the pool's
            // va6 wrapper.
            build.setOnLoadCompleteListener(new ra6(this, va6));
            hashMap.put(a, va6);
        }
    }

    /**
     * Entries live in one flat list of alternating names and values. Names must be non-empty and
     * values non-null, and every character of both must lie from 0x20 to 0x7E; a failed check is
     * reported through zd.l and leaves the list unchanged.
     */
    public void addHeader(final String s, final String s2) {
        final ArrayList b = ((fx2)this.player).b;
        if (s.isEmpty()) {
            zd.l("name is empty");
            return;
        }
        for (int i = 0; i < s.length(); ++i) {
            final char char1 = s.charAt(i);
            if (char1 <= '\u001f' || char1 >= '\u007f') {
                zd.l(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(char1), Integer.valueOf(i), s));
                return;
            }
        }
        if (s2 == null) {
            zd.l("value == null");
            return;
        }
        for (int j = 0; j < s2.length(); ++j) {
            final char char2 = s2.charAt(j);
            if (char2 <= '\u001f' || char2 >= '\u007f') {
                zd.l(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(char2), Integer.valueOf(j), s2));
                return;
            }
        }
        // Drop every existing name/value pair with the same name before adding the new one
        int n = 0;
        // Example: [A, 1, B, 2, a, 3] with name A: index 0 matches and its pair is removed, n
        // stays 0 to check B; at index 2, a matches, leaving [B, 2], and then A with its trimmed
        // value is appended.
        while (n < b.size()) {
            if (s.equalsIgnoreCase((String)b.get(n))) {
                b.remove(n);
                b.remove(n);
                n -= 2;
            }
            n += 2;
        }
        b.add(s);
        // Only the value is trimmed; the name is stored as given.
        b.add(s2.trim());
    }

    /**
     * Builds tracks from a session description and hands them to the player; a malformed range
     * attribute or no usable format ends with an error on dr5.a and no tracks.
     */
    public void prepareTracks(final cp7 cp7) {
        final dr5 dr5 = (dr5)this.player;
        // Without a range attribute the default sr5.c is used.
        sr5 timing = sr5.c;
        final String s = (String)((f26)cp7.c).a.get("range");
        if (s != null) {
            try {
                timing = sr5.a(s);
            }
            catch (final iw4 ex) {
                dr5.a.e("SDP format error.", ex);
                return;
            }
        }
        final Uri y0 = dr5.Y;
        sl9.b(4, "initialCapacity");
        // Starts with room for four tracks, grows the array through j53.b when full, and is turned
        // into the list k by r53.k.
        Object[] array = new Object[4];
        int n2 = 0;
        for (int n = 0; n < ((f26)cp7.c).b.d; ++n) {
            final v44 v44 = (v44)((f26)cp7.c).b.get(n);
            // Only payload formats from this list become tracks
            switch (eh9.l(v44.j.b)) {
                case "MPEG4-GENERIC":
                case "L8":
                case "AC3":
                case "AMR":
                case "L16":
                case "VP8":
                case "VP9":
                case "H264":
                case "H265":
                case "OPUS":
                case "PCMA":
                case "PCMU":
                case "MP4A-LATM":
                case "AMR-WB":
                case "MP4V-ES":
                case "H263-1998":
                case "H263-2000": {
                    final lr5 lr5 = new lr5((er5)cp7.b, v44, y0);
                    final int size = n2 + 1;
                    final int b4 = j53.b(array.length, size);
                    if (b4 > array.length) {
                        array = Arrays.copyOf(array, b4);
                    }
                    array[n2] = lr5;
                    n2 = size;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        final vg5 k = r53.k(array, n2);
        final w71 w71 = dr5.a;
        if (k.isEmpty()) {
            w71.e("No playable track.", null);
            return;
        }
        final long b = timing.b;
        final ir5 b2 = (ir5)w71.b;
        // Each track gets its index in the list, is added to b2.e and is started through b0.
        for (int i = 0; i < k.d; ++i) {
            final lr5 lr5 = (lr5)k.get(i);
            final hr5 e = new hr5(b2, lr5, i, b2.Y);
            b2.e.add(e);
            e.b.b0(e.a.b, b2.c, 0);
        }
        final kr5 b3 = (kr5)b2.X.b;
        // L0 comes from the range length; M0 and N0 record whether the range has an end rather
        // than the unset marker, and z() runs after all four are set.
        b3.L0 = t77.V(b - timing.a);
        b3.M0 = (b != -9223372036854775807L);
        b3.N0 = (b == -9223372036854775807L);
        b3.O0 = false;
        b3.z();
        dr5.O0 = true;
    }

    /**
     * Allowed only in state 2, as checked by qi9.s; it moves to state 1 and clears Q0. If R0 holds
     * a time rather than the unset marker, that time is converted with t77.n0 and passed to dr5.m.
     */
    public void finishSeek() {
        final dr5 dr5 = (dr5)this.player;
        qi9.s(dr5.N0 == 2);
        dr5.N0 = 1;
        dr5.Q0 = false;
        final long r0 = dr5.R0;
        if (r0 != -9223372036854775807L) {
            dr5.m(t77.n0(r0));
        }
    }

    /**
     * Clears both fields of the host's ak0 before the new source goes to player, so nothing left
     * from the previous source remains there.
     */
    public void setDataSource(final String s) {
        ((ak0)this.host).a = false;
        ((ak0)this.host).b = null;
        ((o86)this.player).v(s);
    }

    /**
     * With an Activity in player the intent starts directly; from a plain Context Android requires
     * the new-task flag, 268435456 being Intent.FLAG_ACTIVITY_NEW_TASK. A missing screen is
     * reported as error settings_unavailable.
     */
    public void startSettingsActivity(final Intent intent, final bj2 bj2) {
        try {
            if (this.player != null) {
                ((Activity)this.player).startActivity(intent);
            }
            else {
                ((Context)this.host).startActivity(intent.addFlags(268435456));
            }
            bj2.success(null);
        }
        catch (final ActivityNotFoundException ex) {
            bj2.error("settings_unavailable", ex.getMessage(), null);
        }
    }
}
