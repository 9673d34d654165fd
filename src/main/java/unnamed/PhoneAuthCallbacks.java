/*
 * Callback contract for a phone and token based authentication flow: each method receives one kind
 * of outcome, from SMS retrieval, verification ids, codes sent or timed out and credentials, to
 * sign-in, linking, reCAPTCHA results, tokens and error statuses.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzalh;
import com.google.firebase.auth.PhoneAuthCredential;

public interface PhoneAuthCallbacks {
   void onReset();

   void onFinished();

   void onSmsRetrieved(SmsResult result);

   void onAssertionReceived(AssertionResult result);

   void onCredentialReceived(PhoneAuthCredential credential);

   void onVerificationIdReceived(String verificationId);

   /**
    * Failure arrives as a Status paired with a PhoneAuthCredential.
    */
   void onVerificationFailed(Status status, PhoneAuthCredential credential);

   void onVerificationCompleted(CompletedResult result);

   void onVerificationSucceeded(SucceededResult result);

   void onCodeSent(String value);

   void onCodeTimeout(String value);

   void onLinked(DocxImageCallback result);

   void onSignedIn(DocxImageCallback result);

   void onRequestFailed(RequestFailure failure);

   void onRecaptchaResult(RecaptchaResult result);

   void onTokenAndStateReceived(zzalh token, TokenState state);

   void onTokenReceived(zzalh token);

   void onStatusError(Status status);
}
