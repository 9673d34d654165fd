/*
 * Hosts a journal entry editor in which a bundled HTML page inside a WebView does the text
 * editing, while Compose state held in this activity drives the bars, menus, dialogs, media strip
 * and permission prompts around it. onCreate turns the launch intent, or a leftover backup file,
 * into a LaunchArgs object and then sets the Compose content, whose root is EditorContent. Native
 * code drives the page by evaluating window.commands scripts, and the page reaches native code
 * through the "Native" interface that createWebView registers. editorState holds the entry;
 * updateEditorState and addMediaUri change it and call markDirty, and saveAndClose asks the page
 * for content only while isDirty is true. A handler posts autoSaveTask in onResume and removes it
 * in onPause, and location fixes, reverse geocoding and weather come from the fused location
 * client and coroutines on the lifecycle scope.
 */
package com.bridaren.app;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.google.accompanist.systemuicontroller.SystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiControllerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.Color;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import im.crisp.sdk.ui.LollipopFixedWebView;
import com.bridaren.app.custom.ScopedImage;
import com.bridaren.app.gson.EditorStatesGson;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.viewModel.EditorViewModel;
import com.bridaren.app.object.MyLocation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.PrivateKey;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONObject;

import unnamed.ActivityLambda;
import unnamed.ActivityTask;
import unnamed.AppCoroutines;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.BottomBarContent;
import unnamed.LiveDataStates;
import unnamed.ColorMath;
import unnamed.EditorBottomSheetHandler;
import unnamed.CommonUtils;
import unnamed.ComposeKit;
import unnamed.Connectivity;
import unnamed.DerivedLambda;
import unnamed.Dialogs;
import unnamed.DismissCallback;
import unnamed.Dividers;
import unnamed.EditorBlock;
import unnamed.EditorBodyContent;
import unnamed.EditorCallback;
import unnamed.EditorChromeClient;
import unnamed.EditorComposables;
import unnamed.EditorBridgeHost;
import unnamed.EditorLocationCallback;
import unnamed.EditorStateCallback;
import unnamed.EditorWebClient;
import unnamed.EffectLambda;
import unnamed.FileEffect;
import unnamed.FirebaseUserManager;
import unnamed.FormatMenuHandler;
import unnamed.GeocodeTask;
import unnamed.Gradients;
import unnamed.ImportTask;
import unnamed.InsertMenuHandler;
import unnamed.EditorJsBridge;
import unnamed.LaunchArgs;
import unnamed.LauncherCallback;
import unnamed.LayoutKit;
import unnamed.LinkDialogs;
import unnamed.ListKit;
import unnamed.LockDialogHandler;
import unnamed.MapCallback;
import unnamed.PlacesSearchKt;
import unnamed.MediaDialogHandler;
import unnamed.MediaMenuHandler;
import unnamed.PhotoMetadata;
import com.bridaren.app.helper.SharedPreferencesViewModel;
import unnamed.EditorContent;
import unnamed.EditorSaverKt;
import unnamed.ImagePickHandler;
import unnamed.MediaRowContent;
import unnamed.MenuDialogs;
import unnamed.MenuItem;
import unnamed.MessageEffect;
import unnamed.ModifierLambda;
import unnamed.NodeHelpers;
import unnamed.NodeUpdater;
import unnamed.ValueBoxes;
import unnamed.EditorResultHandler;
import unnamed.PlaceMenuHandler;
import unnamed.ProgressContent;
import unnamed.ProgressOverlay;
import unnamed.ProgressStates;
import unnamed.RecordAudioDialog;
import unnamed.ActivityComponentImpl;
import unnamed.RepositoryProvider;
import unnamed.RestartLambda;
import unnamed.ResultCallback;
import unnamed.Scaffolds;
import unnamed.ScrollCheck;
import unnamed.ScrollLambda;
import unnamed.SendTextTask;
import unnamed.ViewModelFactoryProvider;
import unnamed.Sizing;
import unnamed.SpacedArrangement;
import unnamed.SpacingLambda;
import unnamed.EditorActionHandler;
import unnamed.SystemBarsColors;
import unnamed.TextMessage;
import unnamed.ThemeColors;
import unnamed.ThemeWidgets;
import unnamed.TopBarContent;
import unnamed.TripleStateCallback;
import unnamed.UiKit;
import unnamed.UpgradeMessage;
import unnamed.UpgradeSheets;
import kotlin.Pair;
import unnamed.VmOwnerLambda;
import unnamed.WeatherTask;
import unnamed.WebStateCallback;
import unnamed.ReminderScheduler;
import unnamed.WidgetSync;

public final class EditorActivity extends BaseActivity {
    public static final int $stable;
    public File mediaFile;
    /**
     * Created in onCreate and null before then, so startLocationUpdates and stopLocationUpdates
     * check it before use.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * Injected in onCreate before super.onCreate runs; getApiService throws an
     * uninitialized-property exception while it is still null.
     */
    public ApiService apiService;
    /**
     * Created in onCreate and passed both to requestLocationUpdates and to removeLocationUpdates.
     * Removal only matches when it gets the same instance that was registered, so this field must
     * not be replaced while updates are running.
     */
    public EditorLocationCallback locationCallback;
    /**
     * Injected in onCreate. The upgrade-sheet branch of EditorContent throws an
     * uninitialized-property exception if it is read before that.
     */
    public FirebaseUserManager firebaseHelper;
    /**
     * Holds everything onCreate took from the launch intent or from the backup file, built once
     * per creation of the activity.
     */
    public LaunchArgs launchArgs;
    // The text last written to the database, so that an unchanged save only finishes.
    public String savedText;
    /**
     * Set by createWebView. Every method that sends a script checks it for null, so commands
     * issued before the view exists are dropped, not queued.
     */
    public LollipopFixedWebView webView;
    public final MutableState extraValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Holds the entry being edited. It uses neverEqualPolicy because updateEditorState changes the
     * same EditorContent object in place and then sets it back; under structural equality that
     * write would compare equal, be ignored, and readers would not recompose.
     */
    public final MutableState editorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
    public final MutableState extraFlag;
    /**
     * Gates sendTextToWeb: text sent while this is false is dropped.
     */
    public final MutableState webReady;
    /**
     * Copied into the IS_POWER_USER extra of the result when finishWithResult saves.
     */
    public final MutableState isPowerUser;
    /**
     * While true, the back handler in EditorContent is disabled and does not consume back presses.
     */
    public final MutableState busy;
    /**
     * Raised by markDirty and cleared by finishWithResult. saveAndClose asks the page for content
     * only while it is true.
     */
    public final MutableState isDirty;
    /**
     * Always set and cleared together with isDirty, in markDirty and in finishWithResult.
     */
    public final MutableState notSaved;
    /**
     * Set to true by startLocationUpdates once the permission check passes, and set to false on
     * every call to stopLocationUpdates.
     */
    public final MutableState locationUpdatesActive;
    /**
     * refreshWeather launches no weather task while this is true.
     */
    public final MutableState weatherLoading;
    /**
     * Key of a LaunchedEffect in EditorContent. Each new distinct string restarts the command
     * effect; setting the same string again changes nothing because structural equality treats it
     * as unchanged.
     */
    public final MutableState command;
    /**
     * Key of the snackbar LaunchedEffect in EditorContent; addMediaUri places its upgrade and
     * error messages here.
     */
    public final MutableState message;
    /**
     * When non-null, and no earlier dialog in the second chain of EditorContent is open, the
     * metadata confirmation dialog is shown.
     */
    public final MutableState mediaMetadata;
    public final MutableState firstCounter;
    /**
     * Compared against the length of incoming content in canAcceptLength.
     */
    public final MutableState secondCounter;
    /**
     * A value of minus one means no error. isFileSizeAllowed stores the size of a rejected file
     * here, and any positive value opens the too-big alert in EditorContent.
     */
    public final MutableState tooBigFileSize;
    /**
     * Set by the D shortcut and read through isDatePickerShown to open the date picker.
     */
    public final MutableState showDatePicker;
    /**
     * While true, back handling is disabled, and EditorContent shows the upgrade sheet unless an
     * earlier dialog in its chain is open.
     */
    public final MutableState showUpgrade;
    /**
     * Formatting flags that the format menu reads to mark the current style. A null value is
     * treated as no style active.
     */
    public final MutableState activeStates;
    /**
     * Block formats the format menu may enable, read through getCanBeHeader, getCanBeBlockQuote
     * and getCanBeList. It starts non-null, and the menu dereferences it without a null check.
     */
    public final MutableState actionStates;
    /**
     * Files that onDestroy deletes if they still exist.
     */
    public final ArrayList tempFiles;
    /**
     * Both view models are created lazily on the first getValue, through the owner lambdas and the
     * factory given in the constructor.
     */
    public final ViewModelLazy editorViewModel;
    public final ViewModelLazy sharedViewModel;
    /**
     * Main-looper handler that runs autoSaveTask. onResume posts the task and onPause removes it.
     */
    public final Handler handler;
    /**
     * Every time-zone ID known to the runtime, captured once when the activity is constructed.
     */
    public final List timeZoneIds;
    /**
     * Format argument passed to window.commands.content by saveAndClose and requestContent.
     */
    public final String formatHtml;
    public final String actionSave;
    /**
     * Action names sent with a content request; saveAndClose chooses between save and
     * save_then_close depending on its close flag.
     */
    public final String actionSaveThenClose;
    public final String actionBackup;
    /**
     * Delay in milliseconds from onResume to the auto-save run. The value 10000 fits in a short,
     * whose maximum is 32767.
     */
    public final short autoSaveDelay;
    /**
     * Equals the premium attachment cap that validateMedia and addMediaUri write out as the
     * literal 20.
     */
    public final byte mediaLimit;
    /**
     * Runnable posted with autoSaveDelay. Removal in onPause works because it passes this same
     * instance.
     */
    public final ActivityTask autoSaveTask;
    /**
     * Editor page from the app's bundled assets, asking for HTML through its formatType query
     * parameter.
     */
    public final String editorUrl;
    /**
     * Both clients are attached to the WebView in createWebView, and every view created there
     * shares them.
     */
    public final EditorChromeClient chromeClient;
    public final EditorWebClient webClient;

    static {
        $stable = 0;
    }

