// Stand-in for CameraX.
package unnamed;

public class SurfaceProcessor {}
