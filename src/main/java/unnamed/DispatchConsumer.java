/*
 * A consumer whose behaviour depends on kind. Kind 0 forwards the argument to a wrapped consumer.
 * Kind 1 completes a result sink with the status, using a status of code -3 when it is null. Any
 * other kind hands the status to every consumer queued under the target key in the shared
 * pending-request map.
 */
package unnamed;

import java.util.ArrayList;

public final class DispatchConsumer implements Consumer2 {

    public final int kind;
    public Object target;

    public DispatchConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0:
                ((Consumer2) target).getClass();
                ((Consumer2) target).accept(arg);
                break;
            case 1:
                StatusResult status = (StatusResult) arg;
                if (status == null) {
                    status = new StatusResult(-3);
                }
                ResultSink sink = (ResultSink) target;
                sink.complete(status);
                break;
            default:
                StatusResult result = (StatusResult) arg;
                ArrayList consumers;
                // The lookup and removal are done under one lock, and the queued consumers run
                // only after it is released; a key with no entry does nothing.
                synchronized (PendingRequests.LOCK) {
                    RequestMap pendingResults = PendingRequests.PENDING;
                    consumers = (ArrayList) pendingResults.get((String) target);
                    if (consumers == null) return;
                    pendingResults.remove((String) target);
                }
                for (int i = 0; i < consumers.size(); i++) {
                    ((Consumer2) consumers.get(i)).accept(result);
                }
                break;
        }
    }

    /**
     * This constructor sets only kind, so target stays null until it is assigned.
     */
    public DispatchConsumer() {
        this.kind = 0;
    }
}
