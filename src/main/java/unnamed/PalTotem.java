/*
 * Builds an immutable totem record from a JSON object, keeping the object itself as raw and
 * reading text fields with empty-string defaults. An empty image becomes null, and the thumbnail
 * falls back to the image. An optional photo aperture is kept only when its numbers pass range
 * checks, and height is clamped into a fixed range. resolveImageUrl later uses image and thumbnail
 * to steer a URL toward a ".min.png" variant.
 */
package unnamed;

import org.json.JSONObject;

public final class PalTotem {
    public final String id;
    public final String name;
    public final String kind;
    public final String image;
    public final String thumbnail;
    public final PhotoAperture aperture;
    public final boolean hasAperture;
    public final int tokenCost;
    public final String grow;
    public final double height;
    public final JSONObject position;
    public final JSONObject raw;

    public PalTotem(JSONObject json) {
        json.getClass();
        this.raw = json;
        this.id = JsonUtils.optString(json, "id", "");
        this.name = JsonUtils.optString(json, "name", "");
        this.kind = JsonUtils.optString(json, "kind", "");
        JsonUtils.optString(json, "type", "");
        String str = JsonUtils.optString(json, "image", "");
        str = str.isEmpty() ? null : str;
        this.image = str;
        String imageMin = JsonUtils.optString(json, "imageMin", "");
        str = imageMin.isEmpty() ? null : imageMin;
        // If imageMin is missing or empty, the thumbnail equals image, which resolveImageUrl
        // treats as having no separate thumbnail.
        this.thumbnail = str != null ? str : this.image;
        this.tokenCost = json.optInt("tokenCost");
        JSONObject photoTotem = json.optJSONObject("photoTotem");
        PhotoAperture photoAperture = null;
        if (photoTotem != null) {
            double aspectRatio = photoTotem.optDouble("aspectRatio");
            JSONObject objAperture = photoTotem.optJSONObject("aperture");
            if (objAperture != null) {
                double objLeft = objAperture.optDouble("left");
                double objTop = objAperture.optDouble("top");
                double objWidth = objAperture.optDouble("width");
                double objHeight = objAperture.optDouble("height");
                // Accept the aperture only if all values are finite and it lies within the unit square.
                if (Math.abs(aspectRatio) <= 1.7976931348623157E308d && aspectRatio >= 0.05 && aspectRatio <= 20.0) {
                    if (Math.abs(objLeft) <= 1.7976931348623157E308d && Math.abs(objTop) <= 1.7976931348623157E308d) {
                        if (Math.abs(objWidth) <= 1.7976931348623157E308d && Math.abs(objHeight) <= 1.7976931348623157E308d) {
                            if (objLeft >= 0.0 && objTop >= 0.0 && objWidth > 0.0 && objHeight > 0.0) {
                                // The 0.000001 slack allows for rounding: left 0.2 with width 0.8
                                // passes, while left 0.3 with width 0.8 sums to 1.1 and fails.
                                if (!(objLeft + objWidth > 1.000001)) {
                                    if (!(objTop + objHeight > 1.000001)) {
                                        // parallax is true only when the JSON value is the boolean
                                        // true; a string "true" does not match.
                                        photoAperture = new PhotoAperture(
                                                (float) aspectRatio,
                                                kotlin.jvm.internal.Intrinsics.areEqual(photoTotem.opt("parallax"), true),
                                                objLeft,
                                                objTop,
                                                objWidth,
                                                objHeight,
                                                objAperture
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        this.aperture = photoAperture;
        this.hasAperture = photoAperture != null;
        this.grow = JsonUtils.optString(json, "grow", "");
        // A missing height defaults to 0.5, and every value is clamped, so 3.0 becomes 1.8 and
        // 0.01 becomes 0.05.
        this.height = kotlin.ranges.RangesKt.coerceIn(json.optDouble("height", 0.5), 0.05, 1.8);
        JSONObject position = json.optJSONObject("position");
        if (position == null) {
            position = new JSONObject();
        }
        this.position = position;
    }

    public final String resolveImageUrl(String urlString, boolean preferThumbnail) {
        if (preferThumbnail && urlString != null) {
            String imageUrl = this.image;
            // A URL is rewritten only when a thumbnail is wanted and a separate thumbnail exists;
            // otherwise it comes back unchanged, null included.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.thumbnail, imageUrl)) {
                if (urlString.equals(imageUrl)) {
                    return this.thumbnail;
                }
                // Drops any query and fragment before testing the extension, so "a/b.png?v=2" is
                // checked as "a/b.png".
                String str3 = urlString.split("\\?", -1)[0].split("#", -1)[0];
                if (str3.endsWith(".png") && !str3.endsWith(".min.png")) {
                    String stem = str3.substring(0, str3.lastIndexOf(".png"));
                    // The cut-off tail is added back: "a/b.png?v=2" becomes stem "a/b" plus
                    // ".min.png" plus "?v=2", giving "a/b.min.png?v=2".
                    str3 = urlString.substring(str3.length());
                    return stem + ".min.png" + str3;
                }
                return urlString;
            }
        }
        return urlString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PalTotem)) return false;
        PalTotem that = (PalTotem) other;
        // Only raw is compared, since every other field is derived from it.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.raw, that.raw);
    }

    @Override
    public int hashCode() {
        return this.raw.hashCode();
    }

    @Override
    public String toString() {
        return "PalTotem(raw=" + this.raw + ")";
    }
}
