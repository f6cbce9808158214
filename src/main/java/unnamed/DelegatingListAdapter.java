/*
 * Presents one adapter to both list and spinner widgets by forwarding to two optional, swappable
 * delegates. Item data, counts, ids, views and observers come from spinnerAdapter, while
 * areAllItemsEnabled and isEnabled come from listAdapter. When a field is null, each method
 * returns a neutral value instead: zero items, a null view or item, id -1, or enabled. Both fields
 * are public and can be reassigned at any time, and assigning them does not itself notify
 * registered observers.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class DelegatingListAdapter implements ListAdapter, SpinnerAdapter {
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    @Override
    public boolean areAllItemsEnabled() {
        ListAdapter adapter = this.listAdapter;
        if (adapter != null) {
            return adapter.areAllItemsEnabled();
        }
        return true;
    }

    @Override
    public int getCount() {
        // A missing spinner adapter gives a count of zero, which also makes isEmpty report true.
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerAdapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return null;
        }
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter == null) {
            return -1L;
        }
        return adapter.getItemId(position);
    }

    /**
     * Every row reports type 0, which matches the single view type from getViewTypeCount, so
     * recycled views handed to getView come from one pool.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // List rows reuse the drop-down view, so both widgets render identical rows.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        Adapter adapter = this.spinnerAdapter;
        return adapter != null && adapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        ListAdapter adapter = this.listAdapter;
        if (adapter != null) {
            return adapter.isEnabled(position);
        }
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers attach to the adapter present at call time, so one registered before
        // spinnerAdapter is replaced stays on the old adapter.
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        Adapter adapter = this.spinnerAdapter;
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
