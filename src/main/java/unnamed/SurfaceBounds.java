/*
 * An immutable rectangle compared by value across all four edges.
 */
package unnamed;

/** Where a video texture is placed on screen. */
public final class SurfaceBounds {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public SurfaceBounds(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also rejects null.
    if (!(other instanceof SurfaceBounds)) return false;
    SurfaceBounds that = (SurfaceBounds) other;
    return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier hash over the four edges, consistent with equals; for example (1,2,3,4)
    // gives ((31+2)*31+3)*31+4 = 31810.
    return ((left * 31 + top) * 31 + right) * 31 + bottom;
  }
}
