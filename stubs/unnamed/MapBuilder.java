// Stand-in for outside code named only by unreached roles of DispatchTask, DispatchingCallback: a plain type whose members throw.
package unnamed;

public class MapBuilder {
    public MapBuilder(Object... args) {}
    public <T> T build(Object... args) {
        throw new UnsupportedOperationException("stand-in: MapBuilder.build");
    }
    public <T> T put(Object... args) {
        throw new UnsupportedOperationException("stand-in: MapBuilder.put");
    }
}
