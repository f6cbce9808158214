// Stand-in for AndroidX's fragment container (renamed): finds a fragment's views by id.
package unnamed;

import android.view.View;

public abstract class ViewFinderBase {
    public abstract View findViewById(int id);

    public abstract boolean hasView();
}
