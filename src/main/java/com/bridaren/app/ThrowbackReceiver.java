/*
 * Posts a throwback notification, on broadcast, to users with premium or a membership who have not
 * turned the "throwback" preference off. The journal repository comes from the Hilt component once
 * per receiver instance. A coroutine task then gets the context, this receiver and the
 * notification manager, and does the work.
 */
package com.bridaren.app;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.util.PurchaseUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.RepositoryProvider;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.ReceiverEntryPoint;
import unnamed.ReceiverTask;

public final class ThrowbackReceiver extends BroadcastReceiver {
    public JournalRepository repository;
    /**
     * Double-checked initialisation: volatile makes the repository written before this flag
     * visible to any thread that reads the flag as true.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    public final void initRepository(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized(this.lock) {
                if (!this.initialized) {
                    // The generated component of the application context supplies the repository.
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
        // The throwback is a Premium feature (a membership includes it).
        boolean isGoogleDeveloperDisabled = !(PurchaseUtils.hasPremium(context) || PurchaseUtils.hasMembership(context));
        // The preference defaults to true, so throwback stays on until the user turns it off.
        boolean isDisabled = !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("throwback", true);
        if (!isGoogleDeveloperDisabled && !isDisabled) {
            // "notification" is the value of Context.NOTIFICATION_SERVICE.
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            if (!notificationManager.areNotificationsEnabled()) {
                Log.d("ThrowbackReceiver", "Throwback: Notification blocked");
                return;
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The task runs in a new main-dispatcher scope, and onReceive returns without waiting
            // for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReceiverTask(context, this, notificationManager, null, (byte) 21));
        } else {
            // Both flags are logged to show which condition blocked the notification.
            Log.d("ThrowbackReceiver", "Throwback: Notification disabled by developer " + isGoogleDeveloperDisabled + " " + isDisabled);
        }
    }
}
