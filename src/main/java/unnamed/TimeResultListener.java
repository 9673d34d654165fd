package unnamed;

import java.util.Calendar;

/** A settings page that asked for a date or time gets it here, with the key it asked under (SettingsMenuAction case 2). */
public interface TimeResultListener {
    void onFragmentResult(String key, Calendar calendar);
}
