// Stand-in for Media3's CommandButton.Builder.
package unnamed;

public class ActionButtonBuilder {
  public final int icon;
  public int slot;
  public CharSequence displayName;

  public ActionButtonBuilder(int icon) {
    this.icon = icon;
  }

  public void setSlot(int slot) {
    this.slot = slot;
  }

  public ActionButton build() {
    return new ActionButton(icon, slot, displayName);
  }
}
