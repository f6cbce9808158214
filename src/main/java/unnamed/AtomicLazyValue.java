/*
 * Computes a value once on first use and hands every caller the same result. getValue compares
 * field b against MediaUtils.sentinelZ, runs the initializer only while b still holds that marker,
 * and publishes the result through a compare-and-set on b. toString reports the state without
 * forcing the computation.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class AtomicLazyValue extends LazyValue implements Serializable {
    /**
     * Reflective updater on field b, so renaming b breaks this at class load.
     */
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazyValue.class, Object.class, "b");
    /**
     * Cleared after the value is published, so whatever the initializer captures can be collected.
     */
    public volatile Function0 initializer;
    // Holds the computed value; looked up by name through the updater above.
    public volatile Object b;

    @Override
    public final Object getValue() {
        Object containingObject = this.b;
        MediaUtils mediaUtils = MediaUtils.sentinelZ;
        if (containingObject != mediaUtils) {
            return containingObject;
        }
        Function0 initializerParam = this.initializer;
        if (initializerParam != null) {
            Object newValue = initializerParam.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
            // Several threads may run the initializer at once. Only the first compare-and-set
            // wins, and the losers fall through to return the value already published.
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, mediaUtils, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (atomicReferenceFieldUpdater.get(this) == mediaUtils);
        }
        return this.b;
    }

    @Override
    public final String toString() {
        Object containingObject = this.b;
        return (containingObject != MediaUtils.sentinelZ ? 1 : 0) != 0 ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
