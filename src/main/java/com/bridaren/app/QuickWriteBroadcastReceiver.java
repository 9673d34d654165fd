/*
 * Saves a reply typed into a notification as a journal entry. onReceive first fetches the two
 * repositories from Hilt's receiver entry point, once per instance. It then reads the RemoteInput
 * result under "RESULT_KEY_REPLY", saves it through JournalSaver, cancels the notification and
 * shows feedback.
 */
package com.bridaren.app;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bridaren.app.mvvm.models.repository.JournalRepository;
import com.bridaren.app.mvvm.models.repository.JournalRepositoryV2;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import unnamed.EntryPointHolder;
import unnamed.Feedback;
import unnamed.JournalSaver;
import unnamed.ReceiverEntryPoint;

public final class QuickWriteBroadcastReceiver extends BroadcastReceiver {

    public JournalRepositoryV2 journalRepositoryV2;
    public JournalRepository journalRepository;
    /**
     * volatile so that a thread seeing true outside the lock also sees both repositories that were
     * assigned before it.
     */
    public volatile boolean isInjected = false;
    public final Object injectLock = new Object();

    public final void ensureInjected(Context context, Intent intent) {
        if (!isInjected) {
            synchronized (injectLock) {
                // The second check inside the lock stops two threads from both fetching the
                // repositories.
                if (!isInjected) {
                    // Perform injection
                    EntryPointHolder entryPoint = (EntryPointHolder) (ReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);

                    // Getting repositories
                    journalRepository = entryPoint.getJournalRepository();
                    journalRepositoryV2 = entryPoint.getJournalRepositoryV2();

                    // Set the flag
                    isInjected = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);

        Log.d("QuickWriteBroadcastReceiver", "Received quick write!");

        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        CharSequence text = remoteInput != null ? remoteInput.getCharSequence("RESULT_KEY_REPLY") : null;
        Object systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager mgr = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (mgr != null) {
            // With notifications disabled nothing is saved, even when text arrived; with no
            // NotificationManager nothing happens at all.
            if (!mgr.areNotificationsEnabled()) {
                Log.d("QuickWriteBroadcastReceiver", "Quick write: Notification blocked");
                return;
            }

            if (text != null) {
                String string = text.toString();
                JournalSaver.save(context, journalRepository, journalRepositoryV2, string);
                // The id is the int value of R.string.app_name, and cancel removes only a
                // notification posted with that same id.
                mgr.cancel(R.string.app_name);
                Feedback.show(context, 0);
                Log.d("QuickWriteBroadcastReceiver", "Received quick write done!");
            } else {
                // No reply text gives feedback code 5 instead of the 0 used after a save.
                Feedback.show(context, 5);
            }
        }
    }
}
