// Stand-in for Tink's output prefix type (renamed).
package unnamed;

public enum PrefixKind {
  UNKNOWN_PREFIX,
  TINK,
  LEGACY,
  RAW,
  CRUNCHY,
  WITH_ID_REQUIREMENT,
  UNRECOGNIZED
}
