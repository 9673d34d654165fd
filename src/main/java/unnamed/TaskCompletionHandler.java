/*
 * Task completion listener that routes by kind. Kind 0 goes to EnhancedIntentService.b with an
 * Intent, and kind 1 to a cache refresh from a remote config string. Kind 2 goes to
 * TransactionRunner.c with another Task, and any other value to TransactionRunner.a with a
 * Transaction. target and argument hold the kind's two objects.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class TaskCompletionHandler implements OnCompleteListener {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaskCompletionHandler(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.argument, task);
                return;
            case 1: {
                CacheUpdater cacheUpdater = (CacheUpdater) this.target;
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.argument;
                // Only a successful task refreshes the cache; a failed one leaves it as it was.
                if (task.isSuccessful()) {
                    try {
                        cacheUpdater.update(config.getString("journey_upsell_tnc"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 2:
                TransactionRunner.c((TransactionRunner) this.target, (Task) this.argument, task);
                return;
            default:
                TransactionRunner.a((TransactionRunner) this.target, (Transaction) this.argument, task);
                return;
        }
    }
}
