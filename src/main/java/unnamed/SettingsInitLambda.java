/*
 * Lambda bound to a SettingsActivity, with a mode byte choosing what it does. Mode 0 builds the
 * screen state from the activity's view model and three services; each service must already be set
 * on the activity. It hands the state a mode-1 instance, and that instance finishes the activity
 * when invoked.
 */
package unnamed;

import android.content.Intent;

import com.bridaren.app.SettingsActivity;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

public final class SettingsInitLambda implements Invokable {
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsInitLambda(SettingsActivity settingsActivity, byte b) {
        this.mode = b;
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SettingsActivity settingsActivity = this.activity;
                // Reading the lazy value gets the view model, creating it on first access.
                PreferencesViewModel preferencesViewModel = (PreferencesViewModel) settingsActivity.viewModelLazy.getValue();
                ApiService apiService = settingsActivity.apiService;
                // Each required field is checked in turn, and the first unset one aborts with its
                // field name; the throw that follows keeps the code from going on with null.
                if (apiService == null) {
                    EqualityUtilsKt.throwUninitialized("apiService");
                    throw null;
                }
                SyncApiService syncApiService = settingsActivity.syncApiService;
                if (syncApiService == null) {
                    EqualityUtilsKt.throwUninitialized("syncApiService");
                    throw null;
                }
                RenderSink renderSink = settingsActivity.newMigrationHelper;
                if (renderSink == null) {
                    EqualityUtilsKt.throwUninitialized("newMigrationHelper");
                    throw null;
                }

                Intent intent = settingsActivity.getIntent();
                // A missing intent or extra gives a null initial route.
                String initRoute = intent != null ? intent.getStringExtra("INIT_ROUTE") : null;
                // The screen state gets this mode-1 lambda to call when it wants the activity
                // closed.
                SettingsInitLambda lambda = new SettingsInitLambda(settingsActivity, (byte) 1);
                return new AtlasScreenState(settingsActivity, preferencesViewModel, apiService, syncApiService, renderSink, initRoute, lambda);
            }
            default: {
                int i = SettingsActivity.stableFlags;
                // Any mode other than 0 finishes the activity and returns Unit.
                this.activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
