// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the parser of the storage-info message.
package unnamed;

import java.io.InputStream;

public class SettingsProtoParser implements MessageParser {
    @Override
    public MessageBase parseFrom(InputStream input, ParseRegistry registry) {
        throw new UnsupportedOperationException("stand-in: phenotype storage parse");
    }
}
