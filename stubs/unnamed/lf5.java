// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a resource holder.
package unnamed;

public class lf5 {
    public Object a;
}
