// Stand-in for the Cast SDK's feature analytics.
package unnamed;

public final class Analytics {
  private Analytics() {}

  public static void logFeature(FeatureFlag flag) {}
}
