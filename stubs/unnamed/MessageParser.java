// Stand-in for protobuf-lite: Parser.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Only one of Parser's many parse methods.
 */
public interface MessageParser {
    MessageBase parseFrom(InputStream input, ParseRegistry registry) throws IOException;
}
