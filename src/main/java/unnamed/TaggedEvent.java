/*
 * Holds an integer kind and a payload; deliver passes the payload to the inherited dispatch.
 */
package unnamed;

public final class TaggedEvent extends Notifier {

    public final int kind;
    public final Object payload;

    public TaggedEvent(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void deliver() {
        super.dispatch(payload);
    }
}
