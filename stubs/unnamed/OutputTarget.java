// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class OutputTarget {
    public <T> T getSurface(Object... args) {
        throw new UnsupportedOperationException("stand-in: OutputTarget.getSurface");
    }
}
