// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class GlExecutor {
    public <T> T execute(Object... args) {
        throw new UnsupportedOperationException("stand-in: GlExecutor.execute");
    }
}
