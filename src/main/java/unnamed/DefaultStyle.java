/*
 * Mutable set of text and paint style attributes, with a factory that assigns a baseline value to
 * every attribute (many of them null) and a clone method. Instances from the plain constructor
 * keep versionId at 0, all object fields null and all int modes at 0. createDefault marks its
 * result with versionId -1. clone copies every field shallowly except the fallback array, so a
 * source and its clone share the StyleLength, StylePaint and list objects.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultStyle implements Cloneable {
    /**
     * Stays 0 for instances from the public constructor; createDefault sets it to -1, so the two
     * kinds of instance can be told apart.
     */
    public long versionId = 0;
    public Boolean hyphensEnabled;
    public StyleColor fontFamily;
    public Boolean includeFontPadding;
    public StyleLength fontSize;
    public String localeLanguage;
    public int strokeCap;
    public Float alpha;
    public String fontFeatureSettings;
    public String localeScript;
    public Boolean underlineEnabled;
    public int decorationMode;
    public int wordMode;
    public Float scale;
    public int hangingMode;
    public Integer fontWeight;
    public StylePaint textIndent;
    public StyleLength borderBrush;
    public Float lineHeight;
    public Float letterSpacing;
    public StylePaint background;
    public int fontStyleMode;
    public int overflowMode;
    public String fontVariant;
    public StyleLength textColor;
    public Float borderWidth;
    public int textDirectionMode;
    public int breakMode;
    public int textAlignMode;
    public StyleBox logStyle;
    /**
     * The only field that clone copies into a new array; the elements themselves are still shared,
     * because array clone is shallow.
     */
    public StyleLength[] fontFamilyFallback;
    /**
     * Raw list that clone does not copy, so a clone and its source hold the same list object.
     */
    public ArrayList fontFeatures;
    public int strokeJoin;
    public StylePaint shadow;
    public Float scaleY;
    public Float scaleX;
    public String localeCountry;
    public StylePaint borderPaint;
    public StylePaint accentPaint;

    public DefaultStyle() {}

    public static DefaultStyle createDefault() {
        DefaultStyle defaultStyle = new DefaultStyle();
        defaultStyle.versionId = -1;

        // Set up default values for fields
        defaultStyle.background = StyleColor.DEFAULT;
        defaultStyle.textAlignMode = 1;
        defaultStyle.lineHeight = 1.0f;
        defaultStyle.borderPaint = null;
        defaultStyle.letterSpacing = 1.0f;
        defaultStyle.textColor = new StyleLength(1.0f);
        defaultStyle.textDirectionMode = 1;
        defaultStyle.fontStyleMode = 1;
        // The default here is 4.0f, while scaleX, scaleY and alpha default to 1.0f.
        defaultStyle.scale = 4.0f;
        defaultStyle.fontFamilyFallback = null;
        defaultStyle.borderBrush = new StyleLength(0.0f);
        defaultStyle.borderWidth = 1.0f;
        defaultStyle.fontFamily = StyleColor.DEFAULT;
        defaultStyle.fontFeatures = null;
        defaultStyle.fontSize = new StyleLength(12.0f, 7);
        defaultStyle.fontWeight = 400;
        defaultStyle.strokeCap = 1;
        defaultStyle.strokeJoin = 1;
        defaultStyle.decorationMode = 1;
        defaultStyle.overflowMode = 1;
        defaultStyle.includeFontPadding = true;
        defaultStyle.logStyle = null;
        defaultStyle.localeLanguage = null;
        defaultStyle.localeCountry = null;
        defaultStyle.localeScript = null;
        defaultStyle.hyphensEnabled = true;
        defaultStyle.underlineEnabled = true;
        defaultStyle.accentPaint = StyleColor.DEFAULT;
        defaultStyle.alpha = 1.0f;
        defaultStyle.fontVariant = null;
        defaultStyle.breakMode = 1;
        defaultStyle.fontFeatureSettings = null;
        defaultStyle.shadow = null;
        defaultStyle.scaleX = 1.0f;
        defaultStyle.textIndent = null;
        defaultStyle.scaleY = 1.0f;
        defaultStyle.hangingMode = 1;
        defaultStyle.wordMode = 1;
        return defaultStyle;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // First perform a shallow copy of this instance
        DefaultStyle clonedStyle = (DefaultStyle) super.clone();

        // Deep copy for mutable arrays (e.g., fontFamilyFallback)
        if (this.fontFamilyFallback != null) {
            clonedStyle.fontFamilyFallback = this.fontFamilyFallback.clone();
        }

        // Other reference fields, such as fontFeatures, fontSize and the paints, remain shared, so
        // changing one of them in place affects both instances.
        return clonedStyle;
    }
}
