package com.bridaren.app.service;

import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.RepositoryProvider;

/**
 * Hilt's base of CompressorService: its repository comes from the app's component when the service
 * is created.
 */
public abstract class BaseCompressorService extends JobIntentService {

    @Override
    public void onCreate() {
        RepositoryProvider component = (RepositoryProvider) BroadcastReceiverComponentManager.generatedComponent(getApplicationContext());
        ((CompressorService) this).mediaRepository = component.mediaRepository();
        super.onCreate();
    }
}
