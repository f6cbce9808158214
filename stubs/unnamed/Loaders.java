// Stand-in for Media3's ParsingLoadable.load: opens a uri and parses it.
package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class Loaders {
  private Loaders() {}

  public static Object load(SourceFactory factory, PlaylistParser parser, Uri uri) throws IOException {
    try (InputStream in = factory.open(uri)) {
      return parser.parse(uri, in);
    }
  }
}
