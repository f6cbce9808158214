/*
 * Turns every display-manager event into one call to the controller's updatePresentation. The
 * display id is dropped, so adding, removing or changing any display has the same effect.
 */
package unnamed;

import android.hardware.display.DisplayManager;

/** Kind 2: any display added, removed or changed makes the controller choose its presentation again. */
public final class PresentationDisplayListener implements DisplayManager.DisplayListener {
  public final PresentationDisplayController controller;
  public final int kind;

  public PresentationDisplayListener(PresentationDisplayController controller, int kind) {
    this.controller = controller;
    this.kind = kind;
  }

  @Override
  public void onDisplayAdded(int displayId) {
    controller.updatePresentation();
  }

  @Override
  public void onDisplayRemoved(int displayId) {
    controller.updatePresentation();
  }

  @Override
  public void onDisplayChanged(int displayId) {
    controller.updatePresentation();
  }
}
