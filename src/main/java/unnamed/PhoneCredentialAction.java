/*
 * Event that, when delivered, passes the stored phone credential to the callbacks'
 * onVerificationCompleted. The FirebaseUser2 argument is not stored.
 */
package unnamed;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneCredentialAction implements VerificationEvent {
    public final PhoneAuthCredential credential;

    public PhoneCredentialAction(FirebaseUser2 firebaseUser2, PhoneAuthCredential phoneAuthCredential) {
        this.credential = phoneAuthCredential;
    }

    @Override
    public final void deliver(PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks) {
        onVerificationStateChangedCallbacks.onVerificationCompleted(this.credential);
    }
}
