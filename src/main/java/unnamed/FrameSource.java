package unnamed;

import java.io.IOException;

/** A video the thumbnail channel reads frames of. */
public interface FrameSource {
  byte[] getFrameBytes(int dimension, long timeMs) throws IOException;
}
