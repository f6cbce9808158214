// Stand-in for Media3's CommandButton.
package unnamed;

public class ActionButton {
  public final int icon;
  public final int slot;
  public final CharSequence displayName;

  public ActionButton(int icon, int slot, CharSequence displayName) {
    this.icon = icon;
    this.slot = slot;
    this.displayName = displayName;
  }
}
