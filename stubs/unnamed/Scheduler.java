// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class Scheduler {
    public <T> T schedule(Object... args) {
        throw new UnsupportedOperationException("stand-in: Scheduler.schedule");
    }
}
