// Stand-in for Flutter's inset holder (renamed): the height that CaptionBarInsets raises.
package unnamed;

public class InsetHolder {
  public int height;
}
