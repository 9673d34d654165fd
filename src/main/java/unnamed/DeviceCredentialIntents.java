/*
 * Wraps KeyguardManager.createConfirmDeviceCredentialIntent, returning the intent that asks the
 * user to confirm the device PIN, pattern or password.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;

public abstract class DeviceCredentialIntents
{

    public static Intent createConfirmCredentialIntent(KeyguardManager keyguardmanager, CharSequence title, CharSequence description)
    {
        return keyguardmanager.createConfirmDeviceCredentialIntent(title, description);
    }
}
