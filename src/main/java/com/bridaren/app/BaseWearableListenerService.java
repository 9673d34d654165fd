package com.bridaren.app;

import com.google.android.gms.wearable.WearableListenerService;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.RepositoryProvider;

/**
 * Hilt's base of MyWearableListenerService: its repositories come from the app's component when
 * the service is created.
 */
public abstract class BaseWearableListenerService extends WearableListenerService {

    @Override
    public void onCreate() {
        RepositoryProvider component = (RepositoryProvider) BroadcastReceiverComponentManager.generatedComponent(getApplicationContext());
        MyWearableListenerService service = (MyWearableListenerService) this;
        service.journalRepository = component.journalRepository();
        service.journalRepositoryV2 = component.getJournalRepositoryV2();
        service.mediaRepository = component.mediaRepository();
        super.onCreate();
    }
}
