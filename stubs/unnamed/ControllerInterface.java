// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

public class ControllerInterface {
    public <T> T reset(Object... args) {
        throw new UnsupportedOperationException("stand-in: ControllerInterface.reset");
    }
}
