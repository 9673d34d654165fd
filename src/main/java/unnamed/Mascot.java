/*
 * Read-only view of a mascot JSON object. Text fields default to the empty string. assetBase is
 * stripped of trailing slashes, and a blank value becomes null. The playback and animations
 * objects default to empty objects. Animation and poster URLs are built by looking up a key in
 * animations, checking the result against a strict name pattern, and joining it to assetBase with
 * a suffix. Equality and hash code delegate to the raw JSON object.
 */
package unnamed;

import java.util.regex.Pattern;

import org.json.JSONObject;

public final class Mascot {
    public final JSONObject raw;
    public final String id;
    public final String name;
    public final String description;
    public final String assetBase;
    public final JSONObject playback;
    public final JSONObject animations;

    public Mascot(JSONObject raw) {
        this.raw = raw;
        // Stays empty when the base consists only of slashes. For example, "///" becomes "" rather
        // than null.
        CharSequence trimmed = "";
        id = JsonUtils.optString(raw, "id", "");
        name = JsonUtils.optString(raw, "name", "");
        description = JsonUtils.optString(raw, "description", "");
        String base = JsonUtils.blankToNull(JsonUtils.optString(raw, "assetBase", ""));
        String assetBaseValue;
        if (base != null) {
            // drop trailing '/' characters
            char[] trimChars = {'/'};
            // Scans backward from the last character. The first character that is not '/' ends the
            // scan and keeps everything up to it, so "cdn/pals//" becomes "cdn/pals".
            int end = base.length() - 1;
            if (end >= 0) {
                while (true) {
                    int next = end - 1;
                    char charAt = base.charAt(end);
                    int match = 0;
                    while (true) {
                        // The inner loop checks the character against each entry of trimChars; -1
                        // means no entry matched.
                        if (match >= 1) {
                            match = -1;
                            break;
                        }
                        if (charAt == trimChars[match]) {
                            break;
                        }
                        match++;
                    }
                    if (match < 0) {
                        trimmed = base.subSequence(0, end + 1);
                        break;
                    }
                    if (next < 0) {
                        break;
                    }
                    end = next;
                }
            }
            assetBaseValue = trimmed.toString();
        } else {
            assetBaseValue = null;
        }
        assetBase = assetBaseValue;
        JSONObject playbackObject = this.raw.optJSONObject("playback");
        // Missing objects become empty ones, so later lookups never need a null check.
        playback = playbackObject == null ? new JSONObject() : playbackObject;
        JSONObject animationsObject = this.raw.optJSONObject("animations");
        animations = animationsObject == null ? new JSONObject() : animationsObject;
    }

    public final String buildAnimationUrl(String baseId, String version) {
        baseId.getClass();
        if (assetBase != null) {
            // baseId is a key into animations, not a file name. A missing key gives "", which
            // fails the pattern.
            String rawAnimationId = JsonUtils.optString(animations, baseId, "");
            rawAnimationId.getClass();
            Pattern pattern$iv = Pattern.compile("[A-Za-z0-9_-]+");
            pattern$iv.getClass();
            // Only letters, digits, '_' and '-' are accepted, so a value with slashes or dots
            // yields null.
            if (!pattern$iv.matcher(rawAnimationId).matches()) {
                rawAnimationId = null;
            }
            if (rawAnimationId != null) {
                // For example, with assetBase "cdn/pals" and animations {"idle":"wave_1"}, calling
                // with ("idle", ".png") returns "cdn/pals/wave_1.png".
                return assetBase + "/" + rawAnimationId + version;
            }
        }
        return null;
    }

    public final String getPosterUrl() {
        // The poster entry in playback is itself a key into animations, resolved with a ".png"
        // suffix.
        String str = JsonUtils.optString(playback, "poster", "");
        str.getClass();
        return buildAnimationUrl(str, ".png");
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof Mascot) && raw.equals(((Mascot) o).raw));
    }

    @Override
    public final int hashCode() {
        return raw.hashCode();
    }

    @Override
    public final String toString() {
        return "PalMascot(raw=" + raw + ")";
    }
}
