// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a permit holder.
package unnamed;

public class jy3 {
    public Object c;
}
