/*
 * Turns a picture-in-picture mode change into a call to PipHandler's refreshActiveState; the value
 * it receives is not used.
 */
package unnamed;

import java.util.function.Consumer;

/** Kind 3: the activity's picture-in-picture mode listener, which syncs PipHandler. */
public final class PipModeListener implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public PipModeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // The target is cast to PipHandler only in this branch, so a kind-3 listener must be built
        // with a PipHandler target.
        if (kind == 3) {
            ((PipHandler) target).refreshActiveState();
            return;
        }
        throw new UnsupportedOperationException("stand-in: PipModeListener kind " + kind);
    }
}
