/*
 * Forwards the given integer to the builder as its allowed authenticators.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptHelper {
    public static void setAuthenticators(BiometricPrompt.Builder builder, int i) {
        builder.setAllowedAuthenticators(i);
    }
}
