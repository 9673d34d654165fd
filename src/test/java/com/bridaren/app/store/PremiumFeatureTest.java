package com.bridaren.app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bridaren.app.AddOnActivity;
import com.bridaren.app.AddOnPremiumActivity;
import com.bridaren.app.PayWallActivity;
import com.bridaren.app.R;
import com.bridaren.app.Screen;
import com.bridaren.app.util.PurchaseUtils;
import com.bridaren.app.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;



/**
 * The themes beyond the first are a Premium feature (home screen, settings, General, Theme): an unpaid user who taps one
 * meets the paywall, and from there the Premium screen, where without a store nothing is bought
 * (PremiumFeatureBoughtTest: with a purchase, the theme is chosen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumFeatureTest {

    private static Activity openThemes() throws Exception {
        return Phone.Companion.themes();
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opened no screen", intent);
        return intent;
    }

    @Test
    public void aLockedThemeShowsThePaywallAndNothingIsBoughtWithoutAStore() throws Exception {
        Activity themes = openThemes();
        themes.findViewById(R.id.theme2).performClick();
        Screen.idle(100);
        // the locked theme is not taken...
        assertFalse("THEME_2".equals(Prefs.getThemeName(Screen.app())));
        // ...the paywall opens instead
        Intent toPaywall = next(themes);
        assertEquals(PayWallActivity.class.getName(), toPaywall.getComponent().getClassName());
        Activity paywall = Screen.start(toPaywall, 300);
        Screen.png(paywall, "store-feature-paywall");
        assertTrue(Screen.texts(paywall).contains(Screen.app().getString(R.string.premium)));

        // Premium on the paywall leads to the add-on pages, and from there to the Premium screen
        paywall.findViewById(R.id.premiumClose).performClick();
        Intent toAddOns = next(paywall);
        assertEquals(AddOnActivity.class.getName(), toAddOns.getComponent().getClassName());
        Activity addOns = Screen.start(toAddOns, 500);
        Screen.png(addOns, "store-feature-addons");
        addOns.findViewById(R.id.pageButton).performClick();
        Intent toPremium = next(addOns);
        assertEquals(AddOnPremiumActivity.class.getName(), toPremium.getComponent().getClassName());
        Activity premium = Screen.start(toPremium, 500);
        ((AddOnPremiumActivity) premium).onBuyClick(premium.findViewById(R.id.primaryButton));
        assertEquals(Screen.app().getString(R.string.text_purchase_error), ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseUtils.hasPremium(Screen.app()));

        // back on the themes, the theme is still locked
        themes.findViewById(R.id.theme2).performClick();
        Screen.idle(100);
        assertFalse("THEME_2".equals(Prefs.getThemeName(Screen.app())));
        assertEquals(PayWallActivity.class.getName(), next(themes).getComponent().getClassName());
    }
}
