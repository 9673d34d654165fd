/*
 * Holds the state and dependencies of a Compose settings screen for a linked-account activity.
 * Composables read its snapshot states, and methods such as updateExportUrl and setMessage write
 * them. The constructor null-checks the four service dependencies and creates the object states
 * with structural equality, so writing an equal value is not a change. It then applies preference
 * defaults from three XML resources. Content draws the screen inside the app theme and passes this
 * instance to SettingsScreenContent, so the instance and its states must live as long as the
 * screen recomposes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridaren.app.R;
import com.bridaren.app.mvvm.models.entity.LinkedAccount;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.preference.PreferenceManager;

import com.bridaren.app.helper.SharedPreferencesViewModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class AtlasScreenState {
    public Job exportJob;
    public WeakReference hostRef;

    public final LinkedAccountActivity activity;

    public final SharedPreferencesViewModel settings;

    public final ApiService apiService;

    public final SyncApiService syncApiService;

    public final MigrationHelper migrationHelper;
    public final String argument;
    public final Function0 onDismiss;
    /**
     * Relative export address built by updateExportUrl; null until that method first runs.
     */
    public final MutableState exportUrl;
    /**
     * Holds a Pair whose first element is the chosen LinkedAccount, as updateExportUrl reads it;
     * null means no account is chosen.
     */
    public final MutableState selectedAccount;
    /**
     * Starts as null, but after any setMessage call it is never null, because that method maps
     * null to an empty string.
     */
    public final MutableState message;
    public final MutableState dialogState;
    /**
     * Integer state that starts at 0.
     */
    public final MutableIntState pageIndex;
    public final MutableState showProgress;
    public final MutableState showDialog;
    public final MutableState query;
    /**
     * Starts at the current date and time, taken when this object is built and not when the picker
     * opens.
     */
    public final MutableState selectedDate;
    public final MutableState showDatePicker;
    public final MutableState pendingResult;
    public final MutableState showExportOptions;
    public final MutableState showImport;
    public final MutableState pendingAction;

    public AtlasScreenState(LinkedAccountActivity linkedAccountActivity, SharedPreferencesViewModel preferencesViewModel, ApiService apiService, SyncApiService syncApiService, MigrationHelper migrationHelper, String argument, Function0 invokable) {
        // getClass() acts as a null check: each of these four dependencies throws
        // NullPointerException here, before any field is set; the activity, argument and dismiss
        // callback are not checked.
        preferencesViewModel.getClass();
        apiService.getClass();
        syncApiService.getClass();
        migrationHelper.getClass();
        this.activity = linkedAccountActivity;
        this.settings = preferencesViewModel;
        this.apiService = apiService;
        this.syncApiService = syncApiService;
        this.migrationHelper = migrationHelper;
        this.argument = argument;
        this.onDismiss = invokable;
        this.exportUrl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedAccount = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.dialogState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        Boolean bool = Boolean.FALSE;
        this.showProgress = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.showDialog = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.selectedDate = SnapshotStateKt.mutableStateOf(Calendar.getInstance(), SnapshotStateKt.structuralEqualityPolicy());
        this.showDatePicker = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.showExportOptions = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.showImport = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingAction = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Defaults are applied from these three resources in this order, with the activity serving
        // as the Context.
        int[] iArr = {R.xml.settings_cards, R.xml.settings_general, R.xml.settings_notification};
        // Applies the default values of the settings screens once.
        for (int i = 0; i < 3; i++) {
            int resId = iArr[i];
            Context context = this.activity;
            // With readAgain set to false, PreferenceManager skips a resource whose defaults were
            // already applied, so values the user has already set are not overwritten.
            PreferenceManager.setDefaultValues(context, resId, false);
        }
    }

    /**
     * Compose entry point; the restart group lets the runtime re-run this method alone when the
     * state it reads changes.
     */
    public final void Content(Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-459835955);
        // 4 marks this instance as changed since the last composition and 2 as unchanged; OR-ing
        // in the caller's flags gives the dirty mask, so (dirty & 3) == 2 means nothing changed
        // and the body may be skipped.
        int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-201162212, true, new SettingsScreenContent(this, (byte) 0), composerImpl, 54);
            // The body is a remembered lambda, so one instance is reused across recompositions;
            // AppTheme receives the settings view model and this lambda as its content.
            ThemeComponents.AppTheme(this.settings, false, (kotlin.jvm.functions.Function2) content, composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the runtime may recompose this group later; the
        // SettingsScreenContent registered here calls back into this screen with the original
        // changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenContent(this, changed));
        }
    }

    /**
     * Builds the export address from the selected account and stores it in exportUrl, where a
     * composable observing that state picks it up. If no Pair is set, its first element is null,
     * or the account has no id, the id is empty: what = "notes" with nothing selected starts
     * "menu_data/export?what=notes&linkedAccountId=" and the remaining parameters follow.
     */
    public final void updateExportUrl(String what, boolean option, boolean order) {
        Pair pair2 = (Pair) this.selectedAccount.getValue();
        LinkedAccount linkedAccount;
        String linkedAccountId;
        if (pair2 == null || (linkedAccount = (LinkedAccount) pair2.getFirst()) == null || (linkedAccountId = linkedAccount.getLinkedAccountId()) == null) {
            linkedAccountId = "";
        }
        String url = new StringBuilder("menu_data/export?what=").append(what).append("&linkedAccountId=").append(linkedAccountId).append("").append(option)
                .append("&order=").append(order).toString();
        this.exportUrl.setValue(url);
    }

    /**
     * Null becomes an empty string, so readers never see null after this call; the snapshot write
     * causes recomposition only if the text differs.
     */
    public final void setMessage(String message) {
        if (message == null) {
            message = "";
        }
        this.message.setValue(message);
    }
}
