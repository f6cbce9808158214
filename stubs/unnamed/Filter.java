// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Filter {
    public java.util.List select(Object... args) {
        throw new UnsupportedOperationException("stand-in: Filter.select");
    }
}
