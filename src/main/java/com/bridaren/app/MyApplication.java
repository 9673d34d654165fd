/*
 * Starts the app process. It first builds the dependency component. It then sets analytics consent
 * and configures the Meta and TikTok ad SDKs, a campaign trial gate, process lifecycle observers,
 * Paper storage, launcher shortcuts and Crashlytics. Finally it trims stored story keys and ends
 * an expired coach program. Every step runs inside one try whose catch rethrows the throwable
 * unchanged, while most optional steps have their own inner catches that only log or print. The
 * component built first is what generatedComponent returns and what getWorkManagerConfiguration
 * casts to RepositoryProvider to build its worker factories.
 */
package com.bridaren.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridaren.app.gson.CoachGson;
import com.bridaren.app.worker.CompressWorker;
import com.bridaren.app.worker.SyncWorker;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import com.tiktok.TikTokBusinessSdk;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import unnamed.AdMeasurement;
import unnamed.AdMeasurementInitCallback;
import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.ModuleProviderFactory;
import unnamed.RepositoryProvider;
import unnamed.AppLifecycleObserver;
import unnamed.AppUtils;
import unnamed.CampaignTrialGate;
import unnamed.BaseApplication;
import unnamed.CoachUtils;
import unnamed.ConfigFetchListener;
import unnamed.ConfigUpdateListener;
import unnamed.ForegroundObserver;
import unnamed.PreferenceChangeListener2;
import unnamed.ProcessTracker;
import unnamed.RefreshRunnable;
import unnamed.ShortcutFactory;
import unnamed.TikTokInitResult;
import unnamed.TikTokState;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class MyApplication extends BaseApplication implements AppComponentProvider, Configuration.Provider {
    /**
     * Set at the start of onCreate, before super.onCreate, and null until then, so
     * generatedComponent and getWorkManagerConfiguration depend on onCreate having run.
     */
    public AppComponent appComponent;

    /**
     * Tags Crashlytics reports with the package that installed the app. API 30 and up ask
     * getInstallSourceInfo, and older releases ask the deprecated getInstallerPackageName. A
     * NameNotFoundException from either lookup leaves the method and is caught in onCreate, while
     * a failure setting the key is only printed.
     */
    public final void recordInstallerSource() throws PackageManager.NameNotFoundException {
        String installer = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InstallSourceInfo info = getPackageManager().getInstallSourceInfo(getPackageName());
            installer = info.getInstallingPackageName();
        } else {
            installer = getPackageManager().getInstallerPackageName(getPackageName());
        }

        // Both lookups can return null, which is stored as "sideloaded" so the Crashlytics key
        // always gets a value.
        if (installer == null) {
            installer = "sideloaded";
        }

        Log.d("MyApplication", "Installer: " + installer);

        try {
            FirebaseCrashlytics.getInstance().setCustomKey("installer", installer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        try {
            // Built before super.onCreate, so generatedComponent already returns it while the base
            // class runs.
            appComponent = new RepositoryProvider(new ApplicationContextModule(this));
            super.onCreate();

            Handler handler = AdMeasurement.handler;
            AdMeasurement.application = this;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            AdMeasurement.firebase = firebaseAnalytics;
            // Deny all ad consent types
            Pair[] consents = new Pair[3];
            // All three ad consent types are denied and the personalized-ads property is set to
            // false, yet analytics collection itself stays enabled.
            FirebaseAnalytics.ConsentStatus denied = FirebaseAnalytics.ConsentStatus.DENIED;
            consents[0] = new Pair(FirebaseAnalytics.ConsentType.AD_STORAGE, denied);
            consents[1] = new Pair(FirebaseAnalytics.ConsentType.AD_USER_DATA, denied);
            consents[2] = new Pair(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, denied);
            firebaseAnalytics.setConsent(MapsKt.mapOf(consents));
            AdMeasurement.firebase.setUserProperty("allow_personalized_ads", "false");
            AdMeasurement.firebase.setAnalyticsCollectionEnabled(true);

            // Meta events
            try {
                // Auto-logging and advertiser ID collection are switched off before activateApp
                // and newLogger run. Any exception in this block only logs a warning, and if it
                // strikes before newLogger, AdMeasurement.eventsLogger is left as it was.
                FacebookSdk.setAutoLogAppEventsEnabled(false);
                FacebookSdk.setAdvertiserIDCollectionEnabled(false);
                // The served Facebook SDK (17.0.0) has no switches for metadata and product-improvement logging.
                FacebookSdk.setLimitEventAndDataUsage(this, true);
                AppEventsLogger.Companion companion = AppEventsLogger.Companion;
                companion.activateApp(this);
                AdMeasurement.eventsLogger = companion.newLogger(this);
            } catch (Exception e) {
                Log.w("AdMeasurement", "Meta configuration failed.");
            }

            if (!StringsKt.isBlank("YOUR_TIKTOK_APP_ID") && !StringsKt.isBlank("YOUR_TIKTOK_ACCESS_TOKEN")) {
                try {
                    TikTokBusinessSdk.initializeSdk(new TikTokBusinessSdk.TTConfig(this,
                            "YOUR_TIKTOK_ACCESS_TOKEN").setAppId(getPackageName())
                            .setTTAppId("YOUR_TIKTOK_APP_ID").disableAdvertiserIDCollection()
                            .disableAutoEnhancedDataPostbackEvent().disableAutoIapTrack(), new AdMeasurementInitCallback());
                } catch (Exception e) {
                    // A throw from initializeSdk is reported through AdMeasurement.post as a
                    // TikTokInitResult of false.
                    AdMeasurement.post(new TikTokInitResult(false));
                    Log.w("AdMeasurement", "TikTok initialization failed.");
                }
            } else {
                // Without SDK initialization the state is set to DISABLED directly.
                AdMeasurement.tikTokState = TikTokState.DISABLED;
                Log.w("AdMeasurement", "TikTok disabled: configure Android TIKTOK_APP_ID and TIKTOK_ACCESS_TOKEN.");
            }

            // The static flag makes this gate setup run once per process.
            if (!CampaignTrialGate.trialGateEnabled) {
                CampaignTrialGate.trialGateEnabled = true;
                CampaignTrialGate.application = this;
                CampaignTrialGate.preferences = getSharedPreferences("campaign_trial_gate", 0);
                CampaignTrialGate.attribution = getSharedPreferences("install_attribution", 0);
                // Whether this is a new install is worked out once and stored under "new_install".
                // It is true only when AppUtils.isNewUser holds, install_attribution has no
                // install_source, and lastUpdateTime is not after firstInstallTime. For example,
                // an app updated after its first install has lastUpdateTime > firstInstallTime, so
                // false is stored and read back on every later start.
                if (!CampaignTrialGate.preferences.contains("new_install")) {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    boolean newUser = AppUtils.isNewUser(this);
                    boolean hasInstallSource = CampaignTrialGate.attribution.contains("install_source");
                    boolean updated = packageInfo.lastUpdateTime > packageInfo.firstInstallTime;
                    CampaignTrialGate.newInstall = newUser && !hasInstallSource && !updated;
                    CampaignTrialGate.preferences.edit().putBoolean("new_install", CampaignTrialGate.newInstall).apply();
                } else {
                    CampaignTrialGate.newInstall = CampaignTrialGate.preferences.getBoolean("new_install", false);
                }
                // One listener object watches both the install_attribution file and the default
                // preferences.
                PreferenceChangeListener2 preferenceListener = CampaignTrialGate.gateLock;
                CampaignTrialGate.attribution.registerOnSharedPreferenceChangeListener(preferenceListener);
                PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener);
                CampaignTrialGate.remoteConfig = FirebaseRemoteConfig.getInstance();
                // updateTrialGate runs now with whatever Remote Config already holds. After that,
                // a RefreshRunnable fires after 5000 ms, the ensureInitialized listener fires when
                // initialization completes, and the update listener fires on each live config
                // update.
                CampaignTrialGate.updateTrialGate();
                CampaignTrialGate.mainHandler.postDelayed(new RefreshRunnable((byte) 12), 5000L);
                FirebaseRemoteConfig remote = CampaignTrialGate.remoteConfig;
                remote.ensureInitialized().addOnCompleteListener(new ConfigFetchListener((byte) 0));
                CampaignTrialGate.remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener());
                ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new AppLifecycleObserver());
            }

            // Another static flag, so the foreground observer is added to the process lifecycle
            // once per process.
            if (!ProcessTracker.registered) {
                ProcessTracker.registered = true;
                ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new ForegroundObserver(this, (byte) 1));
            }

            // Paper must be initialized before Paper.book is used further down.
            Paper.init(getApplicationContext());

            // Shortcuts
            Context context = getApplicationContext();
            // Any failure building or setting shortcuts is printed and skipped.
            // setDynamicShortcuts replaces the app's current dynamic shortcuts with these two, and
            // nothing is set when ShortcutManager is unavailable.
            try {
                Context appContext = context.getApplicationContext();
                ShortcutManager shortcutManager = appContext.getSystemService(ShortcutManager.class);
                ShortcutInfo primaryShortcut = ShortcutFactory.createPrimaryShortcut(context, appContext);
                ShortcutInfo secondaryShortcut = ShortcutFactory.createSecondaryShortcut(context, appContext);
                if (shortcutManager != null) {
                    shortcutManager.setDynamicShortcuts(Arrays.asList(new ShortcutInfo[]{primaryShortcut, secondaryShortcut}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Crashlytics
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            // Installer lookup failures are printed and startup goes on.
            try {
                recordInstallerSource();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("", "Flavour: Google Play");

            try {
                // Keeps only the Story_Seen entries that contain the current key from
                // AppUtils.getStorySeenKey, then writes the list back; a missing list reads as
                // empty. For example, with key "s2", ["s2:a", "s1:b"] becomes ["s2:a"]. Any
                // exception is printed and startup goes on.
                final String storySavePrefix = AppUtils.getStorySeenKey();
                Book paper = Paper.book();
                List<String> storySeen = paper.read("Story_Seen", new ArrayList<>());
                storySeen = storySeen.stream().filter(s -> s.contains(storySavePrefix)).collect(Collectors.toList());
                paper.write("Story_Seen", storySeen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppUtils.onAppCreate(this);

            // An active coach program ends once CoachUtils.daysSince of the stored start date
            // reaches its duration, and a missing start date reads as 0. With a duration of 21, a
            // result of 21 ends the program and 20 keeps it.
            CoachGson.Program activeProgram = CoachUtils.getActiveProgram(getApplicationContext());
            if (activeProgram != null) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                long startDate = sharedPreferences.getLong("coach-start-date", 0);
                int dayNo = CoachUtils.daysSince(startDate);
                if (dayNo >= activeProgram.duration) {
                    CoachUtils.endProgram(getApplicationContext());
                }
            }
        } catch (Throwable throwable) {
            // Any throwable leaves onCreate unchanged through rethrow, including checked ones such
            // as NameNotFoundException from getPackageInfo.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object generatedComponent() {
        return appComponent;
    }

    /** WorkManager makes the app's workers through Hilt's worker factory, which hands them their repositories. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager looks workers up by fully qualified class name, so the keys are getName()
        // values. Each provider asks its ModuleProviderFactory again for every worker it creates.
        // Class names missing from the map get null from Hilt's worker factory, which leaves
        // WorkManager's default creation to handle them.
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories = new HashMap<>();
        ModuleProviderFactory compressWorkerFactory = new ModuleProviderFactory((RepositoryProvider) appComponent, 0, (byte) 0);
        factories.put(CompressWorker.class.getName(), () -> (WorkerAssistedFactory<? extends ListenableWorker>) compressWorkerFactory.get());
        ModuleProviderFactory syncWorkerFactory = new ModuleProviderFactory((RepositoryProvider) appComponent, 2, (byte) 0);
        factories.put(SyncWorker.class.getName(), () -> (WorkerAssistedFactory<? extends ListenableWorker>) syncWorkerFactory.get());
        return new Configuration.Builder()
                .setWorkerFactory(WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories))
                // The app runs in one process, named after its package.
                .setDefaultProcessName(getPackageName())
                .build();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast checks nothing and the original throwable is
        // thrown. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
