// Stand-in for Firestore's document change type (renamed).
package unnamed;

public enum DocumentChangeType {
  ADDED,
  METADATA,
  MODIFIED,
  REMOVED
}
