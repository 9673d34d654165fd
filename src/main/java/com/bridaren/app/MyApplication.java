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

import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridaren.app.gson.CoachGson;
import com.tiktok.TikTokBusinessSdk;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import unnamed.AdEvent;
import unnamed.AdTracker;
import unnamed.AppComponent;
import unnamed.AppComponentProvider;
import unnamed.AppLifecycleObserver;
import unnamed.AppUtils;
import unnamed.AttributionGate;
import unnamed.BaseApplication;
import unnamed.CoachHelper;
import unnamed.ConfigFetchListener;
import unnamed.ConfigUpdateListener;
import unnamed.ForegroundObserver;
import unnamed.PreferenceChangeListener;
import unnamed.ProcessTracker;
import unnamed.RefreshRunnable;
import unnamed.RemoteConfigProvider;
import unnamed.ShortcutFactory;
import unnamed.TikTokInitListener;
import unnamed.TikTokState;
import unnamed.o65;
import unnamed.tj8;
import unnamed.x96;

public final class MyApplication extends BaseApplication implements AppComponentProvider {
    public AppComponent appComponent;

    public final void recordInstallerSource() throws PackageManager.NameNotFoundException {
        String installer = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            InstallSourceInfo info = getPackageManager().getInstallSourceInfo(getPackageName());
            installer = info.getInstallingPackageName();
        } else {
            installer = getPackageManager().getInstallerPackageName(getPackageName());
        }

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
            super.onCreate();

            Handler handler = AdTracker.handler;
            AdTracker.context = this;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            AdTracker.firebase = firebaseAnalytics;
            // Deny all ad consent types
            x96[] consents = new x96[3];
            FirebaseAnalytics.ConsentStatus denied = FirebaseAnalytics.ConsentStatus.DENIED;
            consents[0] = new x96(FirebaseAnalytics.ConsentType.AD_STORAGE, denied);
            consents[1] = new x96(FirebaseAnalytics.ConsentType.AD_USER_DATA, denied);
            consents[2] = new x96(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, denied);
            firebaseAnalytics.setConsent(o65.N(consents));
            AdTracker.firebase.setUserProperty("allow_personalized_ads", "false");
            AdTracker.firebase.setAnalyticsCollectionEnabled(true);

            // Meta events
            try {
                FacebookSdk.setAutoLogAppEventsEnabled(false);
                FacebookSdk.setAdvertiserIDCollectionEnabled(false);
                FacebookSdk.setAutoLogMetaDataEnabled(false);
                FacebookSdk.setAutoLogProductImprovementEnabled(false);
                FacebookSdk.setLimitEventAndDataUsage(this, true);
                AppEventsLogger.Companion companion = AppEventsLogger.Companion;
                companion.activateApp(this);
                AdTracker.eventsLogger = companion.newLogger(this);
            } catch (Exception e) {
                Log.w("AdMeasurement", "Meta configuration failed.");
            }

            if (!tj8.D0("YOUR_TIKTOK_APP_ID") && !tj8.D0("YOUR_TIKTOK_ACCESS_TOKEN")) {
                try {
                    TikTokBusinessSdk.initializeSdk(new TikTokBusinessSdk.TTConfig(this,
                            "YOUR_TIKTOK_ACCESS_TOKEN").setAppId(getPackageName())
                            .setTTAppId("YOUR_TIKTOK_APP_ID").disableAdvertiserIDCollection()
                            .disableAutoEnhancedDataPostbackEvent().disableAutoIapTrack(), new TikTokInitListener());
                } catch (Exception e) {
                    AdTracker.send(new AdEvent(false));
                    Log.w("AdMeasurement", "TikTok initialization failed.");
                }
            } else {
                AdTracker.tikTokState = TikTokState.DISABLED;
                Log.w("AdMeasurement", "TikTok disabled: configure Android TIKTOK_APP_ID and TIKTOK_ACCESS_TOKEN.");
            }

            if (!AttributionGate.initialized) {
                AttributionGate.initialized = true;
                AttributionGate.context = this;
                AttributionGate.preferences = getSharedPreferences("campaign_trial_gate", 0);
                AttributionGate.attribution = getSharedPreferences("install_attribution", 0);
                if (!AttributionGate.preferences.contains("new_install")) {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    boolean newUser = AppUtils.isNewUser(this);
                    boolean hasInstallSource = AttributionGate.attribution.contains("install_source");
                    boolean updated = packageInfo.lastUpdateTime > packageInfo.firstInstallTime;
                    AttributionGate.isNewInstall = newUser && !hasInstallSource && !updated;
                    AttributionGate.preferences.edit().putBoolean("new_install", AttributionGate.isNewInstall).apply();
                } else {
                    AttributionGate.isNewInstall = AttributionGate.preferences.getBoolean("new_install", false);
                }
                PreferenceChangeListener preferenceListener = AttributionGate.preferenceListener;
                AttributionGate.attribution.registerOnSharedPreferenceChangeListener(preferenceListener);
                PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(preferenceListener);
                AttributionGate.remote = RemoteConfigProvider.getRemoteConfig();
                AttributionGate.evaluate();
                AttributionGate.handler.postDelayed(new RefreshRunnable((byte) 12), 5000L);
                FirebaseRemoteConfig remote = AttributionGate.remote;
                remote.ensureInitialized().addOnCompleteListener(new ConfigFetchListener((byte) 0));
                AttributionGate.remote.addOnConfigUpdateListener(new ConfigUpdateListener());
                ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new AppLifecycleObserver());
            }

            if (!ProcessTracker.registered) {
                ProcessTracker.registered = true;
                ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new ForegroundObserver(this, (byte) 1));
            }

            Paper.init(getApplicationContext());

            // Shortcuts
            Context context = getApplicationContext();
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
            try {
                recordInstallerSource();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d("", "Flavour: Google Play");

            try {
                final String storySavePrefix = AppUtils.getStorySeenKey();
                Book paper = Paper.book();
                List<String> storySeen = paper.read("Story_Seen", new ArrayList<>());
                storySeen = storySeen.stream().filter(s -> s.contains(storySavePrefix)).collect(Collectors.toList());
                paper.write("Story_Seen", storySeen);
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppUtils.onAppCreate(this);

            CoachGson.Program activeProgram = CoachHelper.getActiveProgram(getApplicationContext());
            if (activeProgram != null) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                long startDate = sharedPreferences.getLong("coach-start-date", 0);
                int dayNo = CoachHelper.getDayNumber(startDate);
                if (dayNo >= activeProgram.duration) {
                    CoachHelper.finishProgram(getApplicationContext());
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
