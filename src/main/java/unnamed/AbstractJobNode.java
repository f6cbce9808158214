/*
 * Base for listener nodes kept in a JobImpl's state, where a node is either the job's only state
 * object or an entry in the job's notify list; dispose() unlinks it from whichever holds it. The
 * job field must be assigned before getJob, dispose or toString are used, because getJob throws
 * while it is null. Removal is lock-free: it uses compare-and-set on JobImpl.STATE and on the
 * node's NEXT link, and retries while the value it read is unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractJobNode extends LinkedListNode implements Disposable, IncompleteState {
    /**
     * Not assigned anywhere in this class; read it through getJob, which throws instead of
     * returning null.
     */
    public JobImpl job;

    public abstract boolean isOnCancelling();

    public abstract void onCancelled(Throwable cause);

    public CancellableFuture getParent() {
        return getJob();
    }

    @Override
    public final NodeList getNotifyList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void dispose() {
        JobImpl job = getJob();
        while (true) {
            Object state = JobImpl.STATE.get(job);
            if (state instanceof AbstractJobNode) {
                // A different single node holds the state, so this node is not attached there and
                // there is nothing to remove.
                if (state != this) return;
                // head is this node, try to cleanup
                do {
                    // Replacing the lone node with the empty active state detaches it. The CAS is
                    // retried only while STATE still holds this node; if the state changes, the
                    // outer loop reads it again.
                    if (JobImpl.STATE.compareAndSet(job, state, JobStates.EMPTY_ACTIVE)) return;
                } while (JobImpl.STATE.get(job) == state);
            } else {
                // With a notify list present, the node unlinks itself by pointing its own NEXT at
                // a RemovedNode marker that wraps the node it points to, then letting repairLinks
                // fix the neighbours.
                if (state instanceof IncompleteState && ((IncompleteState) state).getNotifyList() != null) {
                    while (true) {

                        Object currentListener = LinkedListNode.NEXT.get(this);
                        if (currentListener instanceof RemovedNode) return; // already removed
                        if (currentListener == this) {
                            LinkedListNode prevNode = (LinkedListNode) currentListener;
                            return;
                        }

                        currentListener.getClass();
                        LinkedListNode prevNode = (LinkedListNode) currentListener;

                        // The marker is created once per successor and cached in REMOVED_REF, so
                        // later removals reuse it.
                        RemovedNode removedRef = (RemovedNode) LinkedListNode.REMOVED_REF.get(prevNode);
                        if (removedRef == null) {
                            removedRef = new RemovedNode(prevNode);
                            LinkedListNode.REMOVED_REF.set(prevNode, removedRef);
                        }

                        do {
                            if (LinkedListNode.NEXT.compareAndSet(this, currentListener, removedRef)) {
                                prevNode.repairLinks();
                                return;
                            }
                            // lost race? retry
                        } while (LinkedListNode.NEXT.get(this) == currentListener);
                    }
                }
                // Any other state has no notify list to take this node out of, so dispose ends
                // here.
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(getJob()) + ']';
    }

    public final JobImpl getJob() {
        JobImpl job = this.job;
        if (job == null) {
            // Reports an unassigned job; the helper throws, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return job;
    }

}
