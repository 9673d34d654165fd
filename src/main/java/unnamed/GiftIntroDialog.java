/*
 * Shows an intro dialog for sending a gift card, styled with fonts loaded from assets. onAttach
 * pulls the user manager from the application's Hilt component. createDialog builds the view and
 * an alert dialog whose Next button calls onNext, and onNext reads the current user to choose
 * between opening the gift screen and starting login. onAttach must run before Next is pressed,
 * because onNext reads introPresenter.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bridaren.app.MainActivity;
import com.bridaren.app.custom.CustomTypefaceSpan;
import com.bridaren.app.giftcard.GiftActivity;
import com.bridaren.app.util.FontUtils;
import com.google.firebase.auth.FirebaseUser;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public final class GiftIntroDialog extends BaseDialogFragment {
    public FirebaseUserManager introPresenter;

    /** As Hilt's injection of the fragment sets it. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application context is passed, so the lookup goes to the component attached to the
        // application rather than to the activity.
        introPresenter = (FirebaseUserManager) ((RepositoryProvider) BroadcastReceiverComponentManager.generatedComponent(context.getApplicationContext())).firebaseUserManagerProvider.get();
    }

    @Override
    public final Dialog createDialog() {
        // Inflated with no parent because AlertDialog attaches it through setView.
        View viewInflate = LayoutInflater.from(requireContext()).inflate(com.bridaren.app.R.layout.dialog_gift_intro, null);
        View viewFindViewById = viewInflate.findViewById(com.bridaren.app.R.id.textViewGiftBrief);
        TextView textView = (TextView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(com.bridaren.app.R.id.imageViewGift);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewFindViewById2;
        TextView textView2 = (TextView) viewInflate.findViewById(com.bridaren.app.R.id.textViewGiftBrief);
        AssetManager assets = requireContext().getAssets();
        // Typeface.createFromAsset throws if the font file is absent from assets.
        textView2.setTypeface(Typeface.createFromAsset(assets, "typeface/GothamRndSSm-Book.otf"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(com.bridaren.app.R.string.title_send_a_gift_card));
        // The span runs from 0 to the full length so the whole title uses the title font; the
        // inclusive flags extend it to text inserted at either end.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(FontUtils.getTitleTypeface(requireContext().getAssets())), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Theme id 0 makes the builder resolve the default alert dialog theme from the context.
        AlertDialog appCompatDialogE = new AlertDialog.Builder(requireContext(), 0).setTitle(spannableStringBuilder).setView(viewInflate).setPositiveButton(com.bridaren.app.R.string.next, (dialog, which) -> onNext()).create();
        // The button exists once the dialog is shown.
        appCompatDialogE.setOnShowListener(dialog -> appCompatDialogE.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(FontUtils.getBoldTypeface(requireContext().getAssets())));
        return appCompatDialogE;
    }

    /**
     * Next: a signed-in user goes on to the gift card screen from the home screen; without a user the host's login
     * runs. The dialog closes either way.
     */
    private void onNext() {
        FirebaseUser user = introPresenter.getCurrentUser().getValue();
        FragmentActivity activity = getActivity();
        // Both the user and its uid must be non-null to count as signed in; a null value falls
        // through to the login branch.
        if (user != null && user.getUid() != null) {
            if (activity instanceof MainActivity) {
                activity.startActivity(new Intent(activity, GiftActivity.class));
            }
        } else if (activity instanceof LinkedAccountActivity) {
            ((LinkedAccountActivity) activity).requireLoginHandler().launch(false);
        }
        // dismissAllowingStateLoss avoids an exception if the activity state has already been
        // saved.
        dismissAllowingStateLoss();
    }
}
