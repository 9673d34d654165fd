package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bridaren.app.giftcard.fragments.GiftInfoFragment;

/**
 * The keyboard's action on the gift details form: the first two fields move on to the next one,
 * the last one (kind 2) goes on as the Next button does.
 */
public final class GiftEditorActionListener implements TextView.OnEditorActionListener {
    public final GiftInfoFragment fragment;
    public final byte kind;

    public GiftEditorActionListener(GiftInfoFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                fragment.editTextRecipientName.requestFocus();
                return true;
            case 1:
                fragment.editTextRecipientEmail.requestFocus();
                return true;
            default:
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.btnNext.performClick();
                    return true;
                }
                return false;
        }
    }
}
