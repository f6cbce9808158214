// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class Mapper {
    public <T> T map(Object... args) {
        throw new UnsupportedOperationException("stand-in: Mapper.map");
    }
}
