// Stand-in for Media3 (renamed): an RTSP DESCRIBE response.
package unnamed;

public class cp7 {
  public Object b;
  public Object c;

  public cp7() {
  }

  public cp7(int kind, Object headers, Object body) {
    this.b = headers;
    this.c = body;
  }

  /** Hands the format to a decoder counters holder (a Media3 role no job reaches). */
  public static void b(Object holder, wr0 format) {
    throw new UnsupportedOperationException("stand-in: format");
  }
}
