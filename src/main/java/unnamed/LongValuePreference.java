/*
 * Preference holding a long value, which d returns. After the base l binding runs, it clears the
 * holder's hasChanged flag.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public final class LongValuePreference extends Preference {
    public long value;

    @Override
    public final long d() {
        return this.value;
    }

    @Override
    public final void l(PreferenceHolder preferenceHolder) {
        super.l(preferenceHolder);
        // Reset after super.l, so the base call cannot leave hasChanged set.
        preferenceHolder.hasChanged = false;
    }

    public LongValuePreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
