/*
 * Moves the text watcher and the end-icon focus handling in TextInputState from the EditText
 * previously attached to the one the TextInputLayout holds now.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final TextInputState state;

    public EditTextAttacher(TextInputState state) {
        this.state = state;
    }

    public final void attachEditText(TextInputLayout textInputLayout) {
        TextInputState textInputState = this.state;
        // When the same EditText is already attached, including when both are null, the method
        // returns early so listeners are never added twice.
        if (textInputState.editText == textInputLayout.getEditText()) {
            return;
        }
        TextView view = textInputState.editText;
        if (view != null) {
            view.removeTextChangedListener(textInputState.editTextWatcher);
            // The old view's focus listener is cleared only when it is the end-icon delegate's own
            // listener. A listener that some other code installed stays in place.
            if (textInputState.editText.getOnFocusChangeListener() == textInputState.getEndIconDelegate().getOnEditTextFocusChangeListener()) {
                textInputState.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        textInputState.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(textInputState.editTextWatcher);
        }
        // Runs even when the new EditText is null, so the delegate and the focus listeners always
        // match the current field value.
        textInputState.getEndIconDelegate().onEditTextAttached(textInputState.editText);
        textInputState.setOnFocusChangeListenersIfNeeded(textInputState.getEndIconDelegate());
    }
}
