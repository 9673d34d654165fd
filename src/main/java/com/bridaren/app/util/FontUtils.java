package com.bridaren.app.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * The typefaces of the screens' text roles; the app ships no font files, so each role takes the
 * system family in the weight it needs.
 */
public final class FontUtils {
    /** The bold typeface of the gift screens' assets, loaded once. */
    public static Typeface boldTypeface;

    private FontUtils() {
    }

    public static Typeface getTitleTypeface(AssetManager assets) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface getBodyTypeface(AssetManager assets) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getRegularTypeface(AssetManager assets) {
        return getBodyTypeface(assets);
    }

    public static Typeface getBoldTypeface(AssetManager assets) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface getTabTypeface(AssetManager assets) {
        return getTitleTypeface(assets);
    }

    public static Typeface getHighlightTypeface(AssetManager assets) {
        return getBoldTypeface(assets);
    }

    public static Typeface getHeadlineTypeface(AssetManager assets) {
        return Typeface.create("sans-serif-black", Typeface.NORMAL);
    }
}
