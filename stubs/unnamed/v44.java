// Stand-in for Media3 (renamed): a media description.
package unnamed;

public class v44 {
  public Format j;

  public static class Format {
    public String b;
  }
}
