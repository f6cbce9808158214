// Stand-in for CameraX's dynamic range.
package unnamed;

public class DynamicRangeSpec {}
