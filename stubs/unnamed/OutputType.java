package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class OutputType {
  public static OutputType SURFACE;
  public static OutputType SHARED_SURFACE;
  public static OutputType SURFACE_TEXTURE;
  public static OutputType SURFACE_HOLDER;
  public static OutputType MEDIA_CODEC;
  public static OutputType MEDIA_RECORDER;
}
