/*
 * Feeds edits of one of three gift form fields back into GiftInfoFragment. The type byte chosen at
 * construction selects which argument slot of updateFormState receives the edited text. Only
 * afterTextChanged acts; the other TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.bridaren.app.giftcard.fragments.GiftInfoFragment;

public final class GiftInfoWatcher implements TextWatcher {
    public final GiftInfoFragment fragment;
    /**
     * Fixed for the watcher's life, so one instance serves exactly one field.
     */
    public final byte type;

    public GiftInfoWatcher(GiftInfoFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    private final void beforeThirdFieldChanged(int start, int length, int newLength, CharSequence text) {}

    private final void onThirdFieldChanged(int start, int length, int newLength, CharSequence text) {}

    private final void beforeFirstFieldChanged(int start, int length, int newLength, CharSequence text) {}

    private final void onFirstFieldChanged(int start, int length, int newLength, CharSequence text) {}

    private final void beforeSecondFieldChanged(int start, int length, int newLength, CharSequence text) {}

    private final void onSecondFieldChanged(int start, int length, int newLength, CharSequence text) {}

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Type 0 is the first field and 1 the second; any other value is treated as the third
        // field.
        int i = this.type;
        GiftInfoFragment fragment = this.fragment;
        // The last argument marks which of the three fields are left at their defaults.
        if (i == 0) {
            GiftInfoFragment.updateFormState(fragment, editable, null, null, 14);
        } else if (i == 1) {
            GiftInfoFragment.updateFormState(fragment, null, editable, null, 13);
        } else {
            // The third field also triggers email validation, which is skipped when the editable
            // is null.
            GiftInfoFragment.updateFormState(fragment, null, null, editable, 11);
            if (editable != null) {
                fragment.validateEmail(editable);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
