// Stand-in for the Flutter embedding (renamed): one queued settings configuration.
package unnamed;

public class i46 {
  public int a;
}
