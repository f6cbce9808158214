// Stand-in for outside code named only by unreached roles of MultiEventReceiver, RunnableTask: a plain type whose members throw.
package unnamed;

public class DeferredTask implements Runnable {
    public <T> T execute(Object... args) {
        throw new UnsupportedOperationException("stand-in: DeferredTask.execute");
    }
    public DeferredTask(Object... args) {}
    public void run() {
        throw new UnsupportedOperationException("stand-in");
    }
}
