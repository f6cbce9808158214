// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a pool of message handlers.
package unnamed;

public class t75 {
    public final Object k = new Object();
    public final java.util.ArrayList j = new java.util.ArrayList();
}
