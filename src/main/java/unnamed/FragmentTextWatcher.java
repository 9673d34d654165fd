package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;

/** Kind 1: the gift's personal message; whether one is written decides the Next button. */
public final class FragmentTextWatcher implements TextWatcher {
    public final GiftPersonalMessageFragment fragment;
    public final byte kind;

    public FragmentTextWatcher(GiftPersonalMessageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.hasPersonalMessage.setValue(editable != null && editable.length() > 0);
    }
}
