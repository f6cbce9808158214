/*
 * Parcelable credential that holds a host and reports "github.com" as both its provider name and
 * its method name. copy returns a new instance with the same host. writeToParcel writes the host
 * as field 1 between a matching begin and finish on the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GithubAuthority extends AuthCredentialBase {
    public static final Parcelable.Creator<GithubAuthority> CREATOR = new ParcelCreator(4);
    public final String host;

    public GithubAuthority(String host) {
        Checks.requireValue(host);
        this.host = host;
    }

    @Override
    public final String getProviderName() {
        return "github.com";
    }

    @Override
    public final String getMethodName() {
        return "github.com";
    }

    @Override
    public final AuthCredentialBase copy() {
        return new GithubAuthority(this.host);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.begin(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.host);
        ParcelWriter.finish(start, parcel);
    }
}
