// Stand-in for GMS's parcel writer.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GmsParcels {
  private GmsParcels() {}

  public static void writeBinder(Parcel parcel, IBinder binder) {
    parcel.writeStrongBinder(binder);
  }
}
