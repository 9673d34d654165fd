/*
 * Passes the given authenticator flags to the platform BiometricManager.canAuthenticate(int) and
 * returns that status code unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

public abstract class BiometricManagerApi30 {
    public static int canAuthenticateWith(BiometricManager biometricManager, int i) {
        return biometricManager.canAuthenticate(i);
    }
}
