// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: an executor marking its threads.
package unnamed;

public class l67 {
    public final ThreadLocal d = new ThreadLocal();
}
