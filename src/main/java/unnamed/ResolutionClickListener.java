/*
 * Click listener with two modes chosen by its constructor, stored in kind, where context and
 * payload hold different types in each mode. In mode 0 it wraps a toolbar, builds a menu item from
 * the toolbar's context and title, and on click hands that item to the window callback. In mode 1
 * it holds a Context and an Intent, and on click it starts that intent as an activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;

public final class ResolutionClickListener implements View.OnClickListener {
    // 0: toolbar navigation item, 1: start a resolution intent
    public final byte kind;
    /**
     * Holds the prebuilt NavigationMenuItem in mode 0 and the caller's Context in mode 1. onClick
     * casts it according to kind.
     */
    public final Object context;
    public final Object payload;

    /**
     * The menu item is built once, here, from the toolbar's context and title at construction
     * time, so a later title change is not reflected in the item passed on click.
     */
    public ResolutionClickListener(ToolbarWrapper toolbarWrapper) {
        this.kind = (byte) 0;
        this.payload = toolbarWrapper;
        Context context = toolbarWrapper.toolbar.getContext();
        CharSequence title = toolbarWrapper.title;
        NavigationMenuItem menuItem = new NavigationMenuItem();
        menuItem.numericModifiers = 4096;
        menuItem.alphabeticModifiers = 4096;
        menuItem.iconTintList = null;
        menuItem.iconTintMode = null;
        menuItem.hasIconTint = false;
        menuItem.hasIconTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = title;
        this.context = menuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte kind = this.kind;
        Object payload = this.payload;
        Object target = this.context;
        switch (kind) {
            case 0:
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper) payload;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // Nothing happens on click while there is no window callback or the toolbar's menu
                // has not been prepared. Every click made in that state is dropped.
                if (callback != null && toolbarWrapper.menuPrepared) {
                    callback.onMenuItemSelected(0, (NavigationMenuItem) target);
                    break;
                }
                break;
            default:
                // Any value of kind other than 0 is handled as mode 1. An
                // ActivityNotFoundException is logged and swallowed, so the click never propagates
                // that exception.
                try {
                    ((Context) target).startActivity((Intent) payload);
                    break;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    break;
                }
        }
    }

    public ResolutionClickListener(Context context, Intent intent) {
        this.kind = (byte) 1;
        this.context = context;
        this.payload = intent;
    }
}
