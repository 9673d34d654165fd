/*
 * Click handler for GiftPersonalMessageFragment, with kind choosing the action. Kind 0 follows the
 * action_back_to_giftCards_from_personalMessage navigation action. Any other kind checks the
 * message and font, navigates to the email info step, and saves the design through the fragment's
 * GiftViewModel. Reading editTextPersonalMessage before it is assigned throws.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;
import com.bridaren.app.mvvm.service.ApiGson;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalMessageClickListener implements View.OnClickListener {
    public final byte kind;
    public final GiftPersonalMessageFragment fragment;

    public PersonalMessageClickListener(GiftPersonalMessageFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GiftPersonalMessageFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_back_to_giftCards_from_personalMessage, null);
                return;
            default:
                EditText editText = fragment.editTextPersonalMessage;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editTextPersonalMessage");
                    throw null;
                }
                // Needs both a non-empty message and a selected font; otherwise the click does
                // nothing.
                if (!TextUtils.isEmpty(editText.getText()) && fragment.selectedFont != null) {
                    // Navigation is requested before saveDesign runs.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_personalMessage_to_emailInfo, null);
                    // selectedFont is read again and null-checked before it is used.
                    ApiGson.GiftAssetFont giftAssetFont = fragment.selectedFont;
                    if (giftAssetFont != null) {
                        GiftViewModel viewModel = (GiftViewModel) fragment.viewModel.getValue();
                        EditText messageText = fragment.editTextPersonalMessage;
                        if (messageText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editTextPersonalMessage");
                            throw null;
                        }
                        // The text is read again from the field and converted to a String for
                        // saving.
                        String message = messageText.getText().toString();
                        viewModel.saveDesign(message, giftAssetFont);
                    }
                }
                return;
        }
    }
}
