/*
 * Auth task whose execute sends the start request for second-factor sign-in to the phone enrolled
 * in phoneMultiFactorInfo. It checks the stored inputs and the task's user, then either resumes an
 * existing verification session for that number or starts a new one with the phone auth manager
 * and posts the request body. The server reply goes to a SendCodeCallback bound to the same
 * manager, callbacks and number.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.PhoneMultiFactorInfo;

/**
 * Starts phone MFA sign in for a specific phone number.
 */
public final class PhoneMfaSignInRequest extends AuthTask {
    public final PhoneMultiFactorInfo phoneMultiFactorInfo;
    public final String pendingCredential;
    public final String clientSessionId;
    public final long timeoutMillis;
    public final String recaptchaToken;
    public final String locale;
    public final String appVerifierId;
    public final boolean forceResend;
    public final boolean requiresSecondFactor;

    public PhoneMfaSignInRequest(
            PhoneMultiFactorInfo phoneMultiFactorInfo,
            String pendingCredential,
            String clientSessionId,
            long timeoutMillis,
            boolean forceResend,
            boolean ignoredFlag,
            String recaptchaToken,
            String locale,
            String appVerifierId,
            boolean useProxy) {
        super(8);
        this.phoneMultiFactorInfo = phoneMultiFactorInfo;
        Arrangement.checkNotEmpty(pendingCredential);
        this.pendingCredential = pendingCredential;
        this.clientSessionId = clientSessionId;
        this.timeoutMillis = timeoutMillis;
        this.forceResend = forceResend;
        this.recaptchaToken = recaptchaToken;
        this.locale = locale;
        this.appVerifierId = appVerifierId;
        // Takes the useProxy argument; it is later passed to needsRecaptcha and manager.start.
        this.requiresSecondFactor = useProxy;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final String getOperationName() {
        return "startMfaSignInWithPhoneNumber";
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent authComponent) {
        // Installed first, wrapping the completion source, before any input check runs.
        this.callback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
        PhoneMultiFactorInfo info = this.phoneMultiFactorInfo;
        Arrangement.checkNotNull(info);

        String pendingCredential = this.pendingCredential;
        Arrangement.checkNotEmpty(pendingCredential);

        // user is inherited task state and has to be assigned before execute is called.
        FirebaseUser user = this.user;
        Arrangement.checkNotNull(user);

        String phoneNumber = info.getPhoneNumber();
        VerificationCallbacks callbacks = new VerificationCallbacks(user, AuthComponent.CALLBACK_CONTEXT);
        PhoneAuthManager manager = authComponent.phoneAuthManager;
        // An existing session for the number is resumed with the new callbacks and no request is
        // sent, unless forceResend is set, in which case it is dropped and a fresh code is
        // requested.
        if (manager.sessions.get(phoneNumber) != null) {
            if (!this.forceResend) {
                manager.resume(callbacks, phoneNumber);
                return;
            }
            manager.remove(phoneNumber);
        }

        String uid = info.getUid();
        String enrolledPhoneNumber = info.getPhoneNumber();
        Arrangement.checkNotEmpty(enrolledPhoneNumber);
        SignInRequestBody body = new SignInRequestBody();

        Arrangement.checkNotEmpty("phone");

        Arrangement.checkNotEmpty(pendingCredential);
        body.pendingCredential = pendingCredential;

        Arrangement.checkNotEmpty(uid);
        body.enrollmentId = uid;
        body.phoneNumber = enrolledPhoneNumber;
        body.clientSessionId = this.clientSessionId;
        body.recaptchaToken = this.recaptchaToken;
        body.locale = this.locale;
        body.appVerifierId = this.appVerifierId;

        long timeoutMillis = this.timeoutMillis;
        boolean requiresSecondFactor = this.requiresSecondFactor;

        // The recaptcha binding, built from a new manager registry, is added only when
        // needsRecaptcha approves the timeout and flag.
        if (AuthComponent.needsRecaptcha(timeoutMillis, requiresSecondFactor)) {
            body.recaptchaBinding = new RecaptchaBinding(manager.createRegistry());
        }

        // The session is registered under phoneNumber before posting, the same key
        // SendCodeCallback receives.
        manager.start(phoneNumber, callbacks, timeoutMillis, requiresSecondFactor);
        AuthClient client = authComponent.client;
        SendCodeCallback sendCodeCallback = new SendCodeCallback(manager, callbacks, phoneNumber);
        DefaultItem responseHandler = new DefaultItem(client, sendCodeCallback, (byte) 20);
        ApiClient api = (ApiClient) client.api;

        String sessionId = (String) body.clientSessionId;
        // TextUtils.isEmpty is true for both null and "", so either leaves the API session id
        // unchanged.
        if (!TextUtils.isEmpty(sessionId)) {
            api.session().clientSessionId = sessionId;
        }

        ServiceConfig serviceConfig = api.serviceConfig;
        // buildUrl joins the endpoint path with api.endpoint, and the reply flows through
        // responseHandler.
        NetworkUtils.post(serviceConfig.buildUrl("/accounts/mfaSignIn:start", api.endpoint), body, responseHandler,
                new ResponseParser(), (ResponseSerializer) serviceConfig.serializer);
    }
}
