/*
 * Forwards key-down events from the preference's view to its seek bar, filtering some keys first.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.preference.SeekBarPreference;

public final class SeekBarKeyListener implements View.OnKeyListener {

	public final SeekBarPreference mSeekBarPreference;

	public SeekBarKeyListener(SeekBarPreference seekBarPreference) {
		this.mSeekBarPreference = seekBarPreference;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-down events (action 0) get through. Key-up and repeat actions return false.
		if (event.getAction() != 0) {
			return false;
		}
		// left/right are only passed on when u0 is set; center and enter never are
		if ((mSeekBarPreference.u0 || (keyCode != 21 && keyCode != 22)) && keyCode != 23 && keyCode != 66) {
			View seekBarView = mSeekBarPreference.s0;
			// Without a seek bar view the key cannot be applied, so it is logged and reported as
			// not handled.
			if (seekBarView == null) {
				Log.e("SeekBarPreference", "SeekBar view is null and hence cannot be adjusted.");
				return false;
			}
			return seekBarView.onKeyDown(keyCode, event);
		}
		return false;
	}
}
