package unnamed;

/** A Cast route the session is asked to play on. */
public final class CastTarget {
  public final String routeId;
  public final String name;

  public CastTarget(String routeId, String name) {
    this.routeId = routeId;
    this.name = name;
  }
}
