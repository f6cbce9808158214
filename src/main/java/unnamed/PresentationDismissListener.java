/*
 * Reacts to a dismissed presentation dialog by dropping it from its controller, but only while
 * that dialog is still the controller's current one.
 */
package unnamed;

import android.app.Presentation;
import android.content.DialogInterface;

/** A presentation closed by the system is dropped from its controller. */
public final class PresentationDismissListener implements DialogInterface.OnDismissListener {
  public final PresentationDisplayController controller;
  public final Presentation presentation;

  public PresentationDismissListener(PresentationDisplayController controller, Presentation presentation) {
    this.controller = controller;
    this.presentation = presentation;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The identity check stops a dismiss from an older, already replaced presentation from tearing
    // down the newer one.
    if (controller.presentation == presentation) controller.dismissPresentation();
  }
}
