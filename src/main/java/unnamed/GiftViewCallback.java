package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;
import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;
import com.bridaren.app.giftcard.fragments.GiftPreviewFragment;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gift screens' cases of the merged lambda CaseLambda (kinds 1-3), which also holds library
 * lambdas and stays out: what a gift screen shows of the data it observes.
 */
public final class GiftViewCallback implements Function1<Object, Object> {
    public final Object fragment;
    public final View view;
    public final byte kind;

    public GiftViewCallback(Object fragment, View view, byte kind) {
        this.fragment = fragment;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            // Fills the gift option dropdown. A selection already held by the view model wins;
            // otherwise the first option becomes the default, and an empty list leaves the current
            // selection unchanged.
            case 1: {
                GiftInfoFragment giftInfoFragment = (GiftInfoFragment) this.fragment;
                View view = this.view;
                ArrayList options = (ArrayList) obj;
                giftInfoFragment.items = options;
                ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                int size = options.size();
                for (int i = 0; i < size; i++) {
                    GiftViewModel.GiftSku option = (GiftViewModel.GiftSku) options.get(i);
                    // Dropdown labels use the form "name (code)", the same text written into the
                    // field below, so the shown text matches a list entry.
                    labels.add(option.getName() + " (" + option.getPrice() + ")");
                }
                GiftViewModel.GiftSku selected = giftInfoFragment.getViewModel().getSelectedSku();
                if (selected != null) {
                    giftInfoFragment.giftCard = selected;
                    TextView textView = giftInfoFragment.autoCompleteTextView;
                    // throwUninitializedPropertyAccessException is expected to throw for an unset view reference; the throw null
                    // after it only satisfies the compiler and is never meant to run.
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                        throw null;
                    }
                    textView.setText(selected.getName() + " (" + selected.getPrice() + ")");
                } else if (!options.isEmpty()) {
                    giftInfoFragment.giftCard = (GiftViewModel.GiftSku) options.get(0);
                    TextView textView = giftInfoFragment.autoCompleteTextView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                        throw null;
                    }
                    String name = ((GiftViewModel.GiftSku) options.get(0)).getName();
                    String code = ((GiftViewModel.GiftSku) options.get(0)).getPrice();
                    textView.setText(name + " (" + code + ")");
                }
                Context context = view.getContext();
                ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                        labels);
                AutoCompleteTextView autoCompleteTextView = giftInfoFragment.autoCompleteTextView;
                if (autoCompleteTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                    throw null;
                }
                autoCompleteTextView.setAdapter(arrayAdapter);
                // 15 is passed through unchanged as the last argument with the three nulls.
                GiftInfoFragment.updateFormState(giftInfoFragment, null, null, null, 15);
                return Unit.INSTANCE;
            }
            // Applies loaded gift assets to the message screen. A font chosen earlier in the view
            // model wins; otherwise the default is found by comparing font ids with
            // defaultFontId, and when none matches no font is selected.
            case 2: {
                GiftPersonalMessageFragment giftPersonalMessageFragment = (GiftPersonalMessageFragment) this.fragment;
                View view = this.view;
                GiftAssetsResult state = (GiftAssetsResult) obj;
                if (state instanceof GiftAssetsSuccess) {
                    ApiGson.GiftAssetsApiResponse response = ((GiftAssetsSuccess) state).themeAssets;
                    giftPersonalMessageFragment.fonts = response.getData().getFonts();
                    String defaultFontId = response.getData().getDefaultFontId();
                    ApiGson.GiftAssetFont selectedFont =
                            ((GiftViewModel) giftPersonalMessageFragment.viewModel.getValue()).getFont();
                    // The first font whose id equals defaultFontId is picked; if several match,
                    // later ones are ignored.
                    if (selectedFont == null) {
                        Iterator iterator = giftPersonalMessageFragment.fonts.iterator();
                        Object match;
                        while (true) {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            if (Intrinsics.areEqual(((ApiGson.GiftAssetFont) match).getId(), defaultFontId)) {
                                break;
                            }
                        }
                        ApiGson.GiftAssetFont defaultFont = (ApiGson.GiftAssetFont) match;
                        if (defaultFont != null) {
                            giftPersonalMessageFragment.selectedFont = defaultFont;
                            TextView tvFont = giftPersonalMessageFragment.autoCompleteTextView;
                            if (tvFont == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                                throw null;
                            }
                            tvFont.setText(defaultFont.getName());
                        }
                    } else {
                        giftPersonalMessageFragment.selectedFont = selectedFont;
                        TextView tvFont = giftPersonalMessageFragment.autoCompleteTextView;
                        if (tvFont == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                            throw null;
                        }
                        tvFont.setText(selectedFont.getName());
                    }
                    // The adapter is rebuilt from the whole font list each time, even when no
                    // default font was found, so the user can still pick one by hand.
                    Context context = view.getContext();
                    Iterable fonts = giftPersonalMessageFragment.fonts;
                    ArrayList fontNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fonts, 10));
                    for (ApiGson.GiftAssetFont font : (Iterable<ApiGson.GiftAssetFont>) fonts) {
                        fontNames.add(font.getName());
                    }
                    ArrayAdapter arrayAdapter = new ArrayAdapter<>(context,
                            android.R.layout.simple_spinner_dropdown_item, fontNames);
                    AutoCompleteTextView tvFont = giftPersonalMessageFragment.autoCompleteTextView;
                    if (tvFont == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteTextView");
                        throw null;
                    }
                    tvFont.setAdapter(arrayAdapter);
                }
                return Unit.INSTANCE;
            }
            // Any state other than loaded, or no selected theme, leaves the preview as it is.
            default: {
                GiftPreviewFragment giftPreviewFragment = (GiftPreviewFragment) this.fragment;
                View view = this.view;
                if ((GiftAssetsResult) obj instanceof GiftAssetsSuccess) {
                    ApiGson.GiftAssetTheme theme = giftPreviewFragment.getViewModel().getTheme();
                    if (theme != null) {
                        Map<String, String> header = theme.getHeader();
                        if (header != null) {
                            // Header and footer images are loaded independently from their
                            // "raster" entries; if either map or entry is missing, that image view
                            // keeps its current content.
                            String raster = header.get("raster");
                            if (raster != null) {
                                RequestBuilder<Drawable> request = Glide.with(view).load(raster);
                                AppCompatImageView appCompatImageView = giftPreviewFragment.ivGiftCard;
                                if (appCompatImageView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivGiftCard");
                                    throw null;
                                }
                                request.into(appCompatImageView);
                            }
                        }
                        Map<String, String> footer = theme.getFooter();
                        if (footer != null) {
                            String raster = footer.get("raster");
                            if (raster != null) {
                                RequestBuilder<Drawable> request = Glide.with(view).load(raster);
                                AppCompatImageView appCompatImageView = giftPreviewFragment.ivFooterImg;
                                if (appCompatImageView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivFooterImg");
                                    throw null;
                                }
                                request.into(appCompatImageView);
                            }
                        }
                        boolean dark = theme.getDark();
                        CardView cardView = giftPreviewFragment.cardViewCover;
                        if (cardView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cardViewCover");
                            throw null;
                        }
                        // Opaque black for dark themes, opaque white otherwise
                        cardView.setCardBackgroundColor(dark ? 0xFF000000 : 0xFFFFFFFF);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
