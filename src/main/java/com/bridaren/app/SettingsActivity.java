/*
 * Hosts the settings screen in Compose and connects it to injected services. The constructor
 * registers an injection hook that fills apiService and syncApiService as soon as a context is
 * available. The lazily built AtlasScreenState then reads those services, together with the shared
 * preferences view model, a migration helper and the intent's start route. Permission results and
 * same-account errors are forwarded to that state.
 */
package com.bridaren.app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.helper.SharedPreferencesViewModel;
import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityContent;
import unnamed.ActivityViewModelSource;
import unnamed.LinkedAccountActivity;
import unnamed.RepositoryProvider;
import unnamed.AtlasScreenState;
import unnamed.ViewModelFactoryProvider;

public final class SettingsActivity extends LinkedAccountActivity {

    public ApiService apiService;
    public SyncApiService syncApiService;
    /**
     * Makes inject idempotent, so the services are fetched only once even if the context listener
     * fires again.
     */
    public boolean injected = false;
    /**
     * Built on the first getPresenter call, so it must not be read before inject has run, or the
     * screen state would get null services.
     */
    public final Lazy presenter = LazyKt.lazy(this::createPresenter);

    public final AtlasScreenState getPresenter() {
        return (AtlasScreenState)this.presenter.getValue();
    }

    /**
     * The view model is created on the first getValue and scoped to this activity.
     */
    public final ViewModelLazy settingsViewModel  = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(SharedPreferencesViewModel.class), new ActivityViewModelSource(this, (byte) 0), new ViewModelFactoryProvider(this), new ActivityViewModelSource(this, (byte) 1));

    public SettingsActivity() {
        // The context becomes available during super.onCreate, so the services are injected before
        // onCreate's own body calls setContent.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1295368386, true, new ActivityContent(this, (byte) 10)));
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The activity's generated component exposes the singleton graph that provides both
            // services.
            RepositoryProvider injector = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
            apiService = (ApiService) injector.apiServiceProvider.get();
            syncApiService = (SyncApiService) injector.syncApiServiceProvider.get();
        }
    }

    /** The screen state, opened at the intent's "INIT_ROUTE"; closing it finishes the activity. */
    private AtlasScreenState createPresenter() {
        Intent intent = getIntent();
        String initRoute = intent != null ? intent.getStringExtra("INIT_ROUTE") : null;
        RepositoryProvider graph = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
        // The closing callback finishes the activity and returns Unit, as the Kotlin function type
        // requires.
        return new AtlasScreenState(this, (SharedPreferencesViewModel) settingsViewModel.getValue(), apiService, syncApiService, graph.migrationHelper(), initRoute, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling getClass on each array throws NullPointerException early if either array is
        // null.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AtlasScreenState viewModel = this.getPresenter();

        final int PERMISSIONS_REQUEST_GET_ACCOUNTS = 1245;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_GET_ACCOUNTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    for (int permissionResult : grantResults) {
                        // A single denial sets permissionDenied (showDialog) and stops. When all are granted,
                        // the state is left as it is.
                        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                            // The screen state observes this value, so setting it shows the
                            // dialog.
                            viewModel.showDialog.setValue(Boolean.TRUE);
                            return;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void showSameAccountError() {
        AtlasScreenState settingsPresenter = getPresenter();
        // The error text is loaded through the activity held by the screen state.
        settingsPresenter.setMessage(settingsPresenter.activity.getString(R.string.login_to_same_account));
    }
}
