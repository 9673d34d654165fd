package unnamed;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bridaren.app.custom.CustomTypefaceSpan;

public final class GiftIntroDialog extends HiltFragmentBase {
    public FirebaseUserManager introPresenter;

    @Override
    public final Dialog createDialog() {
        View viewInflate = LayoutInflater.from(requireContext()).inflate(com.bridaren.app.R.layout.dialog_gift_intro, null);
        View viewFindViewById = viewInflate.findViewById(com.bridaren.app.R.id.textViewGiftBrief);
        TextView textView = (TextView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(com.bridaren.app.R.id.imageViewGift);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) viewFindViewById2;
        TextView textView2 = (TextView) viewInflate.findViewById(com.bridaren.app.R.id.textViewGiftBrief);
        AssetManager assets = requireContext().getAssets();
        Typeface typeface = FontHelper.cachedTypeface;
        textView2.setTypeface(Typeface.createFromAsset(assets, "typeface/GothamRndSSm-Book.otf"));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(com.bridaren.app.R.string.title_send_a_gift_card));
        spannableStringBuilder.setSpan(new CustomTypefaceSpan(FontHelper.titleTypeface(requireContext().getAssets())), 0, spannableStringBuilder.length(), 18);
        yd appCompatDialogE = new AlertDialogBuilder(requireContext(), 0).setTitle(spannableStringBuilder).setView(viewInflate).setPositiveButton(com.bridaren.app.R.string.next, new PublishCallback(this, (byte) 0)).create();
        appCompatDialogE.e(-1).setTypeface(FontHelper.buttonTypeface(requireContext().getAssets()));
        return appCompatDialogE;
    }
}
