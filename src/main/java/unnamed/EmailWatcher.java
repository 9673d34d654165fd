/*
 * Validates an email field as it is edited and keeps the preference in step. Each change is stored
 * in emailValue, and an error appears when the text is empty or doesn't match the platform email
 * pattern. A check icon shows only when the preference is verified and the text equals
 * verifiedEmail.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;
import com.bridaren.app.R;
import com.bridaren.app.preference.MaterialEmailReminderPreference;

public final class EmailWatcher implements TextWatcher {

    public final MaterialEmailReminderPreference preference;
    public final TextInputLayout inputLayout;

    public EmailWatcher(MaterialEmailReminderPreference preference, TextInputLayout inputLayout) {
        this.preference = preference;
        this.inputLayout = inputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* do nothing */
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /* do nothing */
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final String email = String.valueOf(editable);
        final Context context = preference.a;

        // The value is stored before validation, so invalid text is saved too.
        preference.emailValue.setValue(email);

        if (email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputLayout.setError(context.getString(R.string.invalid_email));
        } else {
            inputLayout.setError("");
        }

        // Any edit away from the verified address removes the icon, and typing it back restores
        // it.
        if (preference.isVerified && email.equals(preference.verifiedEmail)) {
            inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            inputLayout.setEndIconDrawable(context.getDrawable(R.drawable.ic_check_circle));
        } else {
            inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        }
    }
}
