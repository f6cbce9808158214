// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class SessionPlayerImpl {
    public Object prepareScheduled;
    public boolean released;
    public <T> T notifyPlayback(Object... args) {
        throw new UnsupportedOperationException("stand-in: SessionPlayerImpl.notifyPlayback");
    }
}
