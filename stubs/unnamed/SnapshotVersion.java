// Stand-in for Firestore.
package unnamed;

public class SnapshotVersion {}
