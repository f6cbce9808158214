// Stand-in for Media3 (renamed): a timestamp search result.
package unnamed;

public class b50 {
  public static final b50 d = new b50(-3, -9223372036854775807L, -1L);
  public final int type;
  public final long timestamp;
  public final long offset;

  public b50(int type, long timestamp, long offset) {
    this.type = type;
    this.timestamp = timestamp;
    this.offset = offset;
  }
}
