// Stand-in for CameraX.
package unnamed;

public class ThreadConfig {}
