/*
 * Client for two identity APIs, credential saving and sign-in, each described by a static Owner.
 * Each constructor passes the activity twice, the matching Owner, its options and the default
 * settings to BaseApiClient, then gives the instance a fresh session id.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

public final class CredentialsClient extends BaseApiClient {
  public static final Owner CREDENTIAL_SAVING_API;
  public static final Owner SIGN_IN_API;
  static {
    // Both Owner descriptors are built the same way and differ only in their name and the byte
    // given to ApiAuthOptions.
    SharedLambdas savingBuilder = new SharedLambdas((byte) 25);
    ApiAuthOptions savingOptions = new ApiAuthOptions((byte) 6);
    CREDENTIAL_SAVING_API = new Owner("Auth.Api.Identity.CredentialSaving.API", savingOptions, savingBuilder);
    SharedLambdas signInBuilder = new SharedLambdas((byte) 25);
    ApiAuthOptions signInOptions = new ApiAuthOptions((byte) 7);
    SIGN_IN_API = new Owner("Auth.Api.Identity.SignIn.API", signInOptions, signInBuilder);
  }

  public final String sessionId;

  public CredentialsClient(HiddenActivity activity, CredentialSavingOptions options) {
    super(activity, activity, CREDENTIAL_SAVING_API, options, ApiSettings.DEFAULT_SETTINGS);
    // Each client gets its own session id, so two clients for the same activity do not share one.
    this.sessionId = SessionIds.newSessionId();
  }

  public CredentialsClient(HiddenActivity activity, SignInOptions options) {
    super(activity, activity, SIGN_IN_API, options, ApiSettings.DEFAULT_SETTINGS);
    this.sessionId = SessionIds.newSessionId();
  }

}
