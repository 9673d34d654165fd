package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;
import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;
import com.bridaren.app.mvvm.service.ApiGson;

/**
 * A choice in a gift screen's dropdown: kind 0 the gift card on the details screen (the form is
 * checked again), kind 1 the font of the personal message.
 */
public final class GiftItemClickListener implements AdapterView.OnItemClickListener {
    public final Object fragment;
    public final byte kind;

    public GiftItemClickListener(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 0) {
            GiftInfoFragment info = (GiftInfoFragment) fragment;
            info.giftCard = (GiftViewModel.GiftSku) info.items.get(position);
            info.getViewModel().setSelectedSku(info.giftCard);
            GiftInfoFragment.updateFormState(info, null, null, null, 15);
        } else {
            GiftPersonalMessageFragment message = (GiftPersonalMessageFragment) fragment;
            message.selectedFont = (ApiGson.GiftAssetFont) message.fonts.get(position);
        }
    }
}
