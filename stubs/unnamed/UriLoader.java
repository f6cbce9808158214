// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class UriLoader {
    public Object pending;
    public UriLoader parent;
    public Object id;
    public boolean force;
    public <T> T load(Object... args) {
        throw new UnsupportedOperationException("stand-in: UriLoader.load");
    }
    public Object currentId;
}
