// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: the receiver of the network type.
package unnamed;

public class pn4 {
    public void c(int networkType) {
        throw new UnsupportedOperationException("stand-in: network type");
    }
}
