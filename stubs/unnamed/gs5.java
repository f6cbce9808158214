// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a DASH manifest holder.
package unnamed;

public class gs5 {
    public Object b;
}
