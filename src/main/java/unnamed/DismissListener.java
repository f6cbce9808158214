/*
 * Forwards a popup window's dismissal to its owner by calling notifyDismissed each time onDismiss
 * fires.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
  public final Owner owner;

  public DismissListener(Owner owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss() {
    owner.notifyDismissed();
  }
}
