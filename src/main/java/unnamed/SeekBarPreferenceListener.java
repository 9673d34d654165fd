/*
 * Listener that keeps a SeekBarPreference and its label in step with a SeekBar by reading and
 * writing the preference's fields directly.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

public final class SeekBarPreferenceListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarPreference preference;

    public SeekBarPreferenceListener(SeekBarPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // A user change made while w0 is set or r0 is clear hands the bar to B and returns,
            // skipping the label update below.
            if (preference.w0 || !preference.r0) {
                preference.B(seekBar);
                return;
            }
        }
        // The label shows progress offset by o0. For example, progress 3 with o0 of 10 displays
        // "13".
        int actualProgress = progress + preference.o0;
        TextView textview = preference.t0;
        if (textview != null) {
            textview.setText(String.valueOf(actualProgress));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Set for the duration of a drag, which routes user changes in onProgressChanged to the
        // label update instead of B.
        preference.r0 = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        preference.r0 = false;
        int seekBarProgress = seekBar.getProgress();
        // B runs only when the final progress plus o0 differs from n0, so a drag that ends where
        // n0 already is does nothing.
        if (seekBarProgress + preference.o0 != preference.n0) {
            preference.B(seekBar);
        }
    }
}
