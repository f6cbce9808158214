/*
 * Packs many small functions into one Function1, picked by an integer id fixed at construction.
 * invoke switches on that id. Most ids null-check a List argument and wrap it in a ListFunction of
 * another kind. The other ids cast elements, render values as text, pause or start playback on a
 * DLNA renderer with retries, prune daily-usage preferences, build arity-checked null-check
 * functions, or recover from a corrupt session store. Every Throwable raised inside is rethrown
 * unchanged without being declared.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuiltinFunctions implements Function1 {

    /**
     * Selects the branch in invoke. Ids 0 through 28 have their own cases, and any other id
     * reaches the default, which null-checks a List and returns Unit.
     */
    public final int id;

    /**
     * The tracker argument is not stored, and this constructor always yields the id 21 function
     * that prunes the usage preferences.
     */
    public BuiltinFunctions(DailyUsageTracker tracker) {
        this.id = 21;
    }

    public BuiltinFunctions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p) {
        // Any Throwable from the cases, checked or not, is caught and rethrown as is through
        // sneakyThrow.
        try {
            switch (id) {
                case 0:
                    ((Subscriber) p).getClass();
                    return Unit.INSTANCE;
                case 1:
                    ((List) p).getClass();
                    // List-wrapping ids map to different ListFunction kinds. For example, id 1
                    // gives kind 4, id 6 gives kind 0 and id 12 gives kind 1.
                    return new ListFunction(4, (List) p);
                case 2:
                    ((List) p).getClass();
                    return new ListFunction(7, (List) p);
                case 3:
                    ((List) p).getClass();
                    return new ListFunction(10, (List) p);
                case 4:
                    ((List) p).getClass();
                    return new ListFunction(11, (List) p);
                case 5:
                    ((List) p).getClass();
                    return new ListFunction(12, (List) p);
                case 6:
                    ((List) p).getClass();
                    return new ListFunction(0, (List) p);
                case 7:
                    ((List) p).getClass();
                    return new ListFunction(6, (List) p);
                case 8:
                    ((List) p).getClass();
                    return new ListFunction(2, (List) p);
                case 9:
                    ((List) p).getClass();
                    return new ListFunction(3, (List) p);
                case 10:
                    ((List) p).getClass();
                    return new ListFunction(9, (List) p);
                case 11:
                    ((List) p).getClass();
                    return new ListFunction(5, (List) p);
                case 12:
                    ((List) p).getClass();
                    return new ListFunction(1, (List) p);
                case 13:
                    ((List) p).getClass();
                    return new ListFunction(8, (List) p);
                case 14:
                    p = (Element) p;
                    // The cast makes a non-Element argument fail with ClassCastException. An
                    // Element that is not a ContainerElement, or null, gives null.
                    return p instanceof ContainerElement ? (ContainerElement) p : null;
                case 15:
                    // Arrays are joined with this same id 15 function as the element transform, so
                    // nested arrays are rendered the same way. Any other value, including null,
                    // goes through String.valueOf, so null becomes "null".
                    return p instanceof Object[] ? ArrayFormatting.joinToString((Object[]) p, null, new BuiltinFunctions(15), 25) : String.valueOf(p);
                case 16: {
                    DlnaServer server = (DlnaServer) p;
                    server.getClass();
                    try {
                        if (false) {
                            throw (UpnpActionException) null;
                        }
                        server.renderer.invokeAction("Pause");
                    } catch (UpnpActionException ignored) {
                        // a failed pause is ignored
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    DlnaServer server = (DlnaServer) p;
                    server.getClass();
                    // Pause before retrying a failed Play and before the second seek attempt, in
                    // the units the server's sleep function takes.
                    Long retryDelay = 1000L;
                    // The server is refreshed before the first Play and again before every retry.
                    server.refresh();
                    Function1 sleeper = server.sleep;
                    Sleeper retryPolicy = server.sleeper;
                    DlnaRenderer transport = server.renderer;
                    boolean playing = true;
                    // Counts Play attempts from 1, and at most three are made. If Play fails twice
                    // and succeeds on the third try, attempt ends at 3.
                    int attempt = 1;
                    // Up to three attempts to start playback, then apply a pending seek
                    while (true) {
                        // Breaking out of retry increments attempt and loops. Breaking out of
                        // started, or falling through it, skips to the pending-seek step.
                        retry: {
                            started: {
                                try {
                                    if (false) {
                                        throw (UpnpActionException) null;
                                    }
                                    transport.getClass();
                                    transport.invokeAction("Play", new Pair("Speed", "1"));
                                } catch (UpnpActionException e) {
                                    retryPolicy.getClass();
                                    // After the third failed Play, the exception is rethrown only
                                    // if the renderer does not already report PLAYING. Otherwise
                                    // the failure is treated as a start.
                                    if (attempt >= 3) {
                                        if (transport.getTransportInfo().state != TransportState.PLAYING) {
                                            throw e;
                                        }
                                        break started;
                                    }
                                    sleeper.invoke(retryDelay);
                                    server.refresh();
                                    break retry;
                                }
                                Function0 clock = server.clock;
                                long startedAt = ((Number) clock.invoke()).longValue();
                                retryPolicy.getClass();
                                // After a Play is accepted, the state is polled every 300 sleep
                                // units until it reads PLAYING or 3000 clock units have passed
                                // since the call.
                                long deadline = startedAt + 3000L;
                                while (transport.getTransportInfo().state != TransportState.PLAYING) {
                                    if (((Number) clock.invoke()).longValue() >= deadline) {
                                        // The third timeout does not throw. Setting playing to
                                        // false skips the seek and leaves startPosition as it is.
                                        if (attempt >= 3) {
                                            playing = false;
                                            break;
                                        }
                                        server.refresh();
                                        break retry;
                                    }
                                    sleeper.invoke(300L);
                                }
                            }
                            Long pendingSeek = server.startPosition;
                            if (pendingSeek != null && playing) {
                                // startPosition is cleared before seeking so a later start does
                                // not seek again. If the second seek also fails, its exception
                                // propagates with the position already cleared.
                                server.startPosition = null;
                                long position = pendingSeek;
                                try {
                                    if (false) {
                                        throw (UpnpActionException) null;
                                    }
                                    transport.seek(position);
                                } catch (UpnpActionException e) {
                                    retryPolicy.getClass();
                                    sleeper.invoke(retryDelay);
                                    transport.seek(position);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        attempt++;
                    }
                }
                case 18:
                    ((String) p).getClass();
                    return "?";
                case 19:
                    ((StoreCorruptionException) p).getClass();
                    // A corrupt session-config store is logged as a warning and replaced by
                    // SessionConfigDefaults.EMPTY instead of failing the read.
                    Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (StoreCorruptionException) p);
                    return SessionConfigDefaults.EMPTY;
                case 20:
                    ((List) p).getClass();
                    return new ListFunction(13, (List) p);
                case 21: {
                    // Keeps only the set-valued preferences that contain the current day's key,
                    // trims each to just that key, and stores their number under countKey.
                    // Example: A = {older, today} and B = {older} leave A = {today}, remove B and
                    // set the count to 1.
                    PreferenceEditor prefs = (PreferenceEditor) p;
                    PreferenceKey key = DailyUsageTracker.countKey;
                    // Despite its name, this counts the set entries kept.
                    long sizeBefore = 0L;
                    for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                        // Entries that are not sets are skipped, so the Long stored under countKey
                        // is left alone.
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        PreferenceKey entryKey = (PreferenceKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String today = DailyUsageTracker.dayKey(System.currentTimeMillis());
                        if (!set.contains(today)) {
                            // A set missing the current day's key is removed outright rather than
                            // trimmed.
                            prefs.remove(entryKey);
                            continue;
                        }
                        Object[] values = {today};
                        HashSet refreshed = new HashSet<>(1);
                        Object element = values[0];
                        Objects.requireNonNull(element);
                        if (!refreshed.add(element)) {
                            Errors.illegalArgument(StringConcat.withPrefix(element, "duplicate element: "));
                            return null;
                        }
                        prefs.set(entryKey, Collections.unmodifiableSet(refreshed));
                        sizeBefore++;
                    }
                    // When no set entry survives, the count key is removed instead of being stored
                    // as 0.
                    if (sizeBefore == 0) {
                        prefs.remove(key);
                        return null;
                    }
                    prefs.set(key, Long.valueOf(sizeBefore));
                    return null;
                }
                case 22:
                    ((List) p).getClass();
                    return new ListFunction(15, (List) p);
                case 23:
                    ((List) p).getClass();
                    return new ListFunction(14, (List) p);
                case 24: {
                    ((List) p).getClass();
                    if (((List) p).size() != 1) {
                        UserMapper.fail("IsNull function should have exactly 1 params, but %d were given.", ((List) p).size());
                        // If fail returns, throw null still ends the call with a
                        // NullPointerException.
                        throw null;
                    }
                    Function1 onFunctionInvocation = (Function1) ((List) p).get(0);
                    // IsNull maps to NullCheckFunction kind 1 and IsNotNull to kind 0. Each takes
                    // the single argument function as its operand.
                    return new NullCheckFunction(1, onFunctionInvocation);
                }
                case 25: {
                    ((List) p).getClass();
                    if (((List) p).size() != 1) {
                        UserMapper.fail("IsNotNull function should have exactly 1 params, but %d were given.", ((List) p).size());
                        throw null;
                    }
                    Function1 onFunctionInvocation2 = (Function1) ((List) p).get(0);
                    return new NullCheckFunction(0, onFunctionInvocation2);
                }
                case 26:
                    ((List) p).getClass();
                    // Four arguments pass and three fail. An empty list passes because 0 is even.
                    if (((List) p).size() % 2 != 0) {
                        UserMapper.fail("Function should have even number of params, but %d were given.", ((List) p).size());
                        throw null;
                    }
                    return new ListFunction(16, (List) p);
                case 27:
                    ((List) p).getClass();
                    return Unit.INSTANCE;
                case 28:
                    // Only null can pass a cast to Void, and the result is always
                    // EmptyValues.NONE.
                    Void unused = (Void) p;
                    return EmptyValues.NONE;
                default:
                    ((List) p).getClass();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only ends the method without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable leaves the method as is,
        // whether checked or not.
        throw (T) thrown;
    }
}
