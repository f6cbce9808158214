/*
 * A callable bound to a receiver that invoke dispatches on kind. Only kind 3 does work, and every
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** A reference to a no-argument method; kind 3 is DlnaPlayer.onSessionChanged. */
public final class CallableReference {
    public final Object receiver;
    public final String name;
    public final int kind;

    /**
     * Only the receiver, name and kind are stored; the other constructor arguments are not kept.
     */
    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    public Object invoke() {
        if (kind == 3) {
            ((DlnaPlayer) receiver).onSessionChanged();
        }
        return Unit.INSTANCE;
    }
}
