// Stand-in for outside code named only by unreached roles of RunnableTask2: a plain type whose members throw.
package unnamed;

public class LoadCallback {
    public <T> T onLoaded(Object... args) {
        throw new UnsupportedOperationException("stand-in: LoadCallback.onLoaded");
    }
    public <T> T onFailed(Object... args) {
        throw new UnsupportedOperationException("stand-in: LoadCallback.onFailed");
    }
}
