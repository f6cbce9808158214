// Stand-in for the Cast SDK's feature flags.
package unnamed;

public enum FeatureFlag {
  CAST_OUTPUT_SWITCHER_ENABLED, CAST_TRANSFER_TO_LOCAL_ENABLED
}
