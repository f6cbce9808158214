// Stand-in for outside code named only by unreached roles of DispatchTask: a plain type whose members throw.
package unnamed;

public class SurfaceConfig {
    public Object ready;
    public Object owner;
    public int textureId;
    public <T> T registerOutputSurface(Object... args) {
        throw new UnsupportedOperationException("stand-in: SurfaceConfig.registerOutputSurface");
    }
}
