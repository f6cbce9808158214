// Stand-in for Media3 (renamed): an RTSP DESCRIBE response.
package unnamed;

public class cp7 {
  public Object b;
  public Object c;
}
