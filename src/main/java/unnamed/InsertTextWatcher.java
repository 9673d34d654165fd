package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** The blog dialogs' fields: the dialog's OK button is enabled while every field holds text. */
public final class InsertTextWatcher implements TextWatcher {
    public final AlertDialog dialog;
    public final EditText[] fields;

    public InsertTextWatcher(AlertDialog dialog, EditText... fields) {
        this.dialog = dialog;
        this.fields = fields;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean filled = true;
        for (EditText field : fields) {
            filled &= !TextUtils.isEmpty(field.getText());
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(filled);
    }
}
