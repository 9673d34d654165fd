/*
 * Popup touch helper for two kinds of menu-bar views, chosen by mode. Mode 0 wraps an
 * ActionMenuItemView and mode 1 wraps an OverflowButton. getPopup, invokeItem and tryExpand each
 * switch on mode to reach the matching presenter popup. mode and view are final and set only by
 * the constructors, so a holder never changes kind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class MenuItemViewHolder extends PopupTouchForwarder {
    public final byte mode;
    public final View view;

    public MenuItemViewHolder(ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view = view;
    }

    /**
     * Mode 0 returns null when the item view has no callback or the presenter has no action-button
     * popup. Mode 1 returns null when no overflow popup exists.
     */
    @Override
    public final ShowablePopup getPopup() {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0 -> {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
                ItemPopupCallback callback = actionMenuItemView.N;
                if (callback == null) {
                    return null;
                }
                // The callback is assumed to be an ActionItemPopupCallback; any other type throws
                // ClassCastException.
                PopupHelper helper = ((ActionItemPopupCallback) callback).presenter.actionButtonPopup;
                if (helper != null) {
                    return helper.getPopup();
                }
                return null;
            }
            default -> {
                PopupHelper helper = ((OverflowButton) view).presenter.overflowPopup;
                if (helper != null) {
                    return helper.getPopup();
                }
                return null;
            }
        }
    }

    @Override
    public final boolean invokeItem() {
        switch (this.mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                MenuItemInvoker invoker = actionMenuItemView.B;
                // If the item has no invoker, or the invoker reports failure, no popup is checked.
                if (invoker == null || !invoker.invokeItem(actionMenuItemView.x)) {
                    return false;
                }
                ShowablePopup popup = getPopup();
                // Success depends on whether a popup is now showing, not only on whether the item
                // was invoked.
                if (popup != null && popup.isShowing()) {
                    return true;
                }
                return false;
            default:
                OverflowButton button = (OverflowButton) this.view;
                button.presenter.showOverflowMenu();
                // In overflow mode, showing the menu always counts as handled.
                return true;
        }
    }

    @Override // unnamed.PopupTouchForwarder
    public final boolean tryExpand() {
        switch (this.mode) {
            case 1:
                MenuBarPresenter presenter = ((OverflowButton) this.view).presenter;
                // While an open is pending, nothing is hidden and false is returned.
                if (presenter.pendingOpenRunnable != null) {
                    return false;
                }
                presenter.hideOverflowMenu();
                return true;
            default:
                return super.tryExpand();
        }
    }

    /**
     * The source is given to the superclass, while button is stored as the view that mode 1 casts
     * and uses.
     */
    public MenuItemViewHolder(OverflowButton button, OverflowButton source) {
        super(source);
        this.mode = 1;
        this.view = button;
    }
}
