package com.bridaren.app.sale;

import android.content.Context;

import com.bridaren.app.promo.gson.FestivePromo;
import com.bridaren.app.util.PrefUtils;

/**
 * Tells an add-on screen which sale is on. Flag 1 asks for the secret member offer: its discount
 * is handed on while the offer has not run out.
 */
public final class SaleChecker {
    public static final int FLAG_SECRET = 1;

    public interface Callback {
        void onFestivePromo(FestivePromo promo);

        void onSecretDiscount(long discountPercent);

        void onDiscount(long discountPercent);
    }

    private SaleChecker() {
    }

    public static void check(Context context, Callback callback, int flags) {
        if ((flags & FLAG_SECRET) != 0 && PrefUtils.getSecretOfferDeadline(context) > System.currentTimeMillis()) {
            callback.onSecretDiscount(PrefUtils.getDiscountPercent(context));
        }
    }
}
