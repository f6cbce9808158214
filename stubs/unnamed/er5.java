// Stand-in for Media3 (renamed): RTSP headers, which no job reaches.
package unnamed;

public class er5 {
  public s53 a;

  public er5() {
  }

  public er5(e05 builder) {
  }

  public String b(String name) {
    throw new UnsupportedOperationException("stand-in: RTSP headers");
  }

  public static Object a(String name) {
    return name;
  }
}
