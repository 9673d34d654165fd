/*
 * Delivers a stored verification ID to a Firebase phone-auth callbacks object by calling its
 * auto-retrieval timeout handler.
 */
package unnamed;

import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneAuthTimeoutAction implements PhoneAuthAction {
    @Override
    public final void notifyCodeTimeout(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        callbacks.onCodeAutoRetrievalTimeOut(this.verificationId);
    }

    public PhoneAuthTimeoutAction(FirebaseUser2 $receiver, String verificationId) {
        this.verificationId = verificationId;
    }

    public final String verificationId;
}
