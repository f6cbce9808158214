// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a holder of a network-type receiver.
package unnamed;

public class hg {
    public Object b;
}
