/*
 * Handles a click on an item in a dialog's list by forwarding the clicked position to the dialog's
 * click listener. Single-choice lists stay open after the click; any other list dismisses the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams controller;
    public final DialogController dialogRef;

    public DialogItemClickListener(DialogParams controller, DialogController dialogRef) {
        this.controller = controller;
        this.dialogRef = dialogRef;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams controller = this.controller;
        DialogInterface.OnClickListener listener = controller.onClickListener;
        listener.onClick(this.dialogRef.dialog, position);
        // In single-choice mode the dialog stays open so the user can change the choice; the
        // listener has already been told about the click.
        if (controller.singleChoice) {
            return;
        }
        this.dialogRef.dialog.dismiss();
    }
}
