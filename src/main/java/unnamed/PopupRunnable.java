/*
 * Runnable with two jobs on a PopupHost, chosen by mode. Mode 0 applies pending flag changes and
 * resets the pending state. Any other mode shows the popup window and fades its anchor view in, or
 * shows the view at full opacity when animation is off or the content is not yet laid out.
 */
package unnamed;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final PopupHost host;

    public PopupRunnable(PopupHost host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final void run() {
        int i = this.mode;
        PopupHost popupHost = this.host;
        switch (i) {
            case 0:
                // Bits 1 and 4096 are checked separately, so both can apply in one run, first with
                // 0 and then with 108.
                if ((popupHost.pendingFlags & 1) != 0) {
                    popupHost.applyFlags(0);
                }
                if ((popupHost.pendingFlags & 4096) != 0) {
                    popupHost.applyFlags(108);
                }
                // Clearing the animating flag and the pending bits marks the batch as handled, so
                // later flags start from zero.
                popupHost.animating = false;
                popupHost.pendingFlags = 0;
                return;
            default:
                popupHost.popupWindow.showAtLocation(popupHost.anchorView, 55, 0, 0);
                // Any running fade is cancelled first, so two animators never drive the same
                // alpha.
                final AnimatorCompat animatorCompat = popupHost.currentAnimator;
                if (animatorCompat != null) {
                    animatorCompat.cancel();
                }
                // Without animation, or without laid-out content, the view is made fully opaque
                // and VISIBLE (0) at once.
                if (!popupHost.animateIn || popupHost.contentView == null || !popupHost.contentView.isLaidOut()) {
                    popupHost.anchorView.setAlpha(1.0f);
                    popupHost.anchorView.setVisibility(0);
                    return;
                }
                // Starting from alpha 0 makes the fade run from transparent to opaque, and the
                // animator is stored so a later run can cancel it.
                popupHost.anchorView.setAlpha(0.0f);
                final AnimatorCompat animate = ViewCompat.animate(popupHost.anchorView);
                animate.alpha(1.0f);
                popupHost.currentAnimator = animate;
                animate.setListener(new PopupAnimationListener(this, 0));
                return;
        }
    }
}
