// Stand-in for Media3's AudioAttributes.
package unnamed;

public class AudioAttrs {
  public final int contentType;
  public final int usage;

  public AudioAttrs(int contentType, int usage) {
    this.contentType = contentType;
    this.usage = usage;
  }
}
