// Stand-in for Firebase's package identity.
package unnamed;

import android.content.Context;

public class PackageIdentity {
  public final Object packageName;
  public final Object certFingerprint;

  public PackageIdentity(Context context) {
    packageName = context.getPackageName();
    // The fingerprint is fixed, never read from the app's signing certificate.
    certFingerprint = "";
  }
}
