// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class TaskQueue {
    public <T> T submit(Object... args) {
        throw new UnsupportedOperationException("stand-in: TaskQueue.submit");
    }
}
