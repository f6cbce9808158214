/*
 * An open connection that can have its stream closed, which may throw IOException, or be
 * cancelled.
 */
package unnamed;

import java.io.IOException;

public interface ConnectionHandle {
   void closeStream() throws IOException;

   void cancel();
}
