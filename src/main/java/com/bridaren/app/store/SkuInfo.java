package com.bridaren.app.store;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A product's price as the store lists it. A subscription's price is that of its last, recurring
 * pricing phase; a paid phase before it is the introductory price and a free one is the trial.
 */
public class SkuInfo {
    private final ProductDetails details;
    private ProductDetails.PricingPhase regular;
    private ProductDetails.PricingPhase intro;
    private ProductDetails.PricingPhase trial;
    private String offerToken;

    public SkuInfo(ProductDetails details) {
        this.details = details;
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            // The offer with the most phases carries the trial or introductory price, if any.
            ProductDetails.SubscriptionOfferDetails chosen = offers.get(0);
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (offer.getPricingPhases().getPricingPhaseList().size() > chosen.getPricingPhases().getPricingPhaseList().size()) {
                    chosen = offer;
                }
            }
            offerToken = chosen.getOfferToken();
            List<ProductDetails.PricingPhase> phases = chosen.getPricingPhases().getPricingPhaseList();
            regular = phases.get(phases.size() - 1);
            for (int i = 0; i < phases.size() - 1; i++) {
                if (phases.get(i).getPriceAmountMicros() == 0) {
                    trial = phases.get(i);
                } else {
                    intro = phases.get(i);
                }
            }
        }
    }

    public ProductDetails getProductDetails() {
        return details;
    }

    public String getOfferToken() {
        return offerToken;
    }

    public String getPrice() {
        return regular != null ? regular.getFormattedPrice() : details.getOneTimePurchaseOfferDetails().getFormattedPrice();
    }

    public long getPriceMicros() {
        return regular != null ? regular.getPriceAmountMicros() : details.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
    }

    public String getPriceCurrencyCode() {
        return regular != null ? regular.getPriceCurrencyCode() : details.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
    }

    public String getIntroductoryPrice() {
        return intro != null ? intro.getFormattedPrice() : null;
    }

    public Long getIntroductoryPriceMicros() {
        return intro != null ? intro.getPriceAmountMicros() : null;
    }

    /** Months in one billing period of the recurring price (P1Y gives 12), or null for a one-time product. */
    public Integer getPeriodMonths() {
        if (regular == null) {
            return null;
        }
        java.time.Period period = java.time.Period.parse(regular.getBillingPeriod());
        return Math.max(1, (int) period.toTotalMonths());
    }

    public int getTrialDays() {
        if (trial == null) {
            return 0;
        }
        java.time.Period period = java.time.Period.parse(trial.getBillingPeriod());
        return (int) period.toTotalMonths() * 30 + period.getDays();
    }
}
