/*
 * Finds views for a fragment by asking the wrapped finder first and falling back to the fragment's
 * dialog when the wrapped finder has no view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentViewFinder extends ViewFinderBase {
    public final HostFragment fragment;
    public final ViewFinder viewFinder;

    public FragmentViewFinder(HostFragment fragment, ViewFinder viewFinder) {
        this.fragment = fragment;
        this.viewFinder = viewFinder;
    }

    @Override
    public final View findViewById(int id) {
        ViewFinder viewFinder = this.viewFinder;
        if (viewFinder.hasView()) {
            return viewFinder.findViewById(id);
        }
        Dialog dialog = this.fragment.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        // This also reports a view when the fragment is hidden, even though findViewById may then
        // search only the dialog or return null.
        return this.viewFinder.hasView() || this.fragment.hidden;
    }
}
