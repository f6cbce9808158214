// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an analytics action.
package unnamed;

public class b21 {
    public b21(yf time, mc1 listener) {
    }
}
