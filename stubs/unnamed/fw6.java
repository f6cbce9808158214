// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a call holder.
package unnamed;

public class fw6 {
    public Object a;
    public Object c;
}
