package com.bridaren.app.promo.gson;

/**
 * A festive sale read from the remote config key "journey_promo_festive".
 */
public class FestivePromo {
    private String id;
    private String description;
    private String cta;
    private String screen;
    private int discountPercent;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getCta() {
        return cta;
    }

    public String getScreen() {
        return screen;
    }

    public int getDiscountPercent() {
        return discountPercent;
    }
}
