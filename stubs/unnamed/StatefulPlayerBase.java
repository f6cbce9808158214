// Stand-in for Media3 (SimpleBasePlayer): keeps the state the subclass gives in getState and
// tells its listeners when invalidateState is called; player calls go to the on* handlers.
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StatefulPlayerBase {
    public final Looper looper;
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    public PlayerState state;

    protected StatefulPlayerBase(Looper looper) {
        this.looper = looper;
    }

    public abstract PlayerState getState();

    /**
     * Runs all listeners on every call, whereas SimpleBasePlayer notifies only of the state fields
     * that changed.
     */
    public final void invalidateState() {
        state = getState();
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public final void seekTo(int seekCommand, long positionMs) {
        // Always passes item index 0, whereas SimpleBasePlayer passes the item index the seek
        // targets.
        onSeek(positionMs, 0, seekCommand);
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        onSetPlayWhenReady(playWhenReady);
    }

    public void onAddItems(int index, List items) {
        throw new UnsupportedOperationException("stand-in: onAddItems");
    }

    public void onMoveItems(int from, int to, int newIndex) {
    }

    public void onPrepare() {
    }

    public void onRelease() {
    }

    public void onRemoveItems(int from, int to) {
    }

    public void onReplaceItems(int from, int to, List items) {
    }

    public void onSeek(long positionMs, int index, int command) {
    }

    public void onSetItems(List items, int index, long positionMs) {
    }

    public void onSetPlayWhenReady(boolean playWhenReady) {
    }

    public void onStop() {
    }
}
