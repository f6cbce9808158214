package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class AudioDeviceUtils {
  public static <R> R setPhysicalCameraId(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R finalizeOutput(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static <R> R toMap(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static android.os.Handler createHandler(android.os.Looper looper) { return new android.os.Handler(looper); }
}
