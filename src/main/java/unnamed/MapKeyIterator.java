/*
 * One base class serves three uses, and the four fields take a different meaning in each. As an
 * iterator over a JsonMapBuilder, nextIndex is the cursor, lastReturned is the removable slot and
 * expectedModCount guards against concurrent changes. As a short reader over a ByteBuffer,
 * lastReturned is a base offset and expectedModCount is a length. As a view-tag helper, nextIndex
 * is the tag key, lastReturned is an SDK level and map is the expected value class.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

// Shared base: iterates a JsonMapBuilder, reads shorts from a ByteBuffer, or manages a view tag,
// depending on what the fields hold.
public abstract class MapKeyIterator {
    public int nextIndex;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public MapKeyIterator() {
        // The first instance created creates the shared holder; later constructions leave it as it
        // is.
        if (SharedHolder.instance == null) {
            SharedHolder.instance = new SharedHolder(22);
        }
    }

    public int readShort(int offset) {
        // Offsets at or beyond the stored length read as 0 instead of touching the buffer.
        if (offset < this.expectedModCount) {
            ByteBuffer byteBuffer = (ByteBuffer) this.map;
            return byteBuffer.getShort(this.lastReturned + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((JsonMapBuilder) this.map).modCount == this.expectedModCount) {
            return;
        }
        // Reached only when the map's modification count differs from the one this iterator last
        // saw.
        Assertions.throwConcurrentModification();
    }

    public void advance() {
        while (true) {
            int i = this.nextIndex;
            JsonMapBuilder jmb = (JsonMapBuilder) this.map;
            // Indices whose hash is negative are skipped; the loop stops at the first non-negative
            // hash or at the end.
            if (i >= jmb.size || jmb.hashes[i] >= 0) {
                return;
            }
            i++;
            this.nextIndex = i;
        }
    }

    public abstract Object getTagValue(View view);

    public abstract boolean shouldUpdate(Object cachedValue, Object newValue);

    public abstract void setTagValue(View view, Object value);

    public void applyTagAndDelegate(View v, Object value) {
        // On SDK levels at or above the stored threshold, the subclass's own setter handles the
        // value and no delegate work is done.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagValue(v, value);
            return;
        }
        Object cachedValue;
        if (Build.VERSION.SDK_INT >= lastReturned) {
            cachedValue = getTagValue(v);
        } else {
            cachedValue = v.getTag(this.nextIndex);
            // A stored tag of the wrong class counts as no cached value.
            if (!((Class) this.map).isInstance(cachedValue)) {
                cachedValue = null;
            }
        }
        // The delegate is replaced and the tag rewritten only when the subclass reports a change.
        if (shouldUpdate(cachedValue, value)) {
            View.AccessibilityDelegate delegate = ViewAccessibility.getAccessibilityDelegate(v);
            AccessibilityDelegateAdapter compatDelegate = null;
            if (delegate != null) {
                // An existing wrapper supplies its compat delegate directly; any other platform
                // delegate gets wrapped so its behavior is kept.
                if (delegate instanceof DelegateWrapper) {
                    compatDelegate = ((DelegateWrapper) delegate).compat;
                } else {
                    compatDelegate = new AccessibilityDelegateAdapter(delegate);
                }
            }
            if (compatDelegate == null) {
                compatDelegate = new AccessibilityDelegateAdapter();
            }
            ViewAccessibility.setAccessibilityDelegate(v, compatDelegate);
            v.setTag(this.nextIndex, value);
            // The flags value written here is the one held in expectedModCount.
            ViewAccessibility.setTagFlags(v, this.expectedModCount);
        }
    }

    public boolean hasNext() {
        int i = this.nextIndex;
        JsonMapBuilder jmb = (JsonMapBuilder) this.map;
        return i < jmb.size;
    }

    public void remove() {
        JsonMapBuilder jmb = (JsonMapBuilder) this.map;
        checkForComodification();
        // lastReturned is -1 before any next() and right after a removal, so remove() twice in a
        // row reaches the IllegalState error.
        if (lastReturned != -1) {
            jmb.incrementModCount();
            jmb.removeAt(lastReturned);
            this.lastReturned = -1;
            // Resyncing to the map's new count keeps this iterator's own removal from tripping the
            // next comodification check.
            this.expectedModCount = jmb.modCount;
            return;
        }
        Assertions.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public MapKeyIterator(int unused) {
    }
}
