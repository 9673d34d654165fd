/*
 * Boolean preference writer. Kind 0 stores the argument under auto_location, any other kind under
 * auto_activity, and each returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceSetter implements Function1 {
    public final SharedPreferences preferences;
    public final byte kind;

    public PreferenceSetter(SharedPreferences sharedPreferences, byte kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {

            case 0: {
                boolean z = ((Boolean) obj).booleanValue();
                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously. A non-Boolean argument throws ClassCastException.
                this.preferences.edit().putBoolean("auto_location", z).apply();

                return Unit.INSTANCE;
            }

            default: {
                boolean z = ((Boolean) obj).booleanValue();
                this.preferences.edit().putBoolean("auto_activity", z).apply();

                return Unit.INSTANCE;

            }

        }

    }
}
