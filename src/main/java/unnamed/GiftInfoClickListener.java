/*
 * Handles three kinds of click on a GiftInfoFragment, chosen by the action byte. One opens a help
 * page in an external viewer, one saves the form and moves on to the preview, and the rest go back
 * one step in the navigation graph.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;

import com.bridaren.app.R;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GiftInfoClickListener implements View.OnClickListener {
    public final byte action;
    public final GiftInfoFragment fragment;

    public GiftInfoClickListener(GiftInfoFragment giftInfoFragment, byte action) {
        this.action = action;
        this.fragment = giftInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte action = this.action;
        GiftInfoFragment giftInfoFragment = this.fragment;
        // Case 0 opens the web page with an ACTION_VIEW intent, case 1 submits, and any other
        // value navigates back.
        switch (action) {
            case 0:
                giftInfoFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example/categories/purchase-payment/articles/send-membership-as-a-gift-card")));
                return;
            case 1:
                // Submission is silently ignored unless formValid holds exactly Boolean.TRUE and a
                // gift card has been chosen; a null or false value does nothing.
                if (Intrinsics.areEqual(giftInfoFragment.formValid.getValue(), Boolean.TRUE) && giftInfoFragment.giftCard != null) {
                    GiftViewModel viewModel = giftInfoFragment.getViewModel();
                    TextInputEditText yourNameField = giftInfoFragment.editTextYourName;
                    // Each text field is a late-initialized property, so reaching this before the
                    // view is bound throws instead of reading a blank value.
                    if (yourNameField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextYourName");
                        throw null;
                    }
                    // String.valueOf turns a null Editable into the text "null" rather than
                    // throwing.
                    String yourName = String.valueOf(yourNameField.getText());
                    TextInputEditText recpNameField = giftInfoFragment.editTextRecipientName;
                    if (recpNameField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextRecipientName");
                        throw null;
                    }
                    String recpName = String.valueOf(recpNameField.getText());
                    TextInputEditText recpEmailField = giftInfoFragment.editTextRecipientEmail;
                    if (recpEmailField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editTextRecipientEmail");
                        throw null;
                    }
                    String recpEmail = String.valueOf(recpEmailField.getText());
                    // The details are saved and the SKU is selected before navigating, so the
                    // preview screen reads values that are already up to date.
                    viewModel.saveRecipientDetails(yourName, recpName, recpEmail);
                    giftInfoFragment.getViewModel().setSelectedSku(giftInfoFragment.giftCard);
                    // bundleOf with no pairs gives an empty Bundle; the preview destination
                    // receives no arguments.
                    Bundle args = BundleKt.bundleOf();
                    NavController navController = NavHostFragment.findNavController(giftInfoFragment);
                    navController.navigate(R.id.actionPreview, args);
                    return;
                }
                return;
            default:
                NavHostFragment.findNavController(giftInfoFragment).navigate(R.id.action_back_to_personalMessage_from_emailInfo, null);
                return;
        }
    }
}
