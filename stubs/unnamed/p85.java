// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches.
package unnamed;

public class p85 {
    public void E(fy5 value) {
        throw new UnsupportedOperationException("stand-in: p85");
    }
}
