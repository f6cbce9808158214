// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the opened storage as an InputStream.
package unnamed;

import java.io.InputStream;

public final class StreamUtil {
    private StreamUtil() {
    }

    public static InputStream asInputStream(Object opened) {
        return (InputStream) opened;
    }
}
