/*
 * Continuation for a suspending call on owner. When resumed, it stores the result, sets the sign
 * bit of label, and calls owner.execute again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendTarget owner;
    public SuspendState continuationState;
    public Object result;
    public int label;
    public int flags;

    public SuspendContinuation(SuspendTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

}
