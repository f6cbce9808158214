// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the supported storage locations.
package unnamed;

import java.util.Set;
import java.util.regex.Pattern;

public final class StorageLocations {
    public static final Pattern pathPattern = Pattern.compile("^[a-z0-9._-]+$");
    public static final Set<String> supportedLocations = Set.of("files", "cache", "directboot-files", "directboot-cache");

    private StorageLocations() {
    }
}
