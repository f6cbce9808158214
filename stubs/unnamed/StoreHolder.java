// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class StoreHolder {
    public Object lock;
    public Object callback;
    public PendingImage pending;
    public <T> T release(Object... args) {
        throw new UnsupportedOperationException("stand-in: StoreHolder.release");
    }
}
