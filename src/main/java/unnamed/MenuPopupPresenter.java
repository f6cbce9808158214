/*
 * Shows a menu as a list: an adapter supplies the items, and a click runs the chosen item through
 * the menu. initForMenu binds the menu and refreshes the adapter, updateMenuView refreshes it
 * again, and onCloseMenu forwards to the callback. Selecting a submenu builds an alert dialog
 * backed by a new presenter of this class. A MenuDialogHelper serves as that dialog's click, key
 * and dismiss listener and as the child presenter's callback. Once the dialog is shown, this
 * presenter's own callback is told the submenu opened.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuAdapter adapter;
    public PresenterCallback callback;
    public Context context;
    public Menu menu;
    public ExpandedMenuView menuView;
    public LayoutInflater inflater;

    public MenuPopupPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public void initForMenu(Context context, Menu menu) {
        // The context is replaced only when one was already set, and the inflater is created only
        // if it is missing.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menu;
        // The adapter may not exist yet, because it is created lazily, as onSubMenuSelected does
        // for the child presenter.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCallback(PresenterCallback callback) {
        throw null;
    }

    @Override
    public void updateMenuView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCloseMenu(Menu menu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onSubMenuSelected(SubMenu subMenu) {
        // A submenu with no visible items opens nothing and returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper();
        menuDialogHelper.subMenu = subMenu;
        Context context = subMenu.context;

        AlertDialogBuilder builder = new AlertDialogBuilder(context);

        MenuPopupPresenter popupPresenter = new MenuPopupPresenter(builder.getContext());
        menuDialogHelper.presenter = popupPresenter;
        // The helper is the child presenter's callback, so closing the child menu reaches it.
        popupPresenter.callback = menuDialogHelper;

        subMenu.addMenuPresenter(popupPresenter, context);
        MenuPopupPresenter presenter = menuDialogHelper.presenter;
        if (presenter.adapter == null) {
            presenter.adapter = new MenuAdapter(presenter);
        }
        MenuAdapter adapter = presenter.adapter;
        AlertParams params = builder.params;
        params.adapter = adapter;
        params.onClickListener = menuDialogHelper;

        View headerView = subMenu.headerView;
        // A custom header view takes the place of the icon and title.
        if (headerView != null) {
            params.view = headerView;
        } else {
            params.icon = subMenu.headerIcon;
            builder.setTitle(subMenu.headerTitle);
        }
        params.onKeyListener = menuDialogHelper;

        AlertDialog alertDialog = builder.create();
        menuDialogHelper.dialog = alertDialog;

        alertDialog.setOnDismissListener(menuDialogHelper);
        // The window attributes are changed on the live object before show() is called.
        WindowManager.LayoutParams layoutParams = menuDialogHelper.dialog.getWindow().getAttributes();
        layoutParams.type = 1003;
        layoutParams.flags |= 131072;
        menuDialogHelper.dialog.show();
        if (this.callback != null) {
            this.callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuItem item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuItem item) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The clicked position indexes the adapter, and the item runs with this presenter and
        // flags 0; menu must already be set by initForMenu.
        menu.performItemAction(adapter.getItem(i), this, 0);
    }
}
