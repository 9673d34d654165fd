/*
 * Authentication task with two modes chosen by the type byte. Mode 0 sends a verification email
 * for an id token. Mode 1 asks to verify a new email address before it replaces the current one.
 * Each constructor fills a RunParams request. execute installs a result callback around the
 * TaskCompletionSource, wraps the current user, and sends the request through the client's
 * sendOobCode. onSuccess then completes the task with a null result in both modes.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.ActionCodeSettings;

public final class SendVerificationEmailTask extends AuthTask {
    public final byte type;
    public final RunParams actionCodeRequest;


    public SendVerificationEmailTask(String idToken, ActionCodeSettings actionCodeSettings) {
        // Both modes pass 6 to the base task.
        super(6);
        this.type = 0;
        // An empty or null token is rejected here with a message, before any request is built.
        VerificationCallbacks.requireNotEmptyWithMessage(idToken, "token cannot be null or empty");
        this.actionCodeRequest = new RunParams(4);
        VerificationCallbacks.requireNotEmpty(idToken);
        this.actionCodeRequest.idToken = idToken;
        // Settings are copied only when given; otherwise the request keeps whatever RunParams(4)
        // started with.
        if (actionCodeSettings != null) {
            this.actionCodeRequest.actionCodeSettings = actionCodeSettings;
        }
    }


    public SendVerificationEmailTask(String idToken, String newEmail, ActionCodeSettings actionCodeSettings) {
        super(6);
        this.type = 1;
        // Both the token and the new address must be non-empty.
        VerificationCallbacks.requireNotEmpty(idToken);
        VerificationCallbacks.requireNotEmpty(newEmail);
        VerificationCallbacks.requireNotEmpty(idToken);
        VerificationCallbacks.requireNotEmpty(newEmail);
        RunParams request = new RunParams();
        // The request type comes from requestTypeFor(7) rather than the numeric constructor used
        // by mode 0.
        request.requestType = RunParams.requestTypeFor(7);
        request.actionCodeSettings = actionCodeSettings;
        // email, tenantId and languageCode are explicitly null, so only the new address, the token
        // and the settings are sent.
        request.email = null;
        request.newEmail = newEmail;
        request.idToken = idToken;
        request.tenantId = null;
        request.languageCode = null;
        this.actionCodeRequest = request;
    }

    @Override
    public final String getApiMethodName() {
        switch ((int) this.type) {
            case 0:
                return "sendEmailVerification";
            default:
                return "verifyBeforeUpdateEmail";
        }
    }

    @Override
    public final void execute(TaskCompletionSource taskCompletionSource, AuthComponent component) {
        // The user comes from the inherited field, which must be set before execute runs.
        FirebaseUser2 user = this.user;
        RunParams request = this.actionCodeRequest;
        switch ((int) this.type) {
            case 0:
                // The callback is installed before the request goes out, so a reply can complete
                // the TaskCompletionSource.
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                component.getClass();
                // Mode 0 also checks the token and the user before building the user wrapper.
                VerificationCallbacks.requireNotNull(request);
                VerificationCallbacks.requireNotEmpty((String) request.idToken);
                VerificationCallbacks.requireNotNull(user);
                UserInfoHelper userInfo = new UserInfoHelper(user, AuthComponent.defaultOptions);
                AuthClient client = component.client;
                VerificationCallbacks.requireNotEmpty((String) request.idToken);
                SendEmailCallback callback = new SendEmailCallback(client, userInfo, (byte) 1);
                ((ApiClient) client.api).sendOobCode(request, callback);
                return;
            default:
                this.resultCallback = new TaskWrapper(this, taskCompletionSource, (byte) 9);
                component.getClass();
                VerificationCallbacks.requireNotNull(request);
                UserInfoHelper userInfo2 = new UserInfoHelper(user, AuthComponent.defaultOptions);
                AuthClient client2 = component.client;
                SendEmailCallback callback2 = new SendEmailCallback(client2, userInfo2, (byte) 1);
                ((ApiClient) client2.api).sendOobCode(request, callback2);
                return;
        }
    }

    @Override
    public final void onSuccess() {

        // Neither mode returns data on success; the task completes with null.
        switch ((int) this.type) {
            case 0:
                setResult(null);
                return;
            default:
                setResult(null);
                return;
        }
    }
}
