// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class ScheduleLock {
    public Object lock;
    public int count;
    public <T> T process(Object... args) {
        throw new UnsupportedOperationException("stand-in: ScheduleLock.process");
    }
}
