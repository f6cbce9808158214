// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class ExternalMessage {
    public Object messageType;
    public Object payload;
    public ExternalMessage handler;
    public <T> T complete(Object... args) {
        throw new UnsupportedOperationException("stand-in: ExternalMessage.complete");
    }
    public void deliver(Object... args) {
        throw new UnsupportedOperationException("stand-in");
    }
}
