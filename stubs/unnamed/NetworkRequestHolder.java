package unnamed;

// Stand-in for androidx.work (served only as an AAR): an optional platform network request.
public final class NetworkRequestHolder {
  public final Object request;

  public NetworkRequestHolder(Object request) {
    this.request = request;
  }
}
