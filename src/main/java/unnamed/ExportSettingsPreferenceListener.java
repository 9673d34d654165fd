/*
 * Handles change and click events for the export settings screen and writes the results into the
 * ExportDriveSettingsFragment it holds. The kind chosen at construction picks the branch in both
 * callbacks. A change either stores the high quality flag or switches the sort order. A click
 * opens the tag picker or asks the hosting activity for a from or to date through its
 * DateRequestState.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;

import com.bridaren.app.R;

public final class ExportSettingsPreferenceListener implements
        PreferenceChangeListener,
        PreferenceClickListener {

    public final byte kind;
    public final ExportDriveSettingsFragment fragment;

    public ExportSettingsPreferenceListener(ExportDriveSettingsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 0:
                Log.d("ExportDriveSettingsFragment", "HQ Pref: " + newValue);
                // Kind 0 casts the new value to Boolean, so any other value type throws
                // ClassCastException.
                fragment.highQuality = (Boolean) newValue;
                break;
            default:
                Log.d("ExportDriveSettingsFragment", "Order Pref: " + newValue);
                // Other kinds treat the value "0" as descending and any other value as ascending,
                // e.g. "1" gives ascending. onOrderChanged runs before the order preference is
                // given the matching localized label.
                fragment.descendingOrder = newValue.equals("0");
                fragment.onOrderChanged();
                fragment.orderPreference.w(fragment.orderPreference.a.getString((fragment.descendingOrder) ? R.string.descending : R.string.ascending));
                break;
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 2:
                TagSelectionFragment f = new TagSelectionFragment();
                Bundle bundle = new Bundle();
                f.setArguments(bundle);
                // The tag picker gets empty arguments, with this fragment as its target and
                // request code 0.
                f.setTargetFragment(fragment, 0);
                f.s(fragment.getFragmentManager(), "");
                break;
            case 3: {
                // The request is made only when the activity implements DateRequestHost and
                // already has a state; otherwise the click just returns true.
                if (fragment.getActivity() instanceof DateRequestHost
                        && ((DateRequestHost) fragment.getActivity()).getDateRequestState() != null) {
                    DateRequestState state = ((DateRequestHost) fragment.getActivity()).getDateRequestState();
                    ((MutableObservableValue) state.date).setValue(fragment.fromDate);
                    ((MutableObservableValue) state.tag).setValue("export:from");
                    // pending is set last, after the date and tag for this request are in place.
                    ObservableValue pending = state.pending;
                    ((MutableObservableValue) pending).setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                // Every kind except 2 and 3 lands here and makes the same request as kind 3,
                // seeded with toDate and tagged for the end date.
                if (fragment.getActivity() instanceof DateRequestHost
                        && ((DateRequestHost) fragment.getActivity()).getDateRequestState() != null) {
                    DateRequestState state = ((DateRequestHost) fragment.getActivity()).getDateRequestState();
                    ((MutableObservableValue) state.date).setValue(fragment.toDate);
                    ((MutableObservableValue) state.tag).setValue("export:to");
                    ObservableValue pending = state.pending;
                    ((MutableObservableValue) pending).setValue(Boolean.TRUE);
                }
                break;
            }
        }
        // Every kind reports the click as handled.
        return true;
    }
}
