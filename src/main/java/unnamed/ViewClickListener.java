package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bridaren.app.R;
import com.bridaren.app.giftcard.fragments.GiftCompleteFragment;

/**
 * A failed gift purchase's help: kind 0 opens the help article, kind 1 copies the purchase's
 * order id and token so support can find it.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final GiftCompleteFragment fragment;
    public final View view;
    public final byte kind;

    public ViewClickListener(GiftCompleteFragment fragment, View view, byte kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Context context = view.getContext();
        if (kind == 0) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/categories/purchase-payment/articles/send-membership-as-a-gift-card")));
        } else {
            GiftPurchase purchase = fragment.getViewModel().purchase;
            String data = purchase == null ? "" : purchase.purchase.getOrderId() + "\n" + purchase.purchase.getPurchaseToken();
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("purchase", data));
            Toast.makeText(context, R.string.lbl_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
