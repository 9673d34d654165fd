/*
 * Wraps phone-verification callbacks around a delegate. On auto-retrieval timeout, completion or
 * failure, it first removes verificationKey from PhoneVerificationThrottle.cache and then forwards
 * the call. onCodeSent forwards without touching the cache, so the entry stays while the code is
 * outstanding.
 */
package unnamed;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class PhoneVerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks delegate;
    public final String verificationKey;

    public PhoneVerificationCallbacks(String str, PhoneAuthProvider.OnVerificationStateChangedCallbacks onVerificationStateChangedCallbacks) {
        this.delegate = onVerificationStateChangedCallbacks;
        this.verificationKey = str;
    }

    @Override
    public final void onCodeAutoRetrievalTimeOut(String str) {
        // Removal happens before forwarding, so the key is already gone from the cache by the time
        // the delegate runs.
        PhoneVerificationThrottle.cache.remove(this.verificationKey);
        this.delegate.onCodeAutoRetrievalTimeOut(str);
    }

    @Override
    public final void onCodeSent(String str, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        this.delegate.onCodeSent(str, forceResendingToken);
    }

    @Override
    public final void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
        PhoneVerificationThrottle.cache.remove(this.verificationKey);
        this.delegate.onVerificationCompleted(phoneAuthCredential);
    }

    @Override
    public final void onVerificationFailed(FirebaseException firebaseException) {
        PhoneVerificationThrottle.cache.remove(this.verificationKey);
        this.delegate.onVerificationFailed(firebaseException);
    }
}