    /**
     * Every flag starts false, both counters start at zero, tooBigFileSize starts at minus one and
     * actionStates starts with fixed defaults, so the first composition reads no null except in
     * the nullable states.
     */
    public EditorActivity() {
        Boolean b = Boolean.FALSE;
        extraFlag = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        webReady = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        isPowerUser = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        busy = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        isDirty = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        notSaved = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        locationUpdatesActive = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        weatherLoading = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        command = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        message = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        mediaMetadata = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Integer integer = 0;
        firstCounter = SnapshotStateKt.mutableStateOf(integer, SnapshotStateKt.structuralEqualityPolicy());
        secondCounter = SnapshotStateKt.mutableStateOf(integer, SnapshotStateKt.structuralEqualityPolicy());
        tooBigFileSize = SnapshotStateKt.mutableStateOf(-1L, SnapshotStateKt.structuralEqualityPolicy());
        showDatePicker = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        showUpgrade = SnapshotStateKt.mutableStateOf(b, SnapshotStateKt.structuralEqualityPolicy());
        activeStates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Ten flags: the first four false and the last six true.
        actionStates = SnapshotStateKt.mutableStateOf(new EditorStatesGson.ActionStates(false, false, false, false, true, true, true, true, true, true), SnapshotStateKt.structuralEqualityPolicy());
        tempFiles = new ArrayList<>();
        ViewModelFactoryProvider editorFactory = new ViewModelFactoryProvider(this);
        editorViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EditorViewModel.class), new VmOwnerLambda(this, (byte) 0),
                editorFactory, new VmOwnerLambda(this, (byte) 1));
        ViewModelFactoryProvider sharedFactory = new ViewModelFactoryProvider(this);
        sharedViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SharedPreferencesViewModel.class), new VmOwnerLambda(this, (byte) 2),
                sharedFactory, new VmOwnerLambda(this, (byte) 3));
        // Bound to the main looper, so autoSaveTask always runs on the UI thread, where it can
        // touch the WebView and Compose state.
        handler = new Handler(Looper.getMainLooper());
        String[] availableIDs = TimeZone.getAvailableIDs();
        // copyOf makes a fresh array before listOf wraps it in a list.
        timeZoneIds = CollectionsKt.listOf(Arrays.copyOf(availableIDs, availableIDs.length));
        formatHtml = "html";
        actionSave = "save";
        actionSaveThenClose = "save_then_close";
        actionBackup = "backup";
        autoSaveDelay = 10000;
        mediaLimit = 20;
        autoSaveTask = new ActivityTask(this, (byte) 12);
        editorUrl = "file:///android_asset/jotterpod3/word/index.html?formatType=html";
        chromeClient = new EditorChromeClient((byte) 0);
        webClient = new EditorWebClient();
    }

    /**
     * Applies update to the current entry in place, writes the same object back so that
     * neverEqualPolicy still notifies readers, and then marks the entry dirty. When no entry is
     * loaded it does nothing, and markDirty is not called either.
     */
    public static void updateEditorState(EditorActivity activity, Function1 update) {
        MutableState stateHolder = activity.editorState;
        EditorContent value = (EditorContent) stateHolder.getValue();
        if (value != null) {
            update.invoke(value);
            stateHolder.setValue(value);
            activity.markDirty();
        }
    }

    /**
     * Root composable of the editor screen. It remembers each dialog flag and activity-result
     * launcher, colors the system bars, installs the back handler and three launched effects, and
     * lays out the scaffold with a progress overlay. It then shows at most one dialog from the
     * menu chain and at most one from the second dialog chain, and finally at most one permission
     * rationale. In each chain the first open flag wins, so several flags set at once show only
     * the earliest.
     */
    public static final void EditorContent(EditorActivity activity, Composer composer, int changed) {
        MutableState metadataState = activity.mediaMetadata;
        MutableState tooBigState = activity.tooBigFileSize;
        MutableState upgradeState = activity.showUpgrade;
        Lazy sharedModel = activity.sharedViewModel;
        // When the low two bits of changed equal 2 the caller reports nothing changed.
        // shouldExecute then allows skipping, and the else branch at the end calls skipToGroupEnd.
        boolean shouldRender = (changed & 3) != 2;
        int changedBits = changed & 1;
        if (composer.shouldExecute(shouldRender, changedBits)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each remembered value follows the same pattern: the slot holds Composer.Empty on the
            // first composition, so the value is created once, stored with updateRememberedValue
            // and reused on later recompositions. This coroutine scope is tied to the composition
            // and is cancelled when it leaves.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // Controller used further down to set the status and navigation bar colors.
            SystemUiController barsController = SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1);
            // The bar icons are asked to be dark only when the system is not in dark theme.
            boolean isLight = !DarkThemeKt.isSystemInDarkTheme(composer, 0);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) remembered;
            SharedPreferencesViewModel shared = (SharedPreferencesViewModel) sharedModel.getValue();
            MutableState editorStateRef = activity.editorState;
            MutableState actionHolder = activity.actionStates;
            MutableState activeHolder = activity.activeStates;
            // Both flows are collected as Compose state, so a new value from either one recomposes
            // this function.
            State primaryFlagState = SnapshotStateKt.collectAsState(shared.getAnyBought(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State secondaryFlagState = SnapshotStateKt.collectAsState(((SharedPreferencesViewModel) sharedModel.getValue()).getCloud(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Derived from the two flags and recalculated only when one of them changes. It is
                // remembered without keys, so the derivation object is built once per composition.
                remembered = SnapshotStateKt.derivedStateOf(new DerivedLambda(primaryFlagState, secondaryFlagState, (byte) 1));
                composer.updateRememberedValue(remembered);
            }
            State accessState = (State) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Derived media limit, read below to choose between the multi-item and the
                // single-item picker contracts.
                remembered = SnapshotStateKt.derivedStateOf(new ActivityLambda(activity, accessState, (byte) 27));
                composer.updateRememberedValue(remembered);
            }
            State mediaLimitState = (State) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The Boolean flags created from here on open dialogs and menus. They are
                // remembered in the composition rather than saved, so they reset to false when the
                // activity is recreated.
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mediaDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState placeDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mapDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState weatherDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState formatDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState insertDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState timePickerOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState lockDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState imageUrlDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState linkDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState messageDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState busyState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // progressBefore and progressAfter both start from ValueBoxes.offset(0L) and are
                // shared by the top bar and the progress overlay content below.
                remembered = SnapshotStateKt.mutableStateOf(ValueBoxes.offset(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState progressBefore = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(ValueBoxes.offset(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState progressAfter = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState loadingState = (MutableState) remembered;
            // The picker overlay is shown while either the sentiment (busyState) or the mood
            // (loadingState) picker is open.
            State showProgress = ProgressStates.remember(
                    (Boolean) busyState.getValue() || (Boolean) loadingState.getValue(), composer, 0);
            // Computed from busyState and loadingState on each recomposition, so closing either
            // one updates the overlay state.
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState tagsDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState renameDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mediaListOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState deleteDialogOpen = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState fineLocationState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState mediaPermissionState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState audioPermissionState = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // promptVisible, promptValue and promptSecondary are handed to the insert and place
            // menu handlers and read by the image URL, link, message and rename dialogs.
            MutableState promptVisible = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState promptValue = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState promptSecondary = (MutableState) remembered;
            // Three plain activity launchers follow; each gets an EditorResultHandler with a
            // different selector byte.
            ActivityResultContracts.StartActivityForResult galleryContract = new ActivityResultContracts.StartActivityForResult();
            // changedInstance is true when the captured object differs from the previous
            // composition, so a new scope or activity replaces the remembered handler. The
            // non-short-circuit | makes every changed call run, and each call records its own
            // slot.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EditorResultHandler(scope, activity, accessState, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // rememberLauncherForActivityResult registers the contract with the activity's result
            // registry and always forwards results to the latest callback, so a result arriving
            // after a recomposition reaches the current handler.
            ManagedActivityResultLauncher galleryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(galleryContract, (Function1) remembered, composer, 0);
            ActivityResultContracts.StartActivityForResult photoPickerContract = new ActivityResultContracts.StartActivityForResult();
            invalid = composer.changedInstance(scope) | composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EditorResultHandler(scope, activity, accessState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher photoPickerLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(photoPickerContract, (Function1) remembered, composer, 0);
            ActivityResultContracts.StartActivityForResult fileContract = new ActivityResultContracts.StartActivityForResult();
            invalid = composer.changedInstance(scope) | composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EditorResultHandler(scope, activity, accessState, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher fileLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(fileContract, (Function1) remembered, composer, 0);
            ManagedActivityResultLauncher openMediaLauncher;
            // PickMultipleVisualMedia needs a limit greater than one, so a limit of 2 or more uses
            // the multi-item picker capped at that limit and a limit of 1 or less uses the
            // single-item picker. Each branch has its own replace group, so switching between them
            // drops the other branch's launcher and handler slots.
            if (((Number) mediaLimitState.getValue()).intValue() > 1) {
                composer.startReplaceGroup(1361245745);
                int limit = ((Number) mediaLimitState.getValue()).intValue();
                ActivityResultContracts.PickMultipleVisualMedia multiContract = new ActivityResultContracts.PickMultipleVisualMedia(limit);
                invalid = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ImagePickHandler(scope, context, activity, accessState);
                    composer.updateRememberedValue(remembered);
                }
                openMediaLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(multiContract, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1362000223);
                ActivityResultContracts.PickVisualMedia singleContract = new ActivityResultContracts.PickVisualMedia();
                invalid = composer.changedInstance(context) | composer.changedInstance(scope) | composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ImagePickHandler(context, scope, activity, accessState);
                    composer.updateRememberedValue(remembered);
                }
                openMediaLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(singleContract, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            }
            // This single-permission request feeds locationLauncher. Its callback receives
            // fineLocationState, the flag that opens the location rationale below.
            ActivityResultContracts.RequestPermission cameraContract = new ActivityResultContracts.RequestPermission();
            invalid = composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EditorStateCallback(activity, fineLocationState, (byte) 4);
                composer.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher locationLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) remembered, composer, 0);
            // This multiple-permission request's callback also receives fileLauncher and
            // mediaPermissionState. It is rebuilt when fileLauncher changes, so it never holds an
            // old launcher.
            ActivityResultContracts.RequestMultiplePermissions videoContract = new ActivityResultContracts.RequestMultiplePermissions();
            invalid = composer.changedInstance(context) | composer.changedInstance(activity) | composer.changedInstance(fileLauncher);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new LauncherCallback(context, activity, fileLauncher, mediaPermissionState, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher videoLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(videoContract, (Function1) remembered, composer, 0);
            // Its callback receives accessState and audioPermissionState, the flag that opens the
            // audio rationale below.
            ActivityResultContracts.RequestPermission audioContract = new ActivityResultContracts.RequestPermission();
            invalid = composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ResultCallback(activity, accessState, audioPermissionState, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            ManagedActivityResultLauncher audioLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(audioContract, (Function1) remembered, composer, 0);
            CompositionLocal paletteKey = ColorSchemeKt.getLocalColorScheme();
            // The status bar takes ThemeColors.surfaceAt(scheme, 2.0F) and the navigation bar
            // takes ThemeColors.surface(scheme). The scheme is read again on every recomposition,
            // so a theme change recolors both bars.
            SystemBarsColors.setStatusBar(barsController, ThemeColors.surfaceAt((ColorScheme) composer.consume(paletteKey), 2.0F), isLight);
            SystemBarsColors.setNavigationBar(barsController, ThemeColors.surface((ColorScheme) composer.consume(paletteKey)), isLight);
            // When this is false the handler does not consume back presses, and other registered
            // handlers or the default behavior handle them instead.
            boolean backEnabled = !(Boolean) activity.busy.getValue()
                    && !(Boolean) upgradeState.getValue();
            invalid = composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ActivityLambda(snackbarHostState, activity, (byte) 28);
                composer.updateRememberedValue(remembered);
            }
            // The remembered lambda captures snackbarHostState and the activity, and it is rebuilt
            // only when the activity instance changes.
            BackHandlerKt.BackHandler(backEnabled, (Function0) remembered, composer, 0, 0);
            // Runs the file-processing effect as a child group of this composition.
            activity.FileProcessingEffect(composer, 0);
            invalid = composer.changedInstance(activity) | composer.changedInstance(scope);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EffectLambda(activity, mediaDialogOpen, scope, accessState, null, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on Unit, so this effect starts once when EditorContent enters the composition
            // and recompositions do not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer, 0);
            // The command string is the effect key. Each new value cancels the running command
            // effect and starts a new one, which gets the dialog flags it may open.
            Object commandKey = activity.command.getValue();
            invalid = composer.changedInstance(activity) | composer.changedInstance(context) | composer.changedInstance(locationLauncher);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                EditorBottomSheetHandler commandEffect = new EditorBottomSheetHandler(activity, weatherDialogOpen, context, locationLauncher,
                        placeDialogOpen, mediaDialogOpen, formatDialogOpen, insertDialogOpen, lockDialogOpen, busyState,
                        loadingState, tagsDialogOpen, mediaListOpen, null);
                composer.updateRememberedValue(commandEffect);
                remembered = commandEffect;
            }
            EffectsKt.LaunchedEffect(commandKey, (Function2) remembered, composer, 0);
            // Restarts the snackbar effect whenever message changes, including a change back to
            // null.
            Object messageKey = activity.message.getValue();
            invalid = composer.changedInstance(activity);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new MessageEffect(activity, snackbarHostState, null, (byte) 19);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(messageKey, (Function2) remembered, composer, 0);
            // The root Box fills the screen and is emitted by hand. A reusable layout node is
            // created on first insertion or reused otherwise, and its measure policy, composition
            // locals and modifier are set before any child is emitted.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeHelpers.applyLocals(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hashCode, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // ProgressStates.modifier(showProgress) modifies the scaffold, which takes the action,
            // top bar, bottom bar and body slots. The slot lambdas are remembered under fixed
            // keys, so they keep their identity across recompositions and only their captured
            // values are refreshed.
            Scaffolds.scaffold(ProgressStates.modifier(showProgress),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(576502769, true, new EditorActionHandler(activity, deleteDialogOpen, (byte) 2), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1921014064, true, new TopBarContent(activity, accessState, progressAfter, progressBefore, (byte) 8), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-123563601, true, new BottomBarContent(snackbarHostState, activity, (byte) 21), composer, 54),
                    EditorComposables.SCAFFOLD_SLOT, 0, 0L, 0L, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1450243782, true, new EditorBodyContent(activity, promptVisible, promptValue,
                            imageUrlDialogOpen, promptSecondary, linkDialogOpen, messageDialogOpen, (byte) 0), composer, 54),
                    composer, 805334448, 480);
            // Emitted after the scaffold inside the same Box, so the overlay draws on top of it.
            ProgressOverlay.show(ProgressStates.INDICATOR.visibility(showProgress),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1011025803, true, new ProgressContent(activity, busyState, progressBefore, loadingState, progressAfter), composer, 54),
                    composer, 56);
            // Closes the root Box. The dialogs below are emitted outside it, as siblings.
            composer.endNode();
            // Only the first open menu in this chain is shown. For example, when mediaDialogOpen
            // and placeDialogOpen are both true, only the media menu appears, and the place menu
            // shows once the media flag is cleared.
            if ((Boolean) mediaDialogOpen.getValue()) {
                composer.startReplaceGroup(1383310460);
                String title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_add_media, composer, 0);
                MenuItem[] items = new MenuItem[6];
                // Each "select from" label formats the shared template with exactly one argument,
                // the source name.
                String galleryLabel = String.format(StringResources_androidKt.stringResource(com.bridaren.app.R.string.select_from_x, composer, 0),
                        Arrays.copyOf(new Object[]{StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_gallery, composer, 0)}, 1));
                items[0] = new MenuItem("gallery", com.bridaren.app.R.drawable.camera_dialog_gallery, galleryLabel, true, false, false);
                String pickerLabel = String.format(StringResources_androidKt.stringResource(com.bridaren.app.R.string.select_from_x, composer, 0),
                        Arrays.copyOf(new Object[]{StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_photo_picker, composer, 0)}, 1));
                // The photo picker entry passes isPhotoPickerAvailable in the slot where the other
                // five entries pass true.
                boolean photosAvailable = ActivityResultContracts.PickVisualMedia.Companion.isPhotoPickerAvailable(context);
                items[1] = new MenuItem("photoPicker", com.bridaren.app.R.drawable.photo_dialog_gallery, pickerLabel, photosAvailable, false, false);
                String fileLabel = String.format(StringResources_androidKt.stringResource(com.bridaren.app.R.string.select_from_x, composer, 0),
                        Arrays.copyOf(new Object[]{StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_file, composer, 0)}, 1));
                items[2] = new MenuItem("file", com.bridaren.app.R.drawable.camera_dialog_file, fileLabel, true, false, false);
                String photoLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.take_a_photo, composer, 0);
                items[3] = new MenuItem("picture", com.bridaren.app.R.drawable.camera_dialog_camera, photoLabel, true, false, false);
                String videoLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.record_a_video, composer, 0);
                items[4] = new MenuItem("video", com.bridaren.app.R.drawable.camera_dialog_vid, videoLabel, true, false, false);
                String micLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.record_voice_note, composer, 0);
                items[5] = new MenuItem("mic", com.bridaren.app.R.drawable.camera_dialog_audio, micLabel, true, false, false);
                // The item ids gallery, photoPicker, file, picture, video and mic are what
                // MediaMenuHandler receives when an entry is chosen.
                List list = CollectionsKt.listOf(items);
                // Rebuilt when the context, the activity or any of the six launchers changes, so
                // the handler never launches through an outdated launcher.
                invalid = composer.changedInstance(context) | composer.changedInstance(videoLauncher) | composer.changedInstance(activity)
                        | composer.changedInstance(fileLauncher) | composer.changedInstance(openMediaLauncher)
                        | composer.changedInstance(galleryLauncher) | composer.changedInstance(photoPickerLauncher)
                        | composer.changedInstance(audioLauncher);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new MediaMenuHandler(context, videoLauncher, openMediaLauncher, galleryLauncher, activity,
                            audioLauncher, fileLauncher, photoPickerLauncher, accessState);
                    composer.updateRememberedValue(remembered);
                }
                MenuDialogs.show(mediaDialogOpen, title, list, (Function1) remembered, composer, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) placeDialogOpen.getValue()) {
                composer.startReplaceGroup(1392641584);
                MenuItem[] items = new MenuItem[1];
                String pickLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_place_pick, composer, 0);
                items[0] = new MenuItem("places", com.bridaren.app.R.drawable.places_manual, pickLabel, true, false, false);
                // Uses arrayListOf because entries are appended below, depending on the entry's
                // location and on the GPS provider state.
                ArrayList list = CollectionsKt.arrayListOf(items);
                EditorContent entry = (EditorContent) editorStateRef.getValue();
                // Rename and remove appear only for an entry that has a valid location.
                if (entry != null && entry.isLocationValid()) {
                    composer.startReplaceGroup(1393050288);
                    String renameLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_place_rename, composer, 0);
                    list.add(new MenuItem("rename", com.bridaren.app.R.drawable.places_rename, renameLabel, true, false, false));
                    String removeLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_gps_remove, composer, 0);
                    list.add(new MenuItem("remove", com.bridaren.app.R.drawable.places_remove, removeLabel, true, false, false));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1393964199);
                    // The empty groups in these if-else pairs give each branch its own group key,
                    // so both branches keep the same group structure.
                    composer.endReplaceGroup();
                }
                // A missing location service counts the same as GPS being off.
                Object systemService = activity.getSystemService("location");
                LocationManager manager;
                if (systemService instanceof LocationManager) {
                    manager = (LocationManager) systemService;
                } else {
                    manager = null;
                }
                // When GPS is enabled no settings entry is added. For example, with GPS off and a
                // valid location the menu has four entries: places, rename, remove and gps.
                if (manager != null && manager.isProviderEnabled("gps")) {
                    composer.startReplaceGroup(1394667527);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1394199520);
                    String settingsLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_gps_settings, composer, 0);
                    list.add(new MenuItem("gps", com.bridaren.app.R.drawable.places_settings, settingsLabel, true, false, false));
                    composer.endReplaceGroup();
                }
                // The title is the place name or coordinates from getLocationText, or the generic
                // GPS title when that returns null.
                String title = activity.getLocationText();
                if (title == null) {
                    // The two branches use different group keys even though only one of them reads
                    // a string resource.
                    composer.startReplaceGroup(44994973);
                    title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_gps, composer, 0);
                } else {
                    composer.startReplaceGroup(44994384);
                }
                composer.endReplaceGroup();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The handler captures mapDialogOpen, renameDialogOpen and both prompt states,
                    // so it can open the map picker or the rename dialog with prefilled text.
                    PlaceMenuHandler placeHandler = new PlaceMenuHandler((byte) 5, mapDialogOpen, activity, promptValue,
                            promptSecondary, renameDialogOpen);
                    composer.updateRememberedValue(placeHandler);
                    remembered = placeHandler;
                }
                MenuDialogs.show(placeDialogOpen, title, list, (Function1) remembered, composer, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) mapDialogOpen.getValue()) {
                composer.startReplaceGroup(1396309597);
                EditorContent entry = (EditorContent) editorStateRef.getValue();
                // With no entry or no location the picker starts at 0.0, 0.0, and both coordinates
                // are read from the same location pair.
                double lng = 0.0;
                Pair coordinates;
                double lat;
                if (entry != null && (coordinates = entry.location) != null) {
                    lat = ((Number) coordinates.getFirst()).doubleValue();
                } else {
                    lat = 0.0;
                }
                if (entry != null) {
                    Pair coordinates2 = entry.location;
                    if (coordinates2 != null) {
                        lng = ((Number) coordinates2.getSecond()).doubleValue();
                    }
                }
                String label = entry != null ? entry.address : null;
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new MapCallback(activity, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                // The picker reports its result to MapCallback through three arguments.
                PlacesSearchKt.showLocationPicker(mapDialogOpen, lat, lng, label, (Function3) remembered, composer, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) weatherDialogOpen.getValue()) {
                composer.startReplaceGroup(1397444073);
                // The title is the weather summary from getWeatherText, or the generic weather
                // title when that returns null.
                String title = activity.getWeatherText();
                if (title == null) {
                    composer.startReplaceGroup(45083713);
                    title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_weather, composer, 0);
                } else {
                    composer.startReplaceGroup(45082690);
                }
                composer.endReplaceGroup();
                String removeLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_weather_remove, composer, 0);
                // The weather menu always has a single remove entry.
                List list = CollectionsKt.listOf(new MenuItem("remove", com.bridaren.app.R.drawable.weather_remove, removeLabel, true, false, false));
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorCallback(activity, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                MenuDialogs.show(weatherDialogOpen, title, list, (Function1) remembered, composer, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) formatDialogOpen.getValue()) {
                composer.startReplaceGroup(1398905723);
                String title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.paragraph_styles, composer, 0);
                String bodyLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.body, composer, 0);
                // Body is marked active only when the paragraph flag is set and none of
                // blockquote, bullet list, task list or ordered list is set. For example, a
                // paragraph inside a bullet list leaves body inactive. Each check reads
                // activeHolder again, and a null value counts as the flag being off.
                EditorStatesGson.ActiveStates states = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean bodyActive;
                if (states != null && states.getParagraph()) {
                    EditorStatesGson.ActiveStates states2 = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                    if (states2 == null || !states2.getBlockquote()) {
                        EditorStatesGson.ActiveStates states3 = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                        if (states3 == null || !states3.getBulletList()) {
                            EditorStatesGson.ActiveStates states4 = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                            if (states4 == null || !states4.getTaskList()) {
                                EditorStatesGson.ActiveStates states5 = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                                if (states5 == null || !states5.getOrderedList()) {
                                    bodyActive = true;
                                } else {
                                    bodyActive = false;
                                }
                            } else {
                                bodyActive = false;
                            }
                        } else {
                            bodyActive = false;
                        }
                    } else {
                        bodyActive = false;
                    }
                } else {
                    bodyActive = false;
                }
                // The body entry is always passed true in the slot where the heading entries pass
                // getCanBeHeader.
                MenuItem bodyItem = new MenuItem("body", com.bridaren.app.R.drawable.ic_text, bodyLabel, true, bodyActive, true);
                String h1Label = StringResources_androidKt.stringResource(com.bridaren.app.R.string.header_1, composer, 0);
                // The same getCanBeHeader value is passed to all three heading entries, so
                // headings are available or unavailable together.
                boolean canBeHeader = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeHeader();
                EditorStatesGson.ActiveStates h1States = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                EditorStatesGson.HeadingState heading;
                EditorStatesGson.ActiveStates h1States2;
                EditorStatesGson.HeadingState heading1;
                boolean h1Active;
                // A heading entry is active only when the heading state is active and its level
                // matches. For example, an active level-2 heading marks only the H2 entry, and an
                // inactive heading at level 1 marks none.
                if (h1States != null && (heading = h1States.getHeading()) != null && heading.getActive()
                        && (h1States2 = (EditorStatesGson.ActiveStates) activeHolder.getValue()) != null
                        && (heading1 = h1States2.getHeading()) != null && heading1.getLevel() == 1) {
                    h1Active = true;
                } else {
                    h1Active = false;
                }
                MenuItem h1Item = new MenuItem("h1", com.bridaren.app.R.drawable.ic_h1, h1Label, canBeHeader, h1Active, true);
                String h2Label = StringResources_androidKt.stringResource(com.bridaren.app.R.string.header_2, composer, 0);
                boolean canBeHeader1 = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeHeader();
                EditorStatesGson.ActiveStates h2States = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                EditorStatesGson.HeadingState heading2;
                EditorStatesGson.ActiveStates h2States2;
                EditorStatesGson.HeadingState heading3;
                boolean h2Active;
                if (h2States != null && (heading2 = h2States.getHeading()) != null && heading2.getActive()
                        && (h2States2 = (EditorStatesGson.ActiveStates) activeHolder.getValue()) != null
                        && (heading3 = h2States2.getHeading()) != null && heading3.getLevel() == 2) {
                    h2Active = true;
                } else {
                    h2Active = false;
                }
                MenuItem h2Item = new MenuItem("h2", com.bridaren.app.R.drawable.ic_h2, h2Label, canBeHeader1, h2Active, true);
                String h3Label = StringResources_androidKt.stringResource(com.bridaren.app.R.string.header_3, composer, 0);
                boolean canBeHeader2 = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeHeader();
                EditorStatesGson.ActiveStates h3States = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                EditorStatesGson.HeadingState heading4;
                EditorStatesGson.ActiveStates h3States2;
                EditorStatesGson.HeadingState heading5;
                boolean h3Active;
                if (h3States != null && (heading4 = h3States.getHeading()) != null && heading4.getActive()
                        && (h3States2 = (EditorStatesGson.ActiveStates) activeHolder.getValue()) != null
                        && (heading5 = h3States2.getHeading()) != null && heading5.getLevel() == 3) {
                    h3Active = true;
                } else {
                    h3Active = false;
                }
                MenuItem h3Item = new MenuItem("h3", com.bridaren.app.R.drawable.ic_h3, h3Label, canBeHeader2, h3Active, true);
                String quoteLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.blockquote, composer, 0);
                // Blockquote is gated by its own flag, while the ordered, bullet and task list
                // entries all share getCanBeList.
                boolean canBeBlockQuote = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeBlockQuote();
                EditorStatesGson.ActiveStates quoteStates = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean quoteActive = quoteStates != null && quoteStates.getBlockquote();
                MenuItem quoteItem = new MenuItem("blockquote", com.bridaren.app.R.drawable.ic_blockquote, quoteLabel,
                        canBeBlockQuote, quoteActive, true);
                String olLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.ordered_list, composer, 0);
                boolean canBeList = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeList();
                EditorStatesGson.ActiveStates olStates = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean olActive = olStates != null && olStates.getOrderedList();
                MenuItem olItem = new MenuItem("ol", com.bridaren.app.R.drawable.ic_ordered_list, olLabel, canBeList, olActive, true);
                String ulLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.unordered_list, composer, 0);
                boolean canBeList1 = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeList();
                EditorStatesGson.ActiveStates ulStates = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean ulActive = ulStates != null && ulStates.getBulletList();
                MenuItem ulItem = new MenuItem("ul", com.bridaren.app.R.drawable.ic_unordered_list, ulLabel, canBeList1, ulActive, true);
                String taskLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.task_list, composer, 0);
                boolean canBeList2 = ((EditorStatesGson.ActionStates) actionHolder.getValue()).getCanBeList();
                EditorStatesGson.ActiveStates taskStates = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean taskActive = taskStates != null && taskStates.getTaskList();
                MenuItem taskItem = new MenuItem("task", com.bridaren.app.R.drawable.ic_task, taskLabel, canBeList2, taskActive, true);
                String tableLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.table, composer, 0);
                EditorStatesGson.ActiveStates tableStates = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean tableActive = tableStates != null && tableStates.getTable();
                // Table and code block entries pass false where the other entries pass an
                // availability flag, while their active flag still follows the current state.
                MenuItem tableItem = new MenuItem("table", com.bridaren.app.R.drawable.ic_table, tableLabel, false, tableActive, true);
                String preLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.pre, composer, 0);
                EditorStatesGson.ActiveStates codeStates = (EditorStatesGson.ActiveStates) activeHolder.getValue();
                boolean codeActive = codeStates != null && codeStates.getCodeBlock();
                // The menu order is body, three headings, quote, ordered list, bullet list, task
                // list, table and code block.
                MenuItem[] items = new MenuItem[10];
                items[0] = bodyItem;
                items[1] = h1Item;
                items[2] = h2Item;
                items[3] = h3Item;
                items[4] = quoteItem;
                items[5] = olItem;
                items[6] = ulItem;
                items[7] = taskItem;
                MenuItem codeItem = new MenuItem("codeBlock", com.bridaren.app.R.drawable.ic_data_object, preLabel, false, codeActive, true);
                items[8] = tableItem;
                items[9] = codeItem;
                // FormatMenuHandler receives the chosen item's id, such as h2 or blockquote.
                List list = CollectionsKt.listOf(items);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new FormatMenuHandler(activity, accessState, (byte) 25);
                    composer.updateRememberedValue(remembered);
                }
                MenuDialogs.show(formatDialogOpen, title, list, (Function1) remembered, composer, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) insertDialogOpen.getValue()) {
                composer.startReplaceGroup(1404825793);
                // Every insert entry passes true in the availability slot. The handler captures
                // the prompt and dialog states it needs to open the link and image URL dialogs.
                String title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.insert, composer, 0);
                MenuItem[] items = new MenuItem[5];
                String linkLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.link, composer, 0);
                items[0] = new MenuItem("link", com.bridaren.app.R.drawable.ic_link, linkLabel, true, false, true);
                String imageLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.image_from_url, composer, 0);
                items[1] = new MenuItem("img", com.bridaren.app.R.drawable.ic_image, imageLabel, true, false, true);
                String preLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.pre, composer, 0);
                items[2] = new MenuItem("pre", com.bridaren.app.R.drawable.ic_data_object, preLabel, true, false, true);
                String tableLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.table, composer, 0);
                items[3] = new MenuItem("table", com.bridaren.app.R.drawable.ic_table, tableLabel, true, false, true);
                String dividerLabel = StringResources_androidKt.stringResource(com.bridaren.app.R.string.divider, composer, 0);
                items[4] = new MenuItem("hr", com.bridaren.app.R.drawable.ic_horizontal_rule, dividerLabel, true, false, true);
                List list = CollectionsKt.listOf(items);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new InsertMenuHandler(activity, accessState, promptVisible, promptValue, promptSecondary,
                            imageUrlDialogOpen, linkDialogOpen, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                MenuDialogs.show(insertDialogOpen, title, list, (Function1) remembered, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1408521799);
                composer.endReplaceGroup();
            }
            // This second chain is independent of the menu chain above, so an open menu and one of
            // these dialogs can be shown together.
            if (activity.isDatePickerShown()) {
                composer.startReplaceGroup(1408604011);
                EditorContent entry = (EditorContent) editorStateRef.getValue();
                Date date;
                // The date and time pickers start from the entry's journal date, or from the
                // current time when there is no entry or no date.
                if (entry == null || (date = entry.dateOfJournal) == null) {
                    date = new Date();
                }
                long time = date.getTime();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The date callback receives timePickerOpen along with the activity.
                    remembered = new EditorStateCallback(activity, timePickerOpen, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.datePicker(time, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            } else if (isTimePickerOpen(timePickerOpen)) {
                composer.startReplaceGroup(1410050595);
                Calendar calendar = Calendar.getInstance();
                EditorContent entry = (EditorContent) editorStateRef.getValue();
                Date date;
                if (entry == null || (date = entry.dateOfJournal) == null) {
                    date = new Date();
                }
                calendar.setTime(date);
                remembered = composer.rememberedValue();
                // The 12/24-hour choice is stored in this branch's group, so it stays fixed while
                // the time picker is shown and is computed again the next time the picker opens.
                if (remembered == empty) {
                    remembered = is24Hour(context);
                    composer.updateRememberedValue(remembered);
                }
                boolean is24HourFormat = (Boolean) remembered;
                // HOUR_OF_DAY runs from 0 to 23 whatever the display format is; for 21:05 the
                // picker gets hour 21 and minute 5.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorActionHandler(activity, timePickerOpen, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.timePicker(hour, minute, is24HourFormat, (Function2) remembered, composer, 384);
                composer.endReplaceGroup();
            } else if (isLockDialogOpen(lockDialogOpen)) {
                composer.startReplaceGroup(1411372714);
                // The lock dialog receives the derived access value, which is read here at
                // composition time.
                boolean access = accessValue(accessState);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new LockDialogHandler(activity, accessState, lockDialogOpen, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                LayoutKit.lockDialog(access, (Function2) remembered, composer, 0);
                composer.endReplaceGroup();
            } else if (isImageUrlDialogOpen(imageUrlDialogOpen)) {
                composer.startReplaceGroup(1412367690);
                // Visibility and initial text come from the prompt states filled by the insert
                // menu handler.
                boolean visible = (Boolean) promptVisible.getValue();
                String value = (String) promptValue.getValue();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorActionHandler(activity, imageUrlDialogOpen, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                AppCoroutines.imageUrlDialog(visible, value, (Function2) remembered, composer, 0);
                composer.endReplaceGroup();
            } else if (isLinkDialogOpen(linkDialogOpen)) {
                composer.startReplaceGroup(1412998633);
                // The link dialog gets both prompt strings, one for each of its two fields, and
                // reports back through a three-argument callback.
                boolean visible = (Boolean) promptVisible.getValue();
                String value = (String) promptValue.getValue();
                String secondary = (String) promptSecondary.getValue();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new TripleStateCallback(activity, linkDialogOpen, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                LinkDialogs.show(visible, value, secondary, (Function3) remembered, composer, 0);
                composer.endReplaceGroup();
            } else if (isMessageOpen(messageDialogOpen)) {
                composer.startReplaceGroup(1413741610);
                // The message dialog shows promptValue and promptSecondary. Its dismiss callback
                // captures only the flag, so it is remembered without keys.
                String value = (String) promptValue.getValue();
                String secondary = (String) promptSecondary.getValue();
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DismissCallback(messageDialogOpen, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.messageDialog(value, secondary, (Function0) remembered, composer, 384);
                composer.endReplaceGroup();
            } else if (isTagsOpen(tagsDialogOpen)) {
                composer.startReplaceGroup(1414025818);
                EditorViewModel model = activity.getViewModel();
                EditorContent entry = (EditorContent) editorStateRef.getValue();
                // With no entry the tags dialog starts from an empty list.
                ArrayList list = entry != null ? entry.tags : new ArrayList<>();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorStateCallback(activity, tagsDialogOpen, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                ComposeKit.tagsDialog(model, list, (Function1) remembered, composer, EditorViewModel.$stable);
                composer.endReplaceGroup();
            } else if (isRenameOpen(renameDialogOpen)) {
                composer.startReplaceGroup(1414549036);
                // The rename dialog starts from promptValue, which the place menu handler can fill
                // before opening it.
                String value = (String) promptValue.getValue();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorStateCallback(activity, renameDialogOpen, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                AppCoroutines.renameDialog(value, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            } else if (isDeleteOpen(deleteDialogOpen)) {
                composer.startReplaceGroup(1415243529);
                // The delete dialog uses the same string for its title and for its confirm button.
                String title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_delete, composer, 0);
                String text = StringResources_androidKt.stringResource(com.bridaren.app.R.string.text_delete_msg, composer, 0);
                String confirm = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_delete, composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(com.bridaren.app.R.drawable.ic_trash_outline, composer, 6);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorStateCallback(activity, deleteDialogOpen, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.confirmDialog(title, text, confirm, icon, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            } else if (isMediaListOpen(mediaListOpen)) {
                composer.startReplaceGroup(1415915454);
                EditorViewModel model = activity.getViewModel();
                EditorContent entry = (EditorContent) editorStateRef.getValue();
                // With no entry the media list dialog gets an empty list. Adding goes through
                // MediaDialogHandler, which can open the add-media menu, and removal goes through
                // EditorCallback.
                List list = entry != null ? entry.scopedImages : CollectionsKt.emptyList();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    MediaDialogHandler mediaHandler = new MediaDialogHandler(activity, mediaDialogOpen, accessState, mediaListOpen, (byte) 6);
                    composer.updateRememberedValue(mediaHandler);
                    remembered = mediaHandler;
                }
                Function0 onAdd = (Function0) remembered;
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorCallback(activity, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onRemove = (Function1) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DismissCallback(mediaListOpen, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                UiKit.mediaListDialog(model, list, onAdd, onRemove, (Function0) remembered, composer, EditorViewModel.$stable | 0x6000);
                composer.endReplaceGroup();
            } else if (((Number) tooBigState.getValue()).longValue() > 0L) {
                composer.startReplaceGroup(1416712278);
                Object[] args = {AppUtils.formatSize(((Number) tooBigState.getValue()).longValue())};
                String template = activity.getString(com.bridaren.app.R.string.text_too_big);
                String text = String.format(template, Arrays.copyOf(args, 1));
                String title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_too_big, composer, 0);
                String confirm = StringResources_androidKt.stringResource(android.R.string.ok, composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(com.bridaren.app.R.drawable.ic_error, composer, 6);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorCallback(activity, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.alertDialog(title, text, confirm, null, icon, (Function1) remembered, composer, 3072);
                composer.endReplaceGroup();
            } else if ((PhotoMetadata) metadataState.getValue() != null) {
                composer.startReplaceGroup(1417406895);
                // The date text is computed once, when this branch first enters the composition. A
                // different metadata value arriving while the dialog stays open keeps the earlier
                // text.
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = activity.getMediaDateText((PhotoMetadata) metadataState.getValue());
                    composer.updateRememberedValue(remembered);
                }
                String text = (String) remembered;
                String title = StringResources_androidKt.stringResource(com.bridaren.app.R.string.title_modify_metadata, composer, 0);
                String confirm = StringResources_androidKt.stringResource(android.R.string.ok, composer, 0);
                Painter icon = PainterResources_androidKt.painterResource(com.bridaren.app.R.drawable.ic_metadata, composer, 6);
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorCallback(activity, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.confirmDialog(title, text, confirm, icon, (Function1) remembered, composer, 48);
                composer.endReplaceGroup();
            } else if ((Boolean) upgradeState.getValue()) {
                composer.startReplaceGroup(1418432685);
                FirebaseUserManager helper = activity.firebaseHelper;
                // Throws an uninitialized-property exception if onCreate has not injected the
                // helper yet.
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseHelper");
                    throw null;
                }
                ApiService service = activity.getApiService();
                // A null purchase flag counts as false.
                Boolean flag = primaryFlagValue(primaryFlagState);
                boolean flagSet = flag != null ? flag.booleanValue() : false;
                SharedPreferencesViewModel sharedValue = (SharedPreferencesViewModel) sharedModel.getValue();
                invalid = composer.changedInstance(activity);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EditorBlock(activity, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                UpgradeSheets.show(helper, service, flagSet, sharedValue, (Function2) remembered, composer, ApiService.$stable << 3 | 0x1008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1419041959);
                composer.endReplaceGroup();
            }
            // At most one permission rationale is shown, checked in the order location, media,
            // audio, and each shown branch returns at once.
            if (isLocationPermissionOpen(fineLocationState)) {
                composer.startReplaceGroup(1419102316);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DismissCallback(fineLocationState, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.permissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION", (Function0) remembered, composer, 432);
                composer.endReplaceGroup();
                return;
            }
            if (isMediaPermissionOpen(mediaPermissionState)) {
                composer.startReplaceGroup(1419425367);
                // Android 13 and newer ask for READ_MEDIA_IMAGES, and older versions ask for
                // READ_EXTERNAL_STORAGE.
                String permission = AppUtils.isAndroid13OrNewer() ? "android.permission.READ_MEDIA_IMAGES"
                        : "android.permission.READ_EXTERNAL_STORAGE";
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DismissCallback(mediaPermissionState, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.permissionRationale(activity, permission, (Function0) remembered, composer, 384);
                composer.endReplaceGroup();
                return;
            }
            if (isAudioPermissionOpen(audioPermissionState)) {
                composer.startReplaceGroup(1419921522);
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DismissCallback(audioPermissionState, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Dialogs.permissionRationale(activity, "android.permission.RECORD_AUDIO", (Function0) remembered, composer, 432);
                composer.endReplaceGroup();
                return;
            }
            composer.startReplaceGroup(1420187719);
            composer.endReplaceGroup();
            return;
        }
        // When nothing changed, skipToGroupEnd keeps the output of the previous composition
        // without running the body.
        composer.skipToGroupEnd();
    }

    /**
     * Returns the boxed value and so may return null, which the upgrade branch treats as false.
     */
    public static final Boolean primaryFlagValue(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Each of these readers unboxes a Boolean state. The flags are all created non-null in
     * EditorContent, and a null value would throw NullPointerException on unboxing.
     */
    public static final boolean isTimePickerOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isLockDialogOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isImageUrlDialogOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isLinkDialogOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMessageOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the derived access state, so a caller that is composing subscribes to it.
     */
    public static final boolean accessValue(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isTagsOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isRenameOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMediaListOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDeleteOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isLocationPermissionOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMediaPermissionOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isAudioPermissionOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Builds the editor WebView, stores it in activity.webView, applies the settings and forced
     * dark mode, registers the "Native" bridge and loads the editor page. Throws when a
     * forced-dark feature is reported as supported but neither the framework nor the WebView
     * package implements it.
     */
    public static final LollipopFixedWebView createWebView(EditorActivity activity, long color, MutableState first,
            MutableState second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, Context context) {
        // The view is built on the given context; layout params set full width and content height.
        LollipopFixedWebView view = new LollipopFixedWebView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setWebViewClient(activity.webClient);
        view.setWebChromeClient(activity.chromeClient);
        // The callback holds the six states passed in and is handed to the bridge host below.
        WebStateCallback stateCallback = new WebStateCallback(first, second, third, fourth, fifth, sixth, (byte) 1);
        // Stored before the page starts loading, so the command methods can reach the view as soon
        // as this method returns.
        activity.webView = view;
        // The view starts fully transparent.
        view.setAlpha(0.0F);
        WebSettings settings = view.getSettings();
        // JavaScript must be enabled for the page scripts, evaluateJavascript and the registered
        // interface to work.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(true);
        boolean darkApplied = false;
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        // This call is static and turns off content debugging for every WebView in the process,
        // not only this one.
        WebView.setWebContentsDebuggingEnabled(false);
        // A transparent background lets the Compose surface behind the view show through.
        view.setBackgroundColor(0);
        // Night mode: force the web content dark as well
        if ((view.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // Forced dark goes through the framework API when it is available and through the
            // WebView adapter otherwise; when neither offers it, the method throws.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettings darkSettings = view.getSettings();
                ApiFeature.Q feature = WebViewFeatureInternal.FORCE_DARK;
                if (feature.isSupportedByFramework()) {
                    ApiHelperForQ.setForceDark(darkSettings, WebSettingsCompat.FORCE_DARK_ON);
                } else {
                    if (!feature.isSupportedByWebView()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    // The compat converter wraps the framework settings object so the WebView
                    // package's own implementation can be called.
                    WebViewGlueCommunicator.getCompatConverter().convertSettings(darkSettings).setForceDark(WebSettingsCompat.FORCE_DARK_ON);
                }
                darkApplied = true;
            }
            // The dark strategy setting is applied only through the WebView adapter, and it
            // throws when the feature is reported but the adapter does not support it.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettings darkSettings = view.getSettings();
                if (!WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                }
                WebViewGlueCommunicator.getCompatConverter().convertSettings(darkSettings)
                        .setForceDarkStrategy(WebSettingsCompat.DARK_STRATEGY_PREFER_WEB_THEME_OVER_USER_AGENT_DARKENING);
                darkApplied = true;
            }
            // Fallback when neither feature was applied: platform forced dark, used only when the
            // view allows forced dark.
            if (!darkApplied && AppUtils.supportsForceDark() && view.isForceDarkAllowed()) {
                // This path is reached only in night mode when neither compat feature was reported
                // as supported.
                view.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            }
        }
        // Masks the color to its low 24 bits and prints six uppercase hex digits with leading
        // zeros, dropping alpha; an ARGB value of 0xFF1A2B3C becomes 1A2B3C.
        String hexColor = String.format("%06X", Arrays.copyOf(new Object[]{Integer.valueOf(0xffffff & ColorMath.toArgb(color))}, 1));
        String direction = AppUtils.textDirection(view.getContext());
        String style = AppUtils.themeStyle(view.getContext());
        // The font preference falls back to the value 2 when it is unset, and that value is passed
        // on unchanged as fontFamily.
        String fontFamily = PreferenceManager.getDefaultSharedPreferences(view.getContext()).getString("font_family", "2");
        String fontUrl = AppUtils.fontUrl(fontFamily);
        String monoFontUrl = AppUtils.fontUrl("Courier Prime");
        // The bridge becomes visible to page scripts as window.Native and carries the color, font
        // URLs, text direction, style and the state callback.
        view.addJavascriptInterface(new EditorJsBridge(new EditorBridgeHost(view, hexColor, fontUrl, monoFontUrl, activity,
                fontFamily, direction, style, stateCallback)), "Native");
        // Loaded after the interface is added, because an interface added with
        // addJavascriptInterface only appears in the page after the next load.
        view.loadUrl(activity.editorUrl);
        return view;
    }

    /**
     * An app setting of 12 or 24 overrides the system; any other value, null included, follows
     * DateFormat.is24HourFormat. For example, a setting of 24 on a device in 12-hour mode returns
     * true.
     */
    public static boolean is24Hour(Context context) {
        String format = AppUtils.timeFormat(context);
        boolean is24HourFormat = DateFormat.is24HourFormat(context);
        if (Intrinsics.areEqual(format, "12")) {
            return false;
        }
        return Intrinsics.areEqual(format, "24") ? true : is24HourFormat;
    }

    /**
     * JSONObject.quote adds the surrounding double quotes and escapes quotes, backslashes and
     * control characters, so the text a"b becomes "a\"b". U+2028 and U+2029 are escaped as well
     * because older JavaScript engines treat them as line terminators inside string literals,
     * which would break the generated call.
     */
    private static String jsString(String value) {
        return JSONObject.quote(value)
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    /**
     * Builds window.commands.name() or, when a value is given, passes it as a single quoted string
     * argument: command bold with value x gives window.commands.bold("x");. The command name is
     * inserted unquoted, so it must be a valid JavaScript identifier. The result callback is null,
     * so any return value is discarded.
     */
    public final void runWebCommand(String command, String value, boolean content) {
        WebView view = this.webView;
        if (view != null) {
            view.evaluateJavascript(value == null ? "window.commands." + command + "();"
                    : "window.commands." + command + "(" + jsString(value) + ");", null);
        }
    }

    /**
     * When checkRequired is false the toggle runs unconditionally. When it is true the toggle runs
     * only if granted is true, and a false granted shows the settings prompt through
     * checkGpsEnabled. Both names are quoted, so toggle of bold runs
     * window.commands.toggle("bold");.
     */
    public final void toggleWebCommand(String command, boolean checkRequired, boolean granted) {
        if (!checkRequired || checkGpsEnabled(granted)) {
            WebView view = this.webView;
            if (view != null) {
                view.evaluateJavascript("window.commands.toggle(" + jsString(command) + ");", null);
            }
        }
    }

    /**
     * Always goes through checkGpsEnabled, so a false granted shows the settings prompt and sends
     * nothing. Otherwise it restarts the keyboard's input connection and then sends the toggle
     * with one or two quoted arguments.
     */
    public final void toggleWebCommandWithInput(String command, String value, boolean granted) {
        if (checkGpsEnabled(granted)) {
            View view = this.webView;
            if (view != null) {
                Object systemService = view.getContext().getSystemService("input_method");
                InputMethodManager manager;
                if (systemService instanceof InputMethodManager) {
                    manager = (InputMethodManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    // Restarts the input connection for the WebView before the toggle changes the
                    // document.
                    manager.restartInput(view);
                }
            }
            WebView webView1 = this.webView;
            if (webView1 != null) {
                webView1.evaluateJavascript(value == null ? "window.commands.toggle(" + jsString(command) + ");"
                        : "window.commands.toggle(" + jsString(command) + ", " + jsString(value) + ");", null);
            }
        }
    }

    /**
     * Only a saving finish refreshes widgets and sets RESULT_OK with IS_POWER_USER; otherwise the
     * caller receives the default canceled result. Both flags are cleared before finish, so the
     * saveAndClose call in onPause, which runs during finishing, finds isDirty false and sends no
     * new content request.
     */
    public final void finishWithResult(boolean save) {
        if (save) {
            WidgetSync.refresh(this);
            Intent intent = new Intent();
            intent.putExtra("IS_POWER_USER", ((Boolean) ((MutableState) isPowerUser).getValue()).booleanValue());
            setResult(RESULT_OK, intent);
        }
        Boolean b = Boolean.FALSE;
        isDirty.setValue(b);
        notSaved.setValue(b);
        finish();
    }

    /**
     * Suspends while ImportTask runs on the IO dispatcher. Under the coroutine protocol it returns
     * COROUTINE_SUSPENDED when the task suspends, and returns Unit once the task completes.
     */
    public final Object processIncomingMedia(List mediaUris, boolean startLocationNeeded, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new ImportTask(mediaUris, this, startLocationNeeded, null), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the _size column of the first row of the provider's answer. A missing resolver, a null
     * or empty cursor, a missing column, a query exception or a SecurityException all leave the
     * size at 0, so the file is allowed. For example, a 250 MB file of 262144000 bytes exceeds
     * 209715200 and is rejected.
     */
    public final boolean isFileSizeAllowed(Uri uri) {
        long fileSize = 0L;
        try {
            ContentResolver contentResolver = getContentResolver();
            if (contentResolver != null) {
                Cursor cursor = null;
                try {
                    cursor = contentResolver.query(uri, null, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_size");
                        if (columnIndex >= 0) {
                            fileSize = cursor.getLong(columnIndex);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                } finally {
                    // The cursor is closed in the finally block whether the read succeeded or
                    // threw.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } catch (SecurityException e1) {
            e1.printStackTrace();
        }
        // 200 MB limit
        if (fileSize > 209715200L) {
            // Storing the size opens the too-big alert in EditorContent on the next recomposition.
            Long size = fileSize;
            tooBigFileSize.setValue(size);
            return false;
        }
        return true;
    }

    /**
     * Both flags go true together; saveAndClose checks only isDirty.
     */
    public final void markDirty() {
        Boolean b = Boolean.TRUE;
        isDirty.setValue(b);
        notSaved.setValue(b);
    }

    public final ApiService getApiService() {
        ApiService service = this.apiService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiService");
            throw null;
        }
        return service;
    }

    /**
     * The first call creates the view model through the lazy set up in the constructor, and later
     * calls return the same instance.
     */
    public final EditorViewModel getViewModel() {
        return (EditorViewModel) editorViewModel.getValue();
    }

    public final boolean isDatePickerShown() {
        return (Boolean) showDatePicker.getValue();
    }

    /**
     * Returns true only when count is zero and the entry has no attachments, and no entry counts
     * as no attachments. For count 0 with two attachments it returns false, and for count 1 with
     * none it also returns false.
     */
    public final boolean isListEmpty(int count) {
        EditorContent value = (EditorContent) editorState.getValue();
        List list = value != null ? value.scopedImages : CollectionsKt.emptyList();
        return count == 0 && list.isEmpty();
    }

    /**
     * A blank place name counts as missing. The fallback needs both coordinates and isLocationValid(),
     * and it formats up to three decimals with English symbols so the separator is always a dot.
     * For example, 48.85661, 2.35222 becomes "Lat: 48.857, Lng: 2.352". Returns null when neither
     * a name nor a location is available.
     */
    public final String getLocationText() {
        // The entry is read again at each step, and a null entry at any step leads to the null
        // result.
        MutableState state = editorState;
        EditorContent value = (EditorContent) state.getValue();
        if (value != null) {
            String name = value.address;
            if (name != null) {
                if (StringsKt.isBlank(name)) {
                    name = null;
                }
                if (name != null) {
                    return name;
                }
            }
        }
        EditorContent value1 = (EditorContent) state.getValue();
        if (value1 != null) {
            Pair coordinates = value1.location;
            if (coordinates != null) {
                EditorContent value2 = (EditorContent) state.getValue();
                if (value2 != null && value2.isLocationValid()) {
                    // The #.### pattern drops trailing zeros, so 48.8 prints as 48.8, and
                    // DecimalFormat rounds half-even by default.
                    DecimalFormat format = new DecimalFormat("#.###");
                    format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
                    return "Lat: " + format.format(((Number) coordinates.getFirst()).doubleValue()) + ", Lng: " + format.format(((Number) coordinates.getSecond()).doubleValue());
                }
            }
        }
        return null;
    }

    /**
     * Returns an empty string for null metadata or a null date. With a valid location, the
     * date-and-location template gets three arguments: the date and time joined by a space, then
     * latitude and longitude to three decimals with US symbols. Otherwise the date-only template
     * gets the date and time alone. The time format follows the app's 12/24-hour setting.
     */
    public final String getMediaDateText(PhotoMetadata metadata) {
        if (metadata != null) {
            Date date = metadata.date;
            if (date != null) {
                MyLocation location = metadata.location;
                if (location != null && location.isValid()) {
                    String template = getString(com.bridaren.app.R.string.text_media_date_loc);
                    Object[] args = new Object[3];
                    DecimalFormat format = new DecimalFormat("#.###");
                    format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
                    args[0] = AppUtils.formatDate(date, null) + " " + AppUtils.formatTime(date, AppUtils.timeFormat(this), null);
                    args[1] = format.format(location.latitude);
                    args[2] = format.format(location.longitude);
                    return String.format(template, Arrays.copyOf(args, 3));
                }
                String template = getString(com.bridaren.app.R.string.text_media_date);
                return String.format(template, Arrays.copyOf(new Object[]{AppUtils.formatDate(date, null) + " " + AppUtils.formatTime(date, AppUtils.timeFormat(this), null)}, 1));
            }
        }
        return "";
    }

    /**
     * The value is stored in Celsius, and a unit setting of 1 converts it with
     * AppUtils.toFahrenheit and appends °F; any other setting appends °C to the unconverted value.
     * Returns null for no entry, no value or an invalid temperature.
     */
    public final String getTemperatureText() {
        MutableState state = editorState;
        EditorContent value = (EditorContent) state.getValue();
        if (value != null) {
            Number temperature = value.weatherDegreeC;
            if (temperature != null) {
                double degrees = temperature.doubleValue();
                EditorContent value1 = (EditorContent) state.getValue();
                if (value1 != null && value1.isTemperatureValid()) {
                    if (AppUtils.temperatureUnit(this) == 1) {
                        return ListKit.formatNumber(AppUtils.toFahrenheit(degrees)) + "" + "\u00b0F";
                    }
                    return ListKit.formatNumber(degrees) + "" + "\u00b0C";
                }
            }
        }
        return null;
    }

    /**
     * Joins the description of the condition icon and the temperature with a comma and a space,
     * passing an empty string when the icon name is missing. Returns null when there is no entry
     * or the temperature is invalid, which is why the weather menu then falls back to its default
     * title.
     */
    public final String getWeatherText() {
        MutableState state = editorState;
        EditorContent value = (EditorContent) state.getValue();
        if (value != null && value.isTemperatureValid()) {
            EditorContent value1 = (EditorContent) state.getValue();
            String condition;
            if (value1 == null || (condition = value1.weatherIcon) == null) {
                condition = "";
            }
            return AppUtils.weatherDescription(condition) + ", " + getTemperatureText();
        }
        return null;
    }

    /**
     * A dirty entry asks the page for content under save or save_then_close and returns without
     * finishing. A clean entry finishes without a result when close is true and does nothing
     * otherwise, so the call from onPause on a clean entry has no effect.
     */
    public final void saveAndClose(boolean close) {
        MutableState dirtyHolder = isDirty;
        if ((Boolean) dirtyHolder.getValue()) {
            String action = close ? actionSaveThenClose : actionSave;
            if ((Boolean) dirtyHolder.getValue()) {
                WebView view = this.webView;
                if (view != null) {
                    // A javascript: URL runs the script in the current page. The action and the
                    // format are fixed names placed inside single quotes without escaping.
                    view.loadUrl("javascript:window.commands.content('" + action + "', '" + formatHtml + "');");
                }
            }
            return;
        }
        if (close) {
            finishWithResult(false);
        }
    }

    /**
     * Asks the page for its content under the given action; the page answers through the bridge's
     * "content" callback.
     */
    public final void requestContent(String action) {
        // Does nothing before createWebView has set the view.
        WebView view = this.webView;
        if (view != null) {
            view.loadUrl("javascript:window.commands.content('" + action + "', '" + formatHtml + "');");
        }
    }

    /**
     * Content that arrives shorter than the page's character count was cut on its way over the
     * bridge and is asked for again.
     */
    public final boolean canAcceptLength(int length) {
        // For example, with secondCounter at 500, a length of 480 returns false and a length of
        // 500 returns true.
        return length >= ((Number) secondCounter.getValue()).intValue();
    }

    /**
     * Saves the entry (EditorSaver): writes it when its text changed since the last save, and
     * finishes once it is saved.
     */
    public final void saveEntry(boolean force) {
        // Passes only the entry's text to the saver, and does nothing when no entry is loaded.
        EditorContent value = (EditorContent) editorState.getValue();
        if (value != null) {
            EditorSaverKt.launchEditorSaver(this, value.text);
        }
    }

    /**
     * Text sent before webReady is true is dropped, not queued. The send runs as a coroutine on
     * the lifecycle scope, so it is cancelled if the activity is destroyed first.
     */
    public final void sendTextToWeb(String text) {
        if ((Boolean) webReady.getValue()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTextTask(this, text, null));
        }
    }

    /**
     * A false hasPermission sends the user to the settings prompt. When it is true the permission
     * is still checked again, and nothing happens if it is missing. The file name is a local
     * timestamp in the pattern yyyyMMdd_HHmmss plus .mp3, and Locale.ENGLISH keeps its digits
     * ASCII; the File goes to the dialog as a serializable argument.
     */
    public final void recordAudio(boolean hasPermission) {
        if (hasPermission) {
            if (AppUtils.hasPermission(this, "android.permission.RECORD_AUDIO")) {
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".mp3";
                File file = new File(AppUtils.audioFolder(this), fileName);
                RecordAudioDialog dialog = new RecordAudioDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("file", file);
                dialog.setArguments(bundle);
                dialog.showDialog(getSupportFragmentManager(), "record");
            }
            return;
        }
        AppUtils.showSettingsPrompt(this);
    }

    /**
     * Update removal is requested only with location permission and an existing callback and
     * client. The active flag is cleared in every case.
     */
    public final void stopLocationUpdates() {
        // Without location permission nothing is removed, but the active flag is still cleared
        // below.
        if (AppUtils.hasLocationPermission(this)) {
            EditorLocationCallback callback = locationCallback;
            if (callback != null) {
                FusedLocationProviderClient client = this.locationClient;
                if (client != null) {
                    client.removeLocationUpdates(callback);
                }
            }
            Log.d("EditorActivity", "GPS : Destroyed");
        }
        Boolean b = Boolean.FALSE;
        locationUpdatesActive.setValue(b);
    }

    /**
     * Returns the flag it was given and shows the settings prompt when it is false. It queries no
     * location provider; the caller supplies the flag.
     */
    public final boolean checkGpsEnabled(boolean enabled) {
        if (!enabled) {
            AppUtils.showSettingsPrompt(this);
            return false;
        }
        return true;
    }

    /**
     * Injects the services, then reads the intent, where the first matching kind wins in this
     * order: multiple share, single share, HTML, markdown, coach result, sentiment, open media,
     * open gallery, date, tags, and only then a backup file. It then builds launchArgs,
     * reschedules reminders, cancels two notifications, creates the location client and callback,
     * and sets the Compose content.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Hilt's injection of the user manager and the backend service, from the activity's graph.
        RepositoryProvider graph = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
        firebaseHelper = (FirebaseUserManager) graph.firebaseUserManagerProvider.get();
        apiService = (ApiService) graph.apiServiceProvider.get();
        super.onCreate(bundle);
        Intent intent = getIntent();
        Date lastModified = new Date();
        Date entryDate = new Date();
        // Without a linked account extra the default account is used.
        String accountId = intent.getStringExtra("LINKED_ACCOUNT_ID_KEY_BUNDLE");
        if (accountId == null) {
            accountId = AppUtils.defaultAccountId(this);
        }
        ArrayList tags = new ArrayList<>();
        ArrayList uris = new ArrayList<>();
        String jid;
        boolean isCreateNew;
        // The presence of the journal ID extra decides the mode: with it the activity edits that
        // entry, and without it isCreateNew is true.
        if (intent.hasExtra("JID_KEY_BUNDLE")) {
            jid = intent.getStringExtra("JID_KEY_BUNDLE");
            isCreateNew = false;
        } else {
            isCreateNew = true;
            jid = null;
        }
        // The backup path is resolved for every launch, but the file is read only when no earlier
        // intent branch matched.
        File backupFile = new File(AppUtils.backupPath(getApplicationContext()));
        boolean sendMultiple = "android.intent.action.SEND_MULTIPLE".equals(intent.getAction());
        String text = "";
        String html = "";
        Double sentiment = null;
        boolean isOpenMedia = false;
        boolean isOpenGallery = false;
        if (sendMultiple && intent.hasExtra("android.intent.extra.STREAM")) {
            ArrayList streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            // Only a non-empty stream list is copied into uris.
            if (streams != null && streams.size() > 0) {
                uris.addAll(streams);
            }
        } else if ("android.intent.action.SEND".equals(intent.getAction()) && intent.getType() != null) {
            String type = intent.getType();
            String videoType;
            if ((type != null && StringsKt.startsWith(type, "image/", false))
                    || ((videoType = intent.getType()) != null && StringsKt.startsWith(videoType, "video/", false))) {
                // An image or video share adds its single stream when it is a Uri, and a text
                // share fills text. The two checks are independent, so only the MIME type decides
                // which of them applies.
                Parcelable stream = intent.getParcelableExtra("android.intent.extra.STREAM");
                if (stream instanceof Uri) {
                    uris.add(stream);
                }
            }
            String textType = intent.getType();
            if (textType != null && StringsKt.startsWith(textType, "text/", false)) {
                CharSequence sharedText = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                if (sharedText == null) {
                    sharedText = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                }
                if (sharedText != null) {
                    text = sharedText.toString();
                }
            }
        } else if (intent.hasExtra("HTML_KEY_BUNDLE")) {
            String extraHtml = intent.getStringExtra("HTML_KEY_BUNDLE");
            // Empty or null extras leave html and text at the empty string.
            if (!TextUtils.isEmpty(extraHtml)) {
                html = extraHtml;
            }
        } else if (intent.hasExtra("MD_KEY_BUNDLE")) {
            String markdown = intent.getStringExtra("MD_KEY_BUNDLE");
            if (!TextUtils.isEmpty(markdown)) {
                text = markdown;
            }
        } else if (intent.hasExtra("COACH_KEY_BUNDLE")) {
            Parcelable coachResult = intent.getParcelableExtra("COACH_KEY_BUNDLE");
            throw null;
        } else if (intent.hasExtra("SENTIMENT_KEY_BUNDLE")) {
            // The sentiment defaults to 0.0 when the extra is present but holds no double.
            sentiment = intent.getDoubleExtra("SENTIMENT_KEY_BUNDLE", 0.0);
        } else if (intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), "ACTION_OPEN_MEDIA")) {
            isOpenMedia = true;
        } else if (intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), "ACTION_OPEN_GALLERY")) {
            isOpenGallery = true;
        } else if (intent.hasExtra("DATE_KEY_BUNDLE")) {
            entryDate = (Date) intent.getSerializableExtra("DATE_KEY_BUNDLE");
        } else if (intent.hasExtra("TAGS_KEY_BUNDLE")) {
            ArrayList<String> extraTags = intent.getStringArrayListExtra("TAGS_KEY_BUNDLE");
            tags = extraTags == null ? new ArrayList<>() : extraTags;
        } else if (backupFile.exists()) {
            // Restore an unsaved entry left behind as a backup file
            try {
                // The backup file is read whole and parsed as JSON, and its text value becomes
                // html; both dates take the file's modification time. The file is deleted only
                // after a successful parse and the toast, so a backup that fails to parse stays on
                // disk.
                File backup = new File(backupFile.getAbsolutePath());
                StringBuilder builder = new StringBuilder();
                String content;
                if (backup.exists()) {
                    // try-with-resources closes the reader even when reading throws.
                    try (BufferedReader reader = new BufferedReader(new FileReader(backup))) {
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            builder.append(line);
                            // Line breaks are normalized to a newline, and a final newline is
                            // added after the last line.
                            builder.append('\n');
                        }
                    }
                    content = builder.toString();
                } else {
                    content = "";
                }
                html = new JSONObject(content).getString("text");
                lastModified = new Date(backupFile.lastModified());
                entryDate = new Date(backupFile.lastModified());
                Toast.makeText(getApplicationContext(), com.bridaren.app.R.string.toast_backup, Toast.LENGTH_SHORT).show();
                backupFile.delete();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // No field of launchArgs except the intent-derived ones changes later in this method.
        launchArgs = new LaunchArgs(jid, accountId, html, text, tags, null, sentiment, isOpenMedia, isOpenGallery,
                isCreateNew, entryDate, lastModified, uris);
        // The reminder is rescheduled with the reminder_2 preference, which is false when unset;
        // the throwback schedule is refreshed on every creation.
        ReminderScheduler.scheduleReminder(this, PreferenceManager.getDefaultSharedPreferences(this).getBoolean("reminder_2", false));
        ReminderScheduler.scheduleThrowback(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            // Notifications are cancelled by the ids they were posted under, which here are string
            // resource ids.
            notificationManager.cancel(com.bridaren.app.R.string.inactive_body);
        }
        NotificationManager notificationManager1 = (NotificationManager) getSystemService("notification");
        if (notificationManager1 != null) {
            notificationManager1.cancel(com.bridaren.app.R.string.throwback);
        }
        // Created before setContent so that the composition can start location updates.
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new EditorLocationCallback(this);
        EditorBlock content = new EditorBlock(this, (byte) 0);
        // The composable lambda is created under a fixed key and becomes the activity's whole
        // content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1985863382, true, content));
    }

    /**
     * Deletes the temporary files, then empties the photo folder, creating it first when it is
     * missing. System.gc only requests a collection.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Iterator iterator = tempFiles.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            File file = (File) next;
            if (file.exists()) {
                file.delete();
            }
        }
        File photoFolder = new File(AppUtils.mediaFolder(this, "URI_PHOTOS"));
        if (!photoFolder.exists()) {
            photoFolder.mkdirs();
        }
        CommonUtils.clearDirectory(photoFolder);
        System.gc();
    }

    /**
     * Every shortcut is reported as handled, including keys other than D and S, so none of them
     * reaches the default shortcut handling.
     */
    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        // D opens the date picker, S saves.
        if (keyCode != KeyEvent.KEYCODE_D) {
            if (keyCode != KeyEvent.KEYCODE_S) {
                return true;
            }
            // Saves without closing.
            saveAndClose(false);
            return true;
        }
        Boolean b = Boolean.TRUE;
        showDatePicker.setValue(b);
        return true;
    }

    /**
     * The auto-save task is removed before the save, so a pending run does not follow it while
     * paused, and location updates stop while the activity is in the background.
     */
    @Override
    public final void onPause() {
        handler.removeCallbacks(autoSaveTask);
        saveAndClose(false);
        stopLocationUpdates();
        super.onPause();
    }

    /**
     * Each resume posts one auto-save run after 10000 ms; a pause that comes sooner removes it.
     */
    @Override
    public final void onResume() {
        super.onResume();
        long delay = autoSaveDelay;
        handler.postDelayed(autoSaveTask, delay);
    }

    /**
     * Bottom media strip: a divider, then a 48 dp box holding a horizontally scrolling row built
     * by MediaRowContent. When scrollState is false, a gradient strip with a scroll button is
     * aligned to the end edge on top of the row.
     */
    public final void MediaBar(boolean enabled, Function1 firstAction, Function1 secondAction, Function1 thirdAction, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(54749391);
        // The dirty bits record which tracked parameters changed. When every tracked pair reports
        // unchanged, the masked value equals 9362, which is 0x2492, and shouldExecute may skip the
        // body.
        int dirty = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(thirdAction) ? 2048 : 1024)
                | (composer.changedInstance(this) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // The linked account's private key is observed from LiveData and passed to the row
            // content, which is rebuilt when the key object changes.
            PrivateKey privateKey = LiveDataStates.observeAsState(getViewModel().getLinkedAccountPrivateKey(), composer, 0).getValue();
            boolean rtl;
            if (composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            Object scrollRemembered = composer.rememberedValue();
            if (scrollRemembered == empty) {
                // Derived from the list state and remembered without keys, so the same derivation
                // follows scrolling for as long as this composition lives.
                scrollRemembered = SnapshotStateKt.derivedStateOf(new ScrollCheck(listState, (byte) 3));
                composer.updateRememberedValue(scrollRemembered);
            }
            State scrollState = (State) scrollRemembered;
            Modifier.Companion root = Modifier.Companion;
            // The column pads for the keyboard and the system bars, which keeps the strip above
            // the IME.
            Modifier columnModifier = WindowInsetsPadding_androidKt.systemBarsPadding(WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxWidth(root, 1.0F)));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeHelpers.applyLocals(composer, locals, setLocals, hashCode, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
            // The row area is a Box of fixed 48 dp height across the full width.
            Modifier boxModifier = Sizing.height(SizeKt.fillMaxWidth(root, 1.0F), 48.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeHelpers.applyLocals(composer, boxLocals, setLocals, boxHash, composer);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(composer, setModifier, boxMaterialized);
            EditorContent value = (EditorContent) editorState.getValue();
            List media;
            if (value != null) {
                media = value.scopedImages;
            } else {
                media = CollectionsKt.emptyList();
            }
            // First attached picture, used as the strip preview
            ScopedImage image;
            // Inside the labeled block, break search leaves with image holding the first match,
            // and falling out of the loop or an empty list reaches image = null. The extension
            // check is case-insensitive, so PHOTO.JPG matches while clip.mp4 is skipped.
            search: {
                if (!media.isEmpty()) {
                    Iterator iterator = media.iterator();
                    while (iterator.hasNext()) {
                        image = (ScopedImage) iterator.next();
                        String name;
                        if (image instanceof ScopedImage.Internal) {
                            name = ((ScopedImage.Internal) image).file.getName();
                        } else if (image instanceof ScopedImage.External) {
                            name = CommonUtils.fileName(this, ((ScopedImage.External) image).uri);
                        } else {
                            // Any other kind of image is named unknown.jpg and therefore counts as
                            // a picture.
                            name = "unknown.jpg";
                        }
                        String lower = name.toLowerCase(Locale.ROOT);
                        if (StringsKt.endsWith(lower, ".jpg", false) || StringsKt.endsWith(lower, ".jpeg", false)
                                || StringsKt.endsWith(lower, ".png", false) || StringsKt.endsWith(lower, ".gif", false)) {
                            break search;
                        }
                    }
                }
                image = null;
            }
            Modifier heightModifier = SizeKt.fillMaxHeight(root, 1.0F);
            Object modifierRemembered = composer.rememberedValue();
            if (modifierRemembered == empty) {
                modifierRemembered = new ModifierLambda((byte) 22);
                composer.updateRememberedValue(modifierRemembered);
            }
            // The graphics-layer and semantics lambdas are remembered without keys, so they keep
            // the same instances across recompositions.
            Modifier layoutModifier = GraphicsLayerModifierKt.graphicsLayer(heightModifier, (Function1) modifierRemembered);
            Object pointerRemembered = composer.rememberedValue();
            if (pointerRemembered == empty) {
                pointerRemembered = new ModifierLambda((byte) 23);
                composer.updateRememberedValue(pointerRemembered);
            }
            Modifier rowModifier = SemanticsModifierKt.semantics(layoutModifier, false, (Function1) pointerRemembered);
            PaddingValues contentPadding = LayoutKit.paddingValues(0.0F, 0.0F, 16.0F, 0.0F, 11);
            Alignment.Vertical verticalAlign = Alignment.Companion.getCenterVertically();
            SpacedArrangement arrangement = new SpacedArrangement(0.0F, true, new SpacingLambda((byte) 18));
            // Rebuilds the row content when enabled, thirdAction, the preview image, the activity
            // or the key changes.
            boolean invalid = (dirty & 0xe) == 4 | (composer.changed(image) | composer.changedInstance(this)
                    | (dirty & 0x1c00) == 2048 | composer.changedInstance(privateKey));
            Object rowRemembered = composer.rememberedValue();
            if (invalid || rowRemembered == empty) {
                MediaRowContent rowContent = new MediaRowContent(image, this, thirdAction, privateKey, firstAction, secondAction, enabled);
                composer.updateRememberedValue(rowContent);
                rowRemembered = rowContent;
            }
            ListKit.lazyRow(rowModifier, listState, contentPadding, arrangement, verticalAlign, null, false, null,
                    (Function1) rowRemembered, composer, 221568, 456);
            // The gradient and scroll button appear only while scrollState is false.
            if (!(Boolean) scrollState.getValue()) {
                composer.startReplaceGroup(-1485933971);
                Alignment endAlign = Alignment.Companion.getCenterEnd();
                Modifier aligned = BoxScopeInstance.INSTANCE.align(root, endAlign);
                long startColor;
                // The colors are reversed in RTL, so the solid surface color sits under the button
                // at the end edge in both directions.
                if (rtl) {
                    composer.startReplaceGroup(-1156301894);
                    startColor = ThemeColors.surface(composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1156301282);
                    composer.endReplaceGroup();
                    startColor = Gradients.TRANSPARENT;
                }
                Color color1 = Gradients.color(startColor);
                CompositionLocal paletteKey = ColorSchemeKt.getLocalColorScheme();
                long middle1 = ThemeColors.surface((ColorScheme) composer.consume(paletteKey));
                Color color2 = Gradients.color(middle1);
                long middle2 = ThemeColors.surface((ColorScheme) composer.consume(paletteKey));
                Color color3 = Gradients.color(middle2);
                long endColor;
                if (rtl) {
                    composer.startReplaceGroup(-1156294242);
                    composer.endReplaceGroup();
                    endColor = Gradients.TRANSPARENT;
                } else {
                    composer.startReplaceGroup(-1156292870);
                    endColor = ThemeColors.surface((ColorScheme) composer.consume(paletteKey));
                    composer.endReplaceGroup();
                }
                // Four stops, start color, surface, surface and end color, keep the middle of the
                // strip solid.
                Modifier fadeModifier = LayoutKit.padding(BackgroundKt.background(aligned, Gradients.horizontal(CollectionsKt.listOf(new Color[]{color1, color2, color3, Gradients.color(endColor)}), 0.0F, 0.0F, 14), RectangleShapeKt.getRectangleShape(), 1.0F),
                        16.0F, 0.0F, 0.0F, 0.0F, 14);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(0.0F, true, new SpacingLambda((byte) 18)),
                        Alignment.Companion.getCenterVertically(), composer, 6);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fadeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, rowPolicy);
                NodeHelpers.applyLocals(composer, rowLocals, setLocals, rowHash, composer);
                NodeUpdater.applyPending(composer);
                NodeUpdater.set(composer, setModifier, rowMaterialized);
                boolean scrollInvalid = composer.changedInstance(scope) | composer.changed(listState);
                Object scrollLambda = composer.rememberedValue();
                if (scrollInvalid || scrollLambda == empty) {
                    // The scroll action captures the remembered scope and the list state, and it
                    // is rebuilt only when one of them changes.
                    scrollLambda = new ScrollLambda(scope, listState, (byte) 2);
                    composer.updateRememberedValue(scrollLambda);
                }
                ThemeWidgets.iconButton((Function0) scrollLambda, null, false, null, null, EditorComposables.SCROLL_ICON, composer, 1572864, 62);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1484455953);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope lets Compose run MediaBar again on its own with the same arguments
        // when only state read inside it changes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(this, enabled, firstAction, secondAction, thirdAction, changed));
        }
    }

    /**
     * Launches FileEffect when this group enters the composition. A new activity or context
     * rebuilds the remembered block, but the Unit key keeps the running effect, so it does not
     * restart.
     */
    public final void FileProcessingEffect(Composer composer, int changed) {
        composer.startRestartGroup(-1635987091);
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = composer.changedInstance(this) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new FileEffect(this, context, null);
                composer.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EditorBlock(this, changed));
        }
    }

    /**
     * Requires a location; the lookup runs as GeocodeTask on the lifecycle scope with a Geocoder
     * in the default locale.
     */
    public final void reverseGeocode() {
        EditorContent value = (EditorContent) editorState.getValue();
        if (value != null) {
            Pair coordinates = value.location;
            if (coordinates != null) {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeTask(this, geocoder, coordinates, null, (byte) 2));
            }
        }
    }

    /**
     * Priority is high accuracy and the interval is 5000 ms. Callbacks are delivered on the main
     * looper.
     */
    public final void startLocationUpdates() {
        // Without a callback nothing is requested. With permission the flag is set true even when
        // the client is null.
        EditorLocationCallback callback = locationCallback;
        if (callback != null) {
            // The request is built before the permission check, so it is built even when no
            // updates are requested.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L).build();
            if (AppUtils.hasLocationPermission(this)) {
                FusedLocationProviderClient client = this.locationClient;
                if (client != null) {
                    Looper mainLooper = Looper.getMainLooper();
                    client.requestLocationUpdates(request, callback, mainLooper);
                }
                Boolean b = Boolean.TRUE;
                locationUpdatesActive.setValue(b);
            }
        }
    }

    /**
     * Offline with force false shows the settings prompt; offline with force true returns
     * silently. Online, it needs an entry with a valid location and coordinates, and no weather
     * load running.
     */
    public final void refreshWeather(boolean force) {
        if (!Connectivity.isOnline(this)) {
            if (!force) {
                AppUtils.showSettingsPrompt(this);
                return;
            }
        } else {
            EditorContent value = (EditorContent) editorState.getValue();
            if (value != null) {
                Pair coordinates = value.location;
                if (value.isLocationValid() && coordinates != null && !(Boolean) weatherLoading.getValue()) {
                    // value.dateOfJournal must be non-null here. The task gets its own Date copy.
                    Date date = new Date(value.dateOfJournal.getTime());
                    // The task gets the entry object itself along with the coordinates, the copied
                    // date and the time zone.
                    String zone = value.timezone;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeatherTask(this, date, coordinates, zone, value, null, (byte) 5));
                }
            }
        }
    }

    /**
     * Returns the code from validateMedia after acting on it: -6 posts an upgrade message that
     * names voice notes, -5 an unsupported-type message, -4 through -1 the count-limit message
     * with 20 for premium or 4 otherwise, and 1 appends the item and marks the entry dirty. Other
     * codes, such as -7, post nothing.
     */
    public final int addMediaUri(Uri uri, PhotoMetadata metadata, boolean isPremium) {
        String name = CommonUtils.fileName(this, uri);
        ScopedImage.External external = new ScopedImage.External(uri, name);
        external.metadata = metadata;
        int result = validateMedia(external, isPremium);
        MutableState messageState = message;
        switch (result) {
            case -6:
                {
                    String template = getString(com.bridaren.app.R.string.text_premium_blank);
                    String text = String.format(template,
                            Arrays.copyOf(new Object[]{getString(com.bridaren.app.R.string.record_voice_note)}, 1));
                    UpgradeMessage upgradeMessage = new UpgradeMessage(text);
                    ((MutableState) messageState).setValue(upgradeMessage);
                    return result;
                }
            case -5:
                {
                    String text = getString(com.bridaren.app.R.string.toast_media_type_error_2);
                    TextMessage textMessage = new TextMessage(Objects.requireNonNull(text), (byte) 0);
                    ((MutableState) messageState).setValue(textMessage);
                    return result;
                }
            case -4:
            case -3:
            case -2:
            case -1:
                {
                    String template = getString(com.bridaren.app.R.string.toast_media_count_limit_3);
                    // The limit in the message matches the cap used by validateMedia.
                    String text = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(isPremium ? 20 : 4)}, 1));
                    TextMessage textMessage = new TextMessage(text, (byte) 0);
                    ((MutableState) messageState).setValue(textMessage);
                    return result;
                }
            case 1:
                {
                    EditorContent value = (EditorContent) ((MutableState) editorState).getValue();
                    (value != null ? value.scopedImages : new SnapshotStateList<>()).add(external);
                    markDirty();
                    return result;
                }
            default:
                return result;
        }
    }

    /**
     * The checks run in a fixed order: no name gives -7, an extension outside both lists gives -5,
     * an .mp3 for a non-premium user gives -6, a full list gives -4, and anything else gives 1.
     * For example, a free user with four attachments adding a supported file gets -4.
     */
    public final int validateMedia(ScopedImage image, boolean isPremium) {
        String name;
        if (image instanceof ScopedImage.External) {
            name = ((ScopedImage.External) image).name;
        } else if (image instanceof ScopedImage.Internal) {
            name = ((ScopedImage.Internal) image).file.getName();
        } else if (image instanceof ScopedImage.SyncDriveExternal) {
            ScopedImage.SyncDriveExternal external = (ScopedImage.SyncDriveExternal) image;
            // A synced Drive item is named by its document id followed by its stored extension, so
            // the extension check works on it.
            name = external.documentId + external.extension;
        } else {
            name = null;
        }
        Log.d("EditorActivity", "Probing filename: " + name);
        if (name == null) {
            return -7;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        // getExtension returns the text after the last dot, or an empty string when there is none.
        // The list entries are compared with a leading dot added, so a file without an extension
        // is checked as ".".
        String extension = FilenameUtils.getExtension(lower).toLowerCase();
        ArrayList list = new ArrayList<>(Arrays.asList(AppUtils.SUPPORTED_EXTENSIONS));
        list.addAll(new ArrayList(Arrays.asList(AppUtils.EXTRA_EXTENSIONS)));
        if (!list.contains("." + extension)) {
            return -5;
        }
        if (!isPremium && StringsKt.endsWith(lower, ".mp3", false)) {
            return -6;
        }
        EditorContent value = (EditorContent) ((MutableState) editorState).getValue();
        List media;
        if (value != null) {
            media = value.scopedImages;
        } else {
            media = CollectionsKt.emptyList();
        }
        // The !media.isEmpty() check makes an empty list always pass. The cap is 20 for premium
        // and 4 otherwise, so a free user's fifth attachment is refused once four are attached.
        if (!media.isEmpty() && media.size() >= (isPremium ? 20 : 4)) {
            return -4;
        }
        return 1;
    }
}
