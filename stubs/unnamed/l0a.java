// Stand-in for Media3's UriUtil (renamed): resolves a reference against a base URI (RFC 3986).
package unnamed;

import java.net.URI;

public final class l0a {
  private l0a() {}

  public static String d(String base, String reference) {
    if (base == null || base.isEmpty()) return reference;
    return URI.create(base).resolve(reference).toString();
  }
}
