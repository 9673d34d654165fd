package com.bridaren.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import javax.inject.Inject;
import javax.inject.Named;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's test environment, starting the app as a phone does: the manifest's content providers (Firebase's
 * FirebaseInitProvider among them) are created before Application.onCreate. Chosen by
 * META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
public final class PhoneTestEnvironment extends AndroidTestEnvironment {
    @Inject
    public PhoneTestEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    /**
     * Firebase Sessions binds its lifecycle service, which Robolectric connects with no binder; its later send then
     * fails on a Firebase thread and ends the test JVM. Once that first callback has run, its connections get a
     * messenger's binder, as a phone's service would give.
     */
    @Override
    public void setUpApplicationState(String tmpDirName, Configuration configuration, AndroidManifest appManifest) {
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
        Application app = RuntimeEnvironment.getApplication();
        new Handler(Looper.getMainLooper()).post(() -> {
            ComponentName sessions = new ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService");
            IBinder binder = new Messenger(new Handler(Looper.getMainLooper())).getBinder();
            for (ServiceConnection connection : Shadows.shadowOf(app).getBoundServiceConnections()) {
                if (connection.getClass().getName().startsWith("com.google.firebase.sessions")) {
                    connection.onServiceConnected(sessions, binder);
                }
            }
        });
    }

    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(PhoneTestEnvironment.class);
        }
    }
}
