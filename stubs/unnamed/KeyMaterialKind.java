// Stand-in for Tink's key material type (renamed).
package unnamed;

public enum KeyMaterialKind {
  UNKNOWN_KEYMATERIAL,
  SYMMETRIC,
  ASYMMETRIC_PRIVATE,
  ASYMMETRIC_PUBLIC,
  REMOTE,
  UNRECOGNIZED
}
