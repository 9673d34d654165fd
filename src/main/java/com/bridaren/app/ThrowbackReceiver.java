package com.bridaren.app;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bridaren.app.mvvm.models.repository.JournalRepository;

import unnamed.RepositoryProvider;
import unnamed.Dispatcher;
import unnamed.DispatcherDefaults;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.MainDispatcher;
import unnamed.ReceiverEntryPoint;
import unnamed.ReceiverTask;
import unnamed.Scopes;
import unnamed.UiUtils;
import unnamed.UserStatus;

/**
 * Posts the throwback notification when it is enabled. The repository is injected on the first
 * broadcast.
 */
public final class ThrowbackReceiver extends BroadcastReceiver {
    public JournalRepository repository;
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public final void initRepository(Context context, Intent intent) {
        // Double-checked locking. The volatile flag makes the repository write visible to any
        // thread that sees initialized as true.
        if (!this.initialized) {
            synchronized(this.lock) {
                if (!this.initialized) {
                    this.repository = ((RepositoryProvider) (ReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context)).journalRepository();
                    this.initialized = true;
                }
            }

        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.initRepository(context, intent);
        context.getClass();
        intent.getClass();
        Log.d("ThrowbackReceiver", "Throwback starts");
        boolean isGoogleDeveloperDisabled = !UserStatus.isThrowbackEnabled(context);
        // The "throwback" preference defaults to true, so it stays enabled until the user turns it
        // off.
        boolean isDisabled = !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("throwback", true);
        // Both the status check and the user preference must allow it.
        if (!isGoogleDeveloperDisabled && !isDisabled) {
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            if (!notificationManager.areNotificationsEnabled()) {
                Log.d("ThrowbackReceiver", "Throwback: Notification blocked");
                return;
            }
            Dispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            // The notification is built in a coroutine on the main dispatcher, with the manager
            // passed along.
            UiUtils.launch(Scopes.create(MainDispatcher.instance), null, null, new ReceiverTask(context, this, notificationManager, null, (byte) 21), 3);
        } else {
            Log.d("ThrowbackReceiver", "Throwback: Notification disabled by developer " + isGoogleDeveloperDisabled + " " + isDisabled);
        }
    }
}
