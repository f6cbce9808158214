// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class PlayerTask {
    public Object enabled;
    public <T> T execute(Object... args) {
        throw new UnsupportedOperationException("stand-in: PlayerTask.execute");
    }
}
