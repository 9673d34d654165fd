package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import java.lang.ref.WeakReference;
import java.util.Calendar;

public final class AtlasScreenState {
    public ExportJob exportJob;
    public WeakReference hostRef;

    public final LinkedAccountActivity activity;

    public final PreferencesViewModel settings;

    public final ApiService apiService;

    public final SyncApiService syncApiService;

    public final RenderSink authStore;
    public final String argument;
    public final Invokable onDismiss;
    public final MutableLiveData2 exportUrl;
    public final MutableLiveData2 selectedAccount;
    public final MutableLiveData2 message;
    public final MutableLiveData2 dialogState;
    public final SnapshotMutableIntState pageIndex;
    public final MutableLiveData2 showProgress;
    public final MutableLiveData2 showDialog;
    public final MutableLiveData2 query;
    public final MutableLiveData2 selectedDate;
    public final MutableLiveData2 showDatePicker;
    public final MutableLiveData2 pendingResult;
    public final MutableLiveData2 showExportOptions;
    public final MutableLiveData2 showImport;
    public final MutableLiveData2 pendingAction;

    public AtlasScreenState(LinkedAccountActivity linkedAccountActivity, PreferencesViewModel preferencesViewModel, ApiService apiService, SyncApiService syncApiService, RenderSink renderSink, String str, Invokable invokable) {
        preferencesViewModel.getClass();
        apiService.getClass();
        syncApiService.getClass();
        renderSink.getClass();
        this.activity = linkedAccountActivity;
        this.settings = preferencesViewModel;
        this.apiService = apiService;
        this.syncApiService = syncApiService;
        this.authStore = renderSink;
        this.argument = str;
        this.onDismiss = invokable;
        this.exportUrl = androidx.compose.runtime.e.g(null);
        this.selectedAccount = androidx.compose.runtime.e.g(null);
        this.message = androidx.compose.runtime.e.g(null);
        this.dialogState = androidx.compose.runtime.e.g(null);
        this.pageIndex = androidx.compose.runtime.e.c(0);
        Boolean bool = Boolean.FALSE;
        this.showProgress = androidx.compose.runtime.e.g(bool);
        this.showDialog = androidx.compose.runtime.e.g(bool);
        this.query = androidx.compose.runtime.e.g("");
        this.selectedDate = androidx.compose.runtime.e.g(Calendar.getInstance());
        this.showDatePicker = androidx.compose.runtime.e.g(bool);
        this.pendingResult = androidx.compose.runtime.e.g(null);
        this.showExportOptions = androidx.compose.runtime.e.g(bool);
        this.showImport = androidx.compose.runtime.e.g(bool);
        this.pendingAction = androidx.compose.runtime.e.g(null);
        androidx.compose.runtime.e.g(null);
        int[] iArr = {R.xml.settings_cards, R.xml.settings_general, R.xml.settings_notification};
        // Applies the default values of the settings screens once.
        for (int i = 0; i < 3; i++) {
            int resId = iArr[i];
            Context context = this.activity;
            String defaultName = PreferenceStore.defaultName(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("_has_set_default_values", 0);
            if (!sharedPreferences.getBoolean("_has_set_default_values", false)) {
                PreferenceStore store = new PreferenceStore(context);
                store.name = defaultName;
                store.cachedPreferences = null;
                store.inflate(context, resId, null);
                sharedPreferences.edit().putBoolean("_has_set_default_values", true).apply();
            }
        }
    }

    public final void Content(UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-459835955);
        int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposableContent content = ComposableLambdas.rememberLambda(-201162212, new SettingsScreenContent(this, (byte) 0), composerImpl);
            ThemeComponents.AppTheme(this.settings, false, content, composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenContent(this, changed);
        }
    }

    public final void updateExportUrl(String str, boolean option, boolean order) {
        Pair2 pair2 = (Pair2) ((MutableState) this.selectedAccount).getValue();
        LinkedAccount linkedAccount;
        String linkedAccountId;
        if (pair2 == null || (linkedAccount = (LinkedAccount) pair2.first) == null || (linkedAccountId = linkedAccount.getLinkedAccountId()) == null) {
            linkedAccountId = "";
        }
        String url = StringBuilders.concat("menu_data/export?what=", str, "&linkedAccountId=", linkedAccountId, "").append(option)
                .append("&order=").append(order).toString();
        ((MutableState) this.exportUrl).setValue(url);
    }

    public final void setMessage(String str) {
        if (str == null) {
            str = "";
        }
        ((MutableState) this.message).setValue(str);
    }
}
