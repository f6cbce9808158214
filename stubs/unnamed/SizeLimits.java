// Stand-in for Media3's bitmap size limits.
package unnamed;

public class SizeLimits {
  public final int[] maxSides;

  public SizeLimits(int kind, int[] maxSides) {
    this.maxSides = maxSides;
  }
}
