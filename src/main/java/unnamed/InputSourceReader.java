/*
 * Adapts a RandomAccessFile to InputStream, so stream consumers read from the file pointer's
 * current position and move it forward; both reads return -1 at end of file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/** Reads a RandomAccessFile from its current position as an InputStream. */
public final class InputSourceReader extends InputStream {
    public final RandomAccessFile file;

    public InputSourceReader(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public int read() throws IOException {
        return file.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return file.read(buffer, offset, length);
    }
}
