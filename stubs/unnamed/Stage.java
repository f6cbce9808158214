// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class Stage {
    public Runnable enterAction;
    public OwnerRef owner;
    public <T> T key(Object... args) {
        throw new UnsupportedOperationException("stand-in: Stage.key");
    }
}
