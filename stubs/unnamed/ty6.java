// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a task factory.
package unnamed;

public class ty6 {
    public Factory a;

    public static class Factory {
        public i00 b(w65 priority) {
            throw new UnsupportedOperationException("stand-in: task factory");
        }
    }
}
