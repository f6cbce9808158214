// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class HandlerWrapper {
    public android.os.Handler handler;
    public <T> T post(Object... args) {
        throw new UnsupportedOperationException("stand-in: HandlerWrapper.post");
    }
    public <T> T obtainMessage(Object... args) {
        throw new UnsupportedOperationException("stand-in: HandlerWrapper.obtainMessage");
    }
}
