// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: merged sliding-window availability.
package unnamed;

public class af6 {
    public r53 e;
    public Object d;
}
