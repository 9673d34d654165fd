/*
 * Carries out one of three account operations chosen by operationType: 0 is named delete, 1 is
 * named reload, and any other value is named unlinkEmailCredential. execute wraps the completion
 * source in a TaskWrapper and checks the key from the inherited request and the inherited user. It
 * then sends the key through the component's AuthClient with a ResultCallback whose tag depends on
 * the type. runOperation calls the matching service method and sets the task result: null for
 * types 0 and 1, and a zzy wrapping the built zzae for the rest.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.zzae;
import com.google.firebase.auth.internal.zzau;
import com.google.firebase.auth.internal.zzk;
import com.google.firebase.auth.internal.zzy;

public final class UserAccountOperationTask extends AuthTask {
    /**
     * Only 0 and 1 are tested, so every other byte takes the default branch in execute,
     * getOperationName and runOperation.
     */
    public final byte operationType;

    public UserAccountOperationTask(byte b, int i) {
        super(i);
        operationType = b;
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent authComponent) {
        // The three branches differ only in the ResultCallback tag: 5 for type 0, 4 for type 1 and
        // 2 otherwise. The key is checked to be non-empty before the user check and again just
        // before sending, so an empty key fails before anything is sent.
        switch (this.operationType) {
            case 0: {
                taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                String key = request.zzf();
                // Calling getClass throws NullPointerException for a null component before the key
                // or user is checked.
                authComponent.getClass();
                ArgumentChecks.checkNotEmpty(key);
                ArgumentChecks.checkNotNull(user);
                // The helper combines the inherited user with the static AuthComponent.context and
                // is passed to the callback, not to send directly.
                UserInfoHelper userInfoHelper = new UserInfoHelper(user, AuthComponent.context);
                AuthClient authClient = authComponent.client;
                ArgumentChecks.checkNotEmpty(key);
                authClient.send(key, new ResultCallback(authClient, userInfoHelper, (byte) 5));
                break;
            }
            case 1: {
                taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                String key = request.zzf();
                authComponent.getClass();
                ArgumentChecks.checkNotEmpty(key);
                ArgumentChecks.checkNotNull(user);
                UserInfoHelper userInfoHelper = new UserInfoHelper(user, AuthComponent.context);
                AuthClient authClient = authComponent.client;
                ArgumentChecks.checkNotEmpty(key);
                authClient.send(key, new ResultCallback(authClient, userInfoHelper, (byte) 4));
                break;
            }
            default: {
                taskWrapper = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                String key = request.zzf();
                authComponent.getClass();
                ArgumentChecks.checkNotEmpty(key);
                ArgumentChecks.checkNotNull(user);
                UserInfoHelper userInfoHelper = new UserInfoHelper(user, AuthComponent.context);
                AuthClient authClient = authComponent.client;
                ArgumentChecks.checkNotEmpty(key);
                authClient.send(key, new ResultCallback(authClient, userInfoHelper, (byte) 2));
                break;
            }
        }
    }

    @Override
    public final String getOperationName() {
        switch (operationType) {
            case 0:
                return "delete";
            case 1:
                return "reload";
            default:
                return "unlinkEmailCredential";
        }
    }

    @Override
    public final void runOperation() {
        // Type 0 calls the zzau service with no arguments. The other types build a zzae from
        // provider and tokenType and pass it with userId to the zzk service. Only the default
        // branch returns that object, wrapped in a zzy, as the result.
        switch (operationType) {
            case 0:
                ((zzau) service).zza();
                setResult(null);
                break;
            case 1: {
                zzae internalUser = ResponseFactory.build(provider, tokenType);
                ((zzk) service).zza(userId, internalUser);
                setResult(null);
                break;
            }
            default: {
                zzae internalUser = ResponseFactory.build(provider, tokenType);
                ((zzk) service).zza(userId, internalUser);
                setResult(new zzy(internalUser));
                break;
            }
        }
    }
}
