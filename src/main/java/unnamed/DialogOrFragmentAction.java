package unnamed;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds a dialog that cannot be cancelled. Kinds 1 to 3 and any other kind all call the
 * fragment's dismiss method.
 */
public final class DialogOrFragmentAction
    implements Function0
{

    public final byte kind;
    public final LinkedAccountDialog fragment;

    public DialogOrFragmentAction(LinkedAccountDialog fragment, byte kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        LinkedAccountDialog fragment = this.fragment;
        switch (kind)
        {
        case 0:
        {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
            // Not cancelable and with outside touches disabled, the user cannot dismiss the dialog
            // by accident.
            builder.setCancelable(false);
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        case 1:
            fragment.dismiss();
            return result;

        case 2:
            fragment.dismiss();
            return result;

        case 3:
            fragment.dismiss();
            return result;

        default:
            fragment.dismiss();
            return result;
        }
    }
}
