package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.service.ApiGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.preference.MaterialMenuItemPreference;
import com.bridaren.app.preference.SwitchCompatPreference;

/**
 * Settings screen for automation options. The cloud service comes from the fragment arguments and
 * may be null.
 */
public final class AutomationSettingsFragment extends HiltFragment {
    public ApiService apiService;
    public FirebaseUserManager viewModel;
    public ApiGson.CloudService cloudService;
    public boolean zapierDisabledOnResume;
    public boolean resumeCheckPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, cloudService stays null, so the zapier switch gets A(false) and the
        // api key gets "-".
        cloudService = args != null
                ? (ApiGson.CloudService) args.getParcelable("cloudService")
                : null;
        setHasOptionsMenu(true);

        SwitchCompatPreference zapierPref = (SwitchCompatPreference) o("zapier");
        if (zapierPref != null) {
            ApiGson.CloudService cs = cloudService;
            // True only for a non-null, non-empty token. A null service or an empty string both
            // give false.
            zapierPref.A(cs != null && cs.getZapierToken() != null && cs.getZapierToken().length() > 0);
        }
        if (zapierPref != null) {
            zapierPref.e = new AutomationPreferenceHandler(this);
        }

        MaterialMenuItemPreference apiPref = (MaterialMenuItemPreference) o("api_key");
        if (apiPref != null) {
            apiPref.f = new TaskAdapter(this, apiPref, (byte) 22);
        }
        updateApiKeyPreference();

        MaterialMenuItemPreference recipesPref = (MaterialMenuItemPreference) o("recipes");
        if (recipesPref != null) {
            recipesPref.f = new AutomationPreferenceHandler(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing before the super call drops every item already in the menu, so only items the
        // superclass adds remain.
        menu.clear();
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        SwitchCompatPreference zapierPref;
        // A pending check runs once, on the next resume. If n0 is set on the switch, it records
        // zapierDisabledOnResume and calls A(false).
        if (resumeCheckPending) {
            zapierPref = (SwitchCompatPreference) o("zapier");
            if (zapierPref != null && zapierPref.n0) {
                zapierDisabledOnResume = true;
                zapierPref.A(false);
            }
            // Cleared whether or not the switch changed, so later resumes leave it alone.
            resumeCheckPending = false;
        }
    }

    @Override
    public void onCreatePreferences() {
        n(R.xml.settings_automation);
    }

    public void updateApiKeyPreference() {
        MaterialMenuItemPreference pref = (MaterialMenuItemPreference) o("api_key");
        if (pref != null) {
            String token = null;
            ApiGson.CloudService cs = cloudService;
            if (cs != null) {
                token = cs.getZapierToken();
            }
            // A null token and an empty token are treated the same: "-" goes to w and false goes
            // to u.
            if (token != null) {
                if (!TextUtils.isEmpty(token)) {
                    pref.w(token);
                    pref.u(true);
                } else {
                    pref.w("-");
                    pref.u(false);
                }
            } else {
                pref.w("-");
                pref.u(false);
            }
        }
    }
}
