// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a listener action.
package unnamed;

public class zc1 {
    public zc1(Object value) {
    }
}
