// Stand-in for GMS's parcel writer.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ApiParcels {
  private ApiParcels() {}

  public static void writeBinder(Parcel parcel, IBinder binder) {
    // Writes only the binder, with no field id or length header, unlike GMS's
    // SafeParcelWriter.writeIBinder.
    parcel.writeStrongBinder(binder);
  }
}
