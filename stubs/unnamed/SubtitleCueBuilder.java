// Stand-in for Media3's Cue.Builder.
package unnamed;

public class SubtitleCueBuilder {
  public CharSequence text = new android.text.SpannableStringBuilder();
  public float line;
  public int lineType;
  public int lineAnchor;
  public float position;
  public float size;
  public float textSize;
  public int textSizeType;
  public int verticalType;

  /**
   * Returns the builder itself, not a new Cue as Media3's Cue.Builder does.
   */
  public Object build() {
    return this;
  }
}
