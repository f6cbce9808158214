/*
 * Holds a target and two integer arguments. When dispatched with a remote interface and a context
 * id, it forwards them to one of three remote calls chosen by kind: 0 and 1 each pick their own
 * call, and any other value goes to the default call.
 */
package unnamed;

import android.os.RemoteException;

public final class DispatchAction implements RemoteCallable {
    public final int kind;
    public final RemoteTarget target;
    public final int firstArg;
    public final int secondArg;

    @Override
    public final void dispatch(RemoteInterface remote, int contextId) throws RemoteException {
        switch(this.kind) {
            case 0:
                remote.dispatchFirst(this.target.id, contextId, this.firstArg, this.secondArg);
                return;
            case 1:
                remote.dispatchSecond(this.target.id, contextId, this.firstArg, this.secondArg);
                return;
            default:
                remote.dispatchDefault(this.target.id, contextId, this.firstArg, this.secondArg);
        }
    }

    /**
     * The parameter order differs from the field order: kind comes last, after the two integer
     * arguments.
     */
    public DispatchAction(RemoteTarget target, int first, int second, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.firstArg = first;
        this.secondArg = second;
    }
}
