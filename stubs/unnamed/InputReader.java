// Stand-in for Media3's DataReader (renamed): reads bytes, -1 at the end of the input.
package unnamed;

import java.io.IOException;

public interface InputReader {
  int read(byte[] buffer, int offset, int length) throws IOException;
}
