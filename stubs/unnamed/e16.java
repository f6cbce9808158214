// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: an event source.
package unnamed;

public class e16 {
    public Object b;
}
