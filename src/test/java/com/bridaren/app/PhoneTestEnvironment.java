package com.bridaren.app;

import javax.inject.Inject;
import javax.inject.Named;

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
     * A phone's runtime has a handler for uncaught exceptions; Crashlytics hands them on to it, and with none it ends
     * the JVM (Firebase Sessions' send fails on a Firebase thread here, its service having no binder). The exception
     * is printed instead.
     */
    @Override
    public void setUpApplicationState(String tmpDirName, Configuration configuration, AndroidManifest appManifest) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
        // Each test is a new process on a phone: the AndroidViewModelFactory that the process keeps, which holds the
        // first test's Application (and so its settings), is dropped, so each test's view models read its own.
        try {
            java.lang.reflect.Field instance = Class.forName("androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory",
                    false, getClass().getClassLoader()).getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(PhoneTestEnvironment.class);
        }
    }
}
