package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class VariantInfo {
  public Object url;
  public Object width;
  public Object height;
  public Object bandwidth;
  public Object rung;
}
