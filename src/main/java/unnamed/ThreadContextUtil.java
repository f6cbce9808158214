/*
 * Helpers for saving and restoring per-thread state carried by a coroutine context, plus a
 * bridge-name prefixer and a parallelism check. updateThreadContext counts the context's elements
 * by folding. With none it returns a shared marker; otherwise it folds the context into a holder
 * sized by that count. restoreThreadContext takes the returned value back and does nothing for the
 * marker.
 */
package unnamed;

import com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js.JavaScriptBridgeJS;

public abstract class ThreadContextUtil {
    /**
     * Sentinel meaning there are no thread elements; restoreThreadContext compares against it by
     * identity.
     */
    public static final VerificationFlow noThreadElements = new VerificationFlow("NO_THREAD_ELEMENTS", 10);
    public static final ThreadMarker countAllMarker = new ThreadMarker(8);
    public static final ThreadMarker updateMarker = new ThreadMarker(9);
    public static final ThreadMarker restoreMarker = new ThreadMarker(10);

    /**
     * Appends the bridge name from the web view plugin's script helper, then the given text, and
     * returns the builder's whole content, including anything it already held.
     */
    public static String appendBridgeName(StringBuilder sb, String str) {
        sb.append(JavaScriptBridgeJS.get_JAVASCRIPT_BRIDGE_NAME());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Any level below 1 fails with a message that carries the offending value.
     */
    public static final void requirePositiveParallelism(int i) {
        if (i >= 1) {
            return;
        }
        Assertions.fail(Strings.withNumber(i, "Expected positive parallelism level, but got "));
    }

    public static final void restoreThreadContext(CoroutineContext coroutineContext, Object obj) {
        // The sentinel means the update step found nothing to change, so there is nothing to
        // restore.
        if (obj != noThreadElements) {
            if (obj instanceof ThreadStateHolder) {
                ThreadStateHolder threadStateHolder = (ThreadStateHolder) obj;
                int length = threadStateHolder.elements.length - 1;
                if (length < 0) {
                    return;
                }
                ThreadElement element = threadStateHolder.elements[length];
                throw null;
            }
            coroutineContext.fold(null, updateMarker).getClass();
            Errors.unreachable();
        }
    }

    public static final Object countAll(CoroutineContext coroutineContext) {
        // The fold starts at 0 and uses countAllMarker; the result is the count that
        // updateThreadContext accepts as its second argument.
        Object fold = coroutineContext.fold(0, countAllMarker);
        fold.getClass();
        return fold;
    }

    public static final Object updateThreadContext(CoroutineContext coroutineContext, Object obj) {
        // A null argument means the caller has no count yet, so it is computed here.
        if (obj == null) {
            obj = countAll(coroutineContext);
        }
        if (obj == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            // The holder is sized by the count and filled by folding the context with
            // restoreMarker.
            return coroutineContext.fold(new ThreadStateHolder(((Number) obj).intValue(), coroutineContext), restoreMarker);
        }
        Errors.unreachable();
        return null;
    }
}
