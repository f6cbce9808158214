// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a task.
package unnamed;

public class sh1 implements Runnable {
    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: task");
    }
}
