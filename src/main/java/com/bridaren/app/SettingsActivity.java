package com.bridaren.app;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.bridaren.app.mvvm.service.ApiService;
import com.bridaren.app.mvvm.service.SyncApiService;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityContent;
import unnamed.AppDependency;
import unnamed.ClassRefs;
import unnamed.ContentHost;
import unnamed.ContentLambda;
import unnamed.ContextAvailableInjector;
import unnamed.LazyValue;
import unnamed.MainViewModel;
import unnamed.MutableStateValue;
import unnamed.SettingsActivityBase;
import unnamed.SettingsActivityInjector;
import unnamed.SettingsDataStore;
import unnamed.SettingsFactoryProducer;
import unnamed.SettingsHost;
import unnamed.SettingsPresenter;
import unnamed.SettingsPresenterProducer;
import unnamed.SettingsViewModelProducers;
import unnamed.SystemBars;

/**
 * Settings screen. Its dependencies are field-injected once, through inject().
 */
public final class SettingsActivity extends SettingsActivityBase implements SettingsHost {

    public ApiService apiService;
    public SyncApiService syncApiService;
    public SettingsDataStore dataStore;
    public boolean injected = false;
    /**
     * The presenter is created on the first getPresenter() call.
     */
    public final LazyValue presenter = new LazyValue(new SettingsPresenterProducer(this, (byte) 0));

    @Override
    public final SettingsPresenter getPresenter() {
        return (SettingsPresenter)this.presenter.getValue();
    }

    public final ViewModelLazy settingsViewModel  = new ViewModelLazy<>(ClassRefs.of(MainViewModel.class), new SettingsViewModelProducers(this, (byte) 0), new SettingsFactoryProducer(this), new SettingsViewModelProducers(this, (byte) 1));

    public SettingsActivity() {
        // Registering in the constructor ensures the listener is in place before the context
        // becomes available during creation.
        addOnContextAvailableListener(new ContextAvailableInjector(this, (byte) 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBars.setup(this);

        ContentHost.setContent(this, new ContentLambda(new ActivityContent(this, (byte) 10), -1295368386, true));
    }

    @Override
    public final void inject() {
        // The flag makes injection run at most once, even if inject() is called again.
        if (!this.injected) {
            this.injected = true;
            SettingsActivityInjector injector = (SettingsActivityInjector) getComponent();
            appDependency = (AppDependency) ((ActivityComponentImpl)injector).appComponent.appDependencyProvider.get();
            appHelper = ((ActivityComponentImpl)injector).appComponent.appHelper();
            activityHelper = ((ActivityComponentImpl)injector).activityHelper();
            apiService = (ApiService) ((ActivityComponentImpl)injector).appComponent.apiServiceProvider.get();
            syncApiService = (SyncApiService) ((ActivityComponentImpl)injector).appComponent.syncApiServiceProvider.get();
            dataStore = ((ActivityComponentImpl)injector).dataStore();
        }
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These calls throw NullPointerException on null arrays before any other work.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SettingsPresenter viewModel = this.getPresenter();

        final int PERMISSIONS_REQUEST_GET_ACCOUNTS = 1245;
        switch (requestCode) {
            case PERMISSIONS_REQUEST_GET_ACCOUNTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    for (int permissionResult : grantResults) {
                        // A single denial sets permissionDenied and stops. When all are granted,
                        // the state is left as it is.
                        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                            ((MutableStateValue) viewModel.permissionDenied).setValue(Boolean.TRUE);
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
    public final void showLoginToSameAccount() {
        SettingsPresenter settingsPresenter = getPresenter();
        // The message is resolved through the presenter's context.
        settingsPresenter.showMessage(settingsPresenter.context.getString(R.string.login_to_same_account));
    }
}
