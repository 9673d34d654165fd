package unnamed;

import android.view.View;

import com.bridaren.app.giftcard.fragments.GiftCompleteFragment;

/** The gift completion screen's buttons: kind 0 Done closes the gift screens, kind 1 sends the purchase again. */
public final class CompleteClickListener implements View.OnClickListener {
    public final GiftCompleteFragment fragment;
    public final byte kind;

    public CompleteClickListener(GiftCompleteFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.requireActivity().finish();
        } else {
            fragment.showLoading();
            PurchaseVerifyLambdaKt.launchGiftStatus(fragment);
        }
    }
}
