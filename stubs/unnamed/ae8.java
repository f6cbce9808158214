// Stand-in for a GMS parcel creator (renamed): kind 7 rebuilds a ParcelableMessenger from its binder.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ae8 implements Parcelable.Creator<ParcelableMessenger> {
  private final int kind;

  public ae8(int kind) {
    this.kind = kind;
  }

  @Override
  public ParcelableMessenger createFromParcel(Parcel in) {
    if (kind != 7) throw new UnsupportedOperationException("stand-in: parcel kind " + kind);
    return new ParcelableMessenger(in.readStrongBinder());
  }

  @Override
  public ParcelableMessenger[] newArray(int size) {
    return new ParcelableMessenger[size];
  }
}
