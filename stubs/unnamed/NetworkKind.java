package unnamed;

// Stand-in for androidx.work (served only as an AAR): the network a work request needs.
public enum NetworkKind {
  NOT_REQUIRED, CONNECTED, UNMETERED
}
