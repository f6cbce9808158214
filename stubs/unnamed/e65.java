// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches.
package unnamed;

public class e65 {
    public void e(cm6 value) {
        throw new UnsupportedOperationException("stand-in: e65");
    }
}
