/*
 * Forwards a dialog button click according to kind. Kind 0 calls c(true) on a wb0 held through a
 * weak reference, and does nothing once that object has been collected. Kind 1 calls c(true) on
 * the S field of an ex2. Any other kind stores the clicked index in a qr4's Y, sets its X to -1
 * and dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
    public final byte kind;
    public final Object target;
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (kind) {
            default: {
                final qr4 dialogFragment = (qr4)this.target;
                dialogFragment.Y = which;
                dialogFragment.X = -1;
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                ((ex2)this.target).S.c(true);
                break;
            }
            case 0: {
                final Reference reference = (WeakReference)this.target;
                final Object viewModel = reference.get();
                if (viewModel != null) {
                    ((wb0)viewModel).c(true);
                    break;
                }
                break;
            }
        }
    }
    
    public DialogClickListener(final androidx.fragment.app.i fragment, final byte kind) {
        this.kind = kind;
        this.target = fragment;
    }
    
    /**
     * Holds the view model weakly so the listener alone does not keep it reachable; this is the
     * only constructor that fixes kind to 0.
     */
    public DialogClickListener(final wb0 viewModel) {
        this.kind = 0;
        this.target = new WeakReference<>(viewModel);
    }
}
