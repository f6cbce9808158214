// Stand-in for Media3's UriUtil.resolveToUri.
package unnamed;

import android.net.Uri;
import java.net.URI;

/**
 * Unlike Media3, invalid URI strings throw here.
 */
public final class UriResolver {
  private UriResolver() {}

  public static Uri resolve(String base, String reference) {
    return Uri.parse(URI.create(base).resolve(reference).toString());
  }
}
