// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a channel.
package unnamed;

public class df4 {
    public void i(String method, java.util.List arguments) {
        throw new UnsupportedOperationException("stand-in: channel");
    }
}
