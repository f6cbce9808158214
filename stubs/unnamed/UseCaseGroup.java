// Stand-in for CameraX.
package unnamed;

public class UseCaseGroup {}
