// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): opens a storage Uri.
package unnamed;

import android.net.Uri;

public interface UriStorage {
    Object openForRead(Uri uri);
}
