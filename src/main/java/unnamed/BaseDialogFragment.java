package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** The app's dialog fragments: the dialog comes from createDialog, shown and closed without state loss errors. */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract Dialog createDialog();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog();
    }

    public final void showDialog(FragmentManager manager, String tag) {
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }

    public final void closeDialog() {
        dismissAllowingStateLoss();
    }
}
