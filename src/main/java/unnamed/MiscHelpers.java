/*
 * Two static helpers: one builds TokenRequest objects, the other adds sizes.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzln;

public abstract class MiscHelpers {
    public static TokenRequest createRequest(String first, String second, String third) {
        new TokenRequest(first, true);
        new TokenRequest(second, true);
        return new TokenRequest(third, true);
    }

    /**
     * The result is the value zzln.zzA gives for tagSize plus contentSize and contentHeight.
     */
    public static int computeSize(int tagSize, int contentSize, int contentHeight) {
        int encodedSize = zzln.zzA(tagSize);
        return encodedSize + contentSize + contentHeight;
    }
}
