package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class MediaSpecBuilder {
  public Object mediaId;
  public Object title;
  public Object subtitle;
  public Object url;
  public Object contentType;
  public Object language;
  public Object autoplay;
  public Object muted;
  public Object looping;
  public Object width;
  public Object height;
}
