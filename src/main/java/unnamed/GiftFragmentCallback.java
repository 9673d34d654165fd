package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bridaren.app.giftcard.GiftViewModel;
import com.bridaren.app.giftcard.fragments.GiftCardChooserFragment;
import com.bridaren.app.giftcard.fragments.GiftCompleteFragment;
import com.bridaren.app.giftcard.fragments.GiftInfoFragment;
import com.bridaren.app.giftcard.fragments.GiftPersonalMessageFragment;
import com.bridaren.app.mvvm.service.ApiGson;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gift screens' cases of the merged lambda DispatchingFunction (kinds 8-11), which also holds
 * other screens' and library lambdas and stays out: the observers of the gift assets, of the
 * completion and of the forms' validity.
 */
public final class GiftFragmentCallback implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public GiftFragmentCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        Object target = this.target;
        switch (kind) {
            case 8: {
                GiftCardChooserFragment fragment = (GiftCardChooserFragment) target;
                Lazy themesAdapter = fragment.adapter;
                GiftAssetsResult state = (GiftAssetsResult) argument;
                // The three state checks are independent ifs, so one state can drive more than one
                // branch only when it matches more than one type.
                if (state instanceof GiftAssetsSuccess) {
                    ApiGson.GiftAssetsApiResponse response = ((GiftAssetsSuccess) state).themeAssets;
                    View progressBar = fragment.progressBar;
                    if (progressBar != null) {
                        // The value 8 is View.GONE and 0 is View.VISIBLE. Any view still null
                        // throws an uninitialized-property error.
                        progressBar.setVisibility(View.GONE);
                        View tvStatus = fragment.statusText;
                        if (tvStatus != null) {
                            tvStatus.setVisibility(View.GONE);
                            View btnNext = fragment.nextButton;
                            if (btnNext != null) {
                                btnNext.setEnabled(true);
                                GiftCardAdapter adapter = (GiftCardAdapter) themesAdapter.getValue();
                                List<ApiGson.GiftAssetTheme> themes = response.getData().getThemes();
                                adapter.getClass();
                                themes.getClass();
                                adapter.themes = themes;
                                adapter.refresh();
                                // A theme already chosen in the view model wins; otherwise the
                                // first theme, if any, is preselected.
                                ApiGson.GiftAssetTheme selectedTheme = ((GiftViewModel) fragment.viewModel.getValue()).getTheme();
                                if (selectedTheme != null) {
                                    GiftCardAdapter selectedAdapter = (GiftCardAdapter) themesAdapter.getValue();
                                    selectedAdapter.selectedTheme = selectedTheme;
                                    selectedAdapter.refresh();
                                } else {
                                    ApiGson.GiftAssetTheme firstTheme = CollectionsKt.firstOrNull(response.getData().getThemes());
                                    if (firstTheme != null) {
                                        GiftCardAdapter firstAdapter = (GiftCardAdapter) themesAdapter.getValue();
                                        firstAdapter.selectedTheme = firstTheme;
                                        firstAdapter.refresh();
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
                if (state instanceof GiftAssetsFailure) {
                    String message = ((GiftAssetsFailure) state).message;
                    View progressBar = fragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                        View tvStatus = fragment.statusText;
                        if (tvStatus != null) {
                            tvStatus.setVisibility(View.VISIBLE);
                            // A null message keeps the status view's previous text while it is
                            // shown.
                            if (message != null) {
                                TextView textView = fragment.statusText;
                                if (textView != null) {
                                    textView.setText(message);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
                                    throw null;
                                }
                            }
                            View btnNext = fragment.nextButton;
                            if (btnNext != null) {
                                btnNext.setEnabled(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
                if (state == null) {
                    View progressBar = fragment.progressBar;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        View tvStatus = fragment.statusText;
                        if (tvStatus != null) {
                            tvStatus.setVisibility(View.GONE);
                            View btnNext = fragment.nextButton;
                            if (btnNext != null) {
                                btnNext.setEnabled(false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvStatus");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                GiftCompleteFragment giftCompleteFragment = (GiftCompleteFragment) target;
                CheckoutResult state = (CheckoutResult) argument;
                if (state instanceof CheckoutSuccess) {
                    giftCompleteFragment.showResult(true);
                }
                if (state instanceof CheckoutFailed) {
                    giftCompleteFragment.showResult(false);
                }
                if (state == null) {
                    giftCompleteFragment.showLoading();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                GiftInfoFragment fragment = (GiftInfoFragment) target;
                Boolean enabled = (Boolean) argument;
                View btnNext = fragment.btnNext;
                if (btnNext != null) {
                    enabled.getClass();
                    btnNext.setEnabled(enabled.booleanValue());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                    throw null;
                }
                return Unit.INSTANCE;
            }
            default: {
                GiftPersonalMessageFragment fragment = (GiftPersonalMessageFragment) target;
                Boolean enabled = (Boolean) argument;
                View btnNext = fragment.btnNext;
                if (btnNext != null) {
                    enabled.getClass();
                    btnNext.setEnabled(enabled.booleanValue());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnNext");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
