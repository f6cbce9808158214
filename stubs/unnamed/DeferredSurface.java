// Stand-in for CameraX's deferrable surface.
package unnamed;

public class DeferredSurface {}
