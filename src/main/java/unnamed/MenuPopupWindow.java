/*
 * A list popup for menus that forwards item-click and menu-opened events from its drop-down list
 * to an optional listener, and sets itself as the hover listener of each list it creates. At class
 * load it looks up PopupWindow's setTouchModal method reflectively on SDK 28 and below, leaving
 * setTouchModalMethod null above that level or when the lookup fails.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends ListPopup implements MenuHoverListener {

    public DeviceMap listener;
    public static final Method setTouchModalMethod;

    @Override
    public final void dispatchItemClick(MenuModel menu, MenuItem menuItem) {
        // Reading the field once keeps the null check and the call on the same object; with no
        // listener the event is dropped.
        DeviceMap current = this.listener;
        if (current != null) {
            current.dispatchItemClick(menu, menuItem);
        }

    }

    @Override
    public final void dispatchMenuOpened(MenuModel menu, MenuItemModel item) {
        DeviceMap current = this.listener;
        if (current != null) {
            current.dispatchMenuOpened(menu, item);
        }

    }

    @Override
    public final DropDownList createPopupMenu(Context context, boolean hijackFocus) {
        MenuDropDownList list = new MenuDropDownList(context, hijackFocus);
        // Routes the new list's hover events back to this popup.
        list.setHoverListener(this);
        return list;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static {
        Method method = null;

        try {
            // Above SDK 28 no lookup is attempted and the method stays null.
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            }
        } catch (NoSuchMethodException e) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }

        setTouchModalMethod = method;
    }
}
