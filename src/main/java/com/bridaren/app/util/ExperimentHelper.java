package com.bridaren.app.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The variants that remote config hands out. */
public final class ExperimentHelper {
    private ExperimentHelper() {
    }

    /** Which yearly plan the upsell offers: 1 for the 2021 plan, anything else for the 2020 one. */
    public static int getPromoVariant() {
        return (int) FirebaseRemoteConfig.getInstance().getLong("upsell_promo_variant");
    }

    public static boolean isCoachEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("coach_enabled");
    }

    /** Whether the add-on chooser pitches one feature (and sometimes an ad) instead of the plans alone. */
    public static boolean isFeaturePitchEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean("feature_pitch_enabled");
    }
}
