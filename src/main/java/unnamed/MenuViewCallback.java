/*
 * Declares the calls that a menu view must answer: setup, showing and dismissing, item change
 * notices, item filtering, submenu actions and callback registration.
 */
package unnamed;

import android.content.Context;

public interface MenuViewCallback {
    boolean canSelectItem(MenuItemModel item);

    void dismissMenu();

    void initMenuView(Context context, MenuModel menu);

    boolean isMenuShowing();

    void onItemChanged(MenuModel menu, boolean flag);

    boolean handleMenuAction(SubMenuModel subMenu);

    void onMenuViewChanged(MenuCallback callback);

    boolean shouldShowItem(MenuItemModel item);
}
