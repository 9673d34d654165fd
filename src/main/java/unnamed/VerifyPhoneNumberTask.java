/*
 * Starts phone-number verification for the task's user. A pending request for the same number is
 * either reused or cancelled. Callbacks are then registered with the phone auth manager, and the
 * request is posted to the sendVerificationCode endpoint with a callback that reports back to that
 * manager.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class VerifyPhoneNumberTask extends AuthTask {

    public final PhoneRequest request;

    public VerifyPhoneNumberTask(PhoneRequest phoneRequest) {
        super(8);
        this.request = phoneRequest;
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent authComponent) {
        // The completion wrapper is installed first, so it exists even when the method returns
        // early below.
        completionTask = new TaskWrapper(this, taskCompletionSource, (byte) 9);
        authComponent.getClass();

        FirebaseUser2 firebaseUser2 = this.user;
        // Both the inherited user and the request must be non-null before any work starts.
        Checks.requireNonNull(firebaseUser2);
        PhoneRequest phoneRequest = this.request;
        Checks.requireNonNull(phoneRequest);

        String phoneNumber = phoneRequest.phoneNumber;
        VerificationCallbacks inlineTimeoutCallbacks = new VerificationCallbacks(firebaseUser2, AuthComponent.CALLBACK_TIMEOUT);
        PhoneAuthManager phoneAuthManager = authComponent.manager;
        // With forceResend, an outstanding request for this number is cancelled and the flow goes
        // on. Without it, the new callbacks are queued onto that request and nothing is sent.
        if (phoneAuthManager.pendingRequests.get((Object) phoneNumber) != null) {
            if (phoneRequest.forceResend) {
                phoneAuthManager.cancelPending(phoneNumber);
            } else {
                phoneAuthManager.enqueue(inlineTimeoutCallbacks, phoneNumber);
                return;
            }
        }

        long timeout = phoneRequest.timeout;
        boolean autoRetrieve = phoneRequest.autoRetrieve;
        // A timer is created only when shouldUseTimer accepts this timeout and auto-retrieve pair.
        if (AuthComponent.shouldUseTimer(timeout, autoRetrieve)) {
            phoneRequest.timer = new TimerHolder(phoneAuthManager.getScheduler());
        }
        // Registration happens before the send, so the manager knows the callbacks before any
        // response can come back.
        phoneAuthManager.register(phoneNumber, inlineTimeoutCallbacks, timeout, autoRetrieve);

        AuthClient authClient = authComponent.client;
        SendCodeCallback callback = new SendCodeCallback(phoneAuthManager, inlineTimeoutCallbacks, phoneNumber);
        Checks.requireNotEmpty(phoneRequest.phoneNumber);
        FirebaseUser2 firebaseUser2_2 = new FirebaseUser2(authClient, callback);
        ApiClient apiClient = (ApiClient) authClient.apiClient;
        String str = phoneRequest.appToken;
        // A null or empty app token leaves the client's existing token unchanged.
        if (!TextUtils.isEmpty(str)) {
            apiClient.getSettings().token = str;
        }
        ServiceConfig config = apiClient.config;
        String url = config.url("/sendVerificationCode", apiClient.apiKey);
        SessionInfoParser sessionInfoParser = new SessionInfoParser();
        ResponseSerializer serializer = (ResponseSerializer) config.serializer;
        NetworkUtils.send(url, phoneRequest, firebaseUser2_2, sessionInfoParser, serializer);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String getApiName() {
        return "verifyPhoneNumber";
    }
}
