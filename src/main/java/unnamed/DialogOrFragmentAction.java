package unnamed;

import android.app.Dialog;

/**
 * Kind 0 builds a dialog that cannot be cancelled. Kinds 1 to 3 and any other kind all call the
 * fragment's o method.
 */
public final class DialogOrFragmentAction
    implements oa3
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
        ie9 result = ie9.a;
        LinkedAccountDialog fragment = this.fragment;
        switch (kind)
        {
        case 0:
        {
            xd builder = new m75(fragment.requireContext(), 0);
            // With l set to false and outside touches disabled, the user cannot dismiss the dialog
            // by accident.
            builder.a.l = false;
            Dialog dialog = builder.e();
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        case 1:
            fragment.o();
            return result;

        case 2:
            fragment.o();
            return result;

        case 3:
            fragment.o();
            return result;

        default:
            fragment.o();
            return result;
        }
    }
}
