/*
 * Value key for a typeface lookup that compares family, weight, style, synthesis and loader cache
 * key field by field. equals and hashCode use the same five fields, so equal keys hash alike.
 */
package unnamed;

public final class TypefaceRequestKey {
    public final FontFamilyRef fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequestKey(FontFamilyRef fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypefaceRequestKey)) return false;
        TypefaceRequestKey other = (TypefaceRequestKey) o;
        if (!Intrinsics.areEqual(fontFamily, other.fontFamily)) return false;
        if (!Intrinsics.areEqual(fontWeight, other.fontWeight)) return false;
        if (fontStyle != other.fontStyle || fontSynthesis != other.fontSynthesis) return false;
        if (!Intrinsics.areEqual(resourceLoaderCacheKey, other.resourceLoaderCacheKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamilyRef family = this.fontFamily;
        // A null family or cache key contributes 0. fontWeight is read directly, so hashing needs
        // a non-null weight. Style and then synthesis are folded in by ValueUtils.hashInt with 31.
        int hash = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.weight) * 31;
        int hashStyle = ValueUtils.hashInt(fontStyle, hash, 31);
        int hashSynthesis = ValueUtils.hashInt(fontSynthesis, hashStyle, 31);
        Object key = this.resourceLoaderCacheKey;
        return hashSynthesis + (key != null ? key.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String synthesisName = "Invalid";
        int style = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic, and anything else prints Invalid.
        String styleName = style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid";
        int synthesis = this.fontSynthesis;
        // Synthesis values 0, 1, 2 and 65535 print None, Weight, Style and All; any other value
        // prints Invalid.
        if (synthesis == 0) {
            synthesisName = "None";
        } else if (synthesis == 1) {
            synthesisName = "Weight";
        } else if (synthesis == 2) {
            synthesisName = "Style";
        } else if (synthesis == 65535) {
            synthesisName = "All";
        }
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(fontFamily);
        builder.append(", fontWeight=");
        builder.append(fontWeight);
        builder.append(", fontStyle=");
        ValueUtils.appendAll(builder, styleName, ", fontSynthesis=", synthesisName, ", resourceLoaderCacheKey=");
        return builder.append(resourceLoaderCacheKey).append(")").toString();
    }
}
