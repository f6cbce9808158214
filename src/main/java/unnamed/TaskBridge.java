/*
 * Sends work through the ph9 client and returns it as futures: submit builds a request for
 * client.b, and toFuture adapts the returned Task, completing the future from the task's
 * completion listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskBridge
{
    public final ph9 client;
    
    public TaskBridge(final ph9 client) {
        this.client = client;
    }
    
    /**
     * The listener runs on al1.INSTANCE and reports completion to jj9, which holds the task; eq2.a
     * wraps that resolver together with ri.class and jo9.b.
     */
    public static y toFuture(final Task task) {
        final jj9 listenableResolver = new jj9();
        listenableResolver.Y = task;
        final al1 instance = al1.INSTANCE;
        task.addOnCompleteListener(instance, new os5(listenableResolver, 16));
        return eq2.a(listenableResolver, ri.class, jo9.b, instance);
    }
    
    public final y submit(final wx9 wx9) {
        final String simpleName = vi9.class.getSimpleName();
        final nt2 nt2 = this.client;
        final dz0 d = nt2.d(wx9, simpleName);
        // The key is the process name, a pipe and the identity hash of vi9.class, so "app" and
        // 12345 give "app|12345"; with no process name a fixed marker is used, and the builder is
        // presized to exactly that length.
        final String q = ki.q();
        String s;
        if (q == null) {
            s = "__PH_INTERNAL__NO_PROCESS__";
        }
        else {
            final int length = q.length() + 1;
            final int identityHashCode = System.identityHashCode(vi9.class);
            final int n = String.valueOf(identityHashCode).length();
            s = new StringBuilder(length + n).append(q).append("|").append(identityHashCode).toString();
        }
        final b08 b08 = new b08(nt2, s, d, 11);
        final r50 r50 = new r50(3);
        r50.f = d;
        r50.d = b08;
        r50.e = bm8.M0;
        r50.g = new t42[] { m59.b };
        r50.c = false;
        return toFuture(nt2.b(r50.b()));
    }
}
