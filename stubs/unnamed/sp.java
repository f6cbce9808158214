// Stand-in for gRPC's Attributes.Key (renamed): a key known by its debug name.
package unnamed;

public final class sp {
  public final String debugString;

  public sp(String debugString) {
    this.debugString = debugString;
  }

  @Override
  public String toString() {
    return debugString;
  }
}
