// Stand-in for CameraX's surface size definition (renamed): the size classes of a camera stream.
package unnamed;

public enum SurfaceSizeKind {
  PREVIEW,
  RECORD,
  MAXIMUM,
  MAXIMUM_4_3,
  MAXIMUM_16_9,
  ULTRA_MAXIMUM,
  NOT_SUPPORT
}
