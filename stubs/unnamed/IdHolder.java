// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class IdHolder {
    public <T> T setId(Object... args) {
        throw new UnsupportedOperationException("stand-in: IdHolder.setId");
    }
}
