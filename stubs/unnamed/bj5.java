// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a server holding a thread pool.
package unnamed;

public class bj5 {
    public ty6 h;
}
