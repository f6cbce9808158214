// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a DASH period holder.
package unnamed;

public class fx0 {
    public Object f;
}
