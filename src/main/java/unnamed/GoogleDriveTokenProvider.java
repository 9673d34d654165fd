/*
 * Supplies access tokens to Google API client requests for one account name. initialize gives each
 * request a TokenAuthenticator wrapping this provider. getAccessToken obtains a Firebase ID token,
 * serves a recent cached token, or exchanges the ID token for a new one through apiService,
 * retrying under retryPolicy. The public fields are read on every attempt.
 */
package unnamed;

import com.bridaren.app.mvvm.service.ApiService;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.util.BackOff;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class GoogleDriveTokenProvider implements HttpRequestInitializer {
    /**
     * Static, so a token fetched by one instance is reused by every instance for the same account
     * name; values are Pair(token, time stored).
     */
    public static HashMap tokenCache = new HashMap();
    public FirebaseUserManager userManager;
    public String accountName;
    public ApiService apiService;
    public BackOff retryPolicy;

    public final String getAccessToken() throws IOException {
        BackOff timeSource = this.retryPolicy;
        if (timeSource != null) {
            // Resetting makes each call start from the policy's first wait rather than continue an
            // earlier call's sequence.
            timeSource.reset();
        }
        while (true) {
            try {
                FirebaseUserManager firebaseUserManager = this.userManager;
                String str = null;
                if (firebaseUserManager != null) {
                    String str2;
                    try {
                        str2 = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> firebaseUserManager.getIdToken(c));
                    } catch (InterruptedException interrupted) {
                        // Wrapping the interruption as IOException sends it into the retry
                        // handling below.
                        throw new IOException(interrupted);
                    }
                    if (str2 != null) {
                        String str3 = this.accountName;
                        if (str3 != null) {
                            Pair pair = (Pair) tokenCache.get(str3);
                            if (pair != null) {
                                Object obj = pair.getSecond();
                                // Age is truncated to whole minutes: a token stored 29 min 59 s
                                // ago gives 29 and is reused, while one stored 30 min 0 s ago
                                // gives 30 and triggers a refresh.
                                Date date = new Date();
                                // A cached token is reused for up to 30 minutes.
                                if (((date.getTime() - ((Date) obj).getTime()) / 1000) / 60 < 30) {
                                    return (String) pair.getFirst();
                                }
                            }
                            ApiService apiService = this.apiService;
                            if (apiService != null) {
                                str = apiService.refreshGoogleDriveAccessTokenRunBlocking(str2, str3);
                            }
                        }
                    }
                }
                // A missing user manager, ID token, account name or service leaves str null, which
                // is treated as a failure and retried.
                if (str != null) {
                    if (str.length() > 0) {
                        String str4 = this.accountName;
                        if (str4 != null) {
                            // Stored with the current time, which the age check above compares
                            // against.
                            tokenCache.put(str4, new Pair(str, new Date()));
                        }
                        return str;
                    }
                    throw new IOException();
                }
                throw new IOException();
            } catch (IOException e) {
                try {
                    BackOff timeSource2 = this.retryPolicy;
                    if (timeSource2 != null) {
                        long value = timeSource2.nextBackOffMillis();
                        // -1 is BackOff.STOP, so the policy has given up and the last IOException
                        // propagates; with no policy at all the first failure propagates.
                        if (value != -1) {
                            Thread.sleep(value);
                            continue;
                        }
                    }
                    throw e;
                } catch (InterruptedException unused) {
                    // An interrupted wait falls through to another attempt.
                }
            }
        }
    }

    @Override
    public void initialize(HttpRequest clientBuilder) {
        // One authenticator instance serves both as interceptor and as unsuccessful-response
        // handler.
        TokenAuthenticator authenticator = new TokenAuthenticator(this);
        clientBuilder.setInterceptor(authenticator);
        clientBuilder.setUnsuccessfulResponseHandler(authenticator);
    }
}
