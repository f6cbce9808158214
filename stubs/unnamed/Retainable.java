// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class Retainable {
    public boolean isRetained(Object... args) {
        throw new UnsupportedOperationException("stand-in: Retainable.isRetained");
    }
}
