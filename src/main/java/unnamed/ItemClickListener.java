/*
 * Handles item clicks for two kinds of popup list, chosen by mode. Mode 0 copies the click to a
 * dropdown's spinner and then closes the dropdown. Any other mode writes the chosen item's display
 * text into an auto-complete field, passes the click on to the field's own listener if one is set,
 * and dismisses the popup. In both modes the popup is closed after the selection is applied.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final byte mode;
    public final Object target;

    public ItemClickListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                DropdownPopup dropdown = (DropdownPopup) this.target;
                AdapterView listView = dropdown.spinner;
                // The spinner's selection is set first. performItemClick runs only when the
                // spinner has a listener, and uses the adapter's id for that position.
                listView.setSelection(position);
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, dropdown.adapter.getItemId(position));
                }
                dropdown.dismiss();
                return;
            default:
                AutoCompleteField host = (AutoCompleteField) this.target;
                ListPopup popup = host.popup;
                // A negative position means no row was given, so the text comes from the popup
                // list's current selection while it is showing, else from null. The second
                // argument, false, is passed on to setText with the text.
                host.setText(AutoCompleteField.toDisplayText(host, position < 0 ? (popup.window.isShowing() ? popup.list.getSelectedItem() : null) : host.getAdapter().getItem(position)), false);
                AdapterView.OnItemClickListener listener = host.getOnItemClickListener();
                if (listener != null) {
                    // When view is null or position is negative, view, position and id are all
                    // rebuilt from the popup's current selection. If the popup is hidden they
                    // become null, -1 and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        if (!popup.window.isShowing()) {
                            view = null;
                        } else {
                            view = popup.list.getSelectedView();
                        }
                        position = !popup.window.isShowing() ? -1 : popup.list.getSelectedItemPosition();
                        if (!popup.window.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = popup.list.getSelectedItemId();
                        }
                    }
                    listener.onItemClick(popup.list, view, position, id);
                }
                popup.dismiss();
                return;
        }
    }
}
