// Stand-in for GMS's parcel writer.
package unnamed;

import android.os.Parcel;

public final class ServiceParcels {
  private ServiceParcels() {}

  public static void writeParcelable(Parcel parcel, ServiceRequest request) {
    // Writes only a 0/1 presence flag.
    parcel.writeInt(request == null ? 0 : 1);
  }
}
