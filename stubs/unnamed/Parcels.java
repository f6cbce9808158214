// Stand-in for Google Play services' parcel helpers: the marker a reply is read after.
package unnamed;

public final class Parcels {
  public static final int MARKER = 0;

  private Parcels() {}
}
