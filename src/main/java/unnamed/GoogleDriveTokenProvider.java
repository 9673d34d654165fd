package unnamed;

import com.bridaren.app.mvvm.service.ApiService;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

public final class GoogleDriveTokenProvider implements Authenticator {
    /**
     * Static, so every provider shares it. It maps an account name to a pair of the token and the
     * time it was stored.
     */
    public static HashMap tokenCache = new HashMap();
    public FirebaseUserManager account;
    public String accountName;
    public ApiService apiService;
    public TimeSource retryPolicy;

    public final String getAccessToken() throws IOException {
        TimeSource timeSource = this.retryPolicy;
        if (timeSource != null) {
            // Restarts the retry sequence, so each call starts from the policy's first delay.
            timeSource.reset();
        }
        while (true) {
            try {
                FirebaseUserManager firebaseUserManager = this.account;
                String str = null;
                if (firebaseUserManager != null) {
                    // Touches the dispatcher holder before the blocking call.
                    Dispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // The account token is fetched before the cache is read. If it comes back
                    // null, the cache is skipped and the attempt fails with IOException.
                    String str2 = (String) Reader.runBlocking(DispatcherIO.INSTANCE, new AuthCoroutine(firebaseUserManager, null, (byte) 2));
                    if (str2 != null) {
                        String str3 = this.accountName;
                        if (str3 != null) {
                            ValuePair pair = (ValuePair) tokenCache.get(str3);
                            if (pair != null) {
                                Object obj = pair.second;
                                Date date = new Date();
                                // A cached token is reused for up to 30 minutes.
                                if (((date.getTime() - ((Date) obj).getTime()) / 1000) / 60 < 30) {
                                    return (String) pair.first;
                                }
                            }
                            ApiService apiService = this.apiService;
                            if (apiService != null) {
                                str = apiService.refreshGoogleDriveAccessTokenRunBlocking(str2, str3);
                            }
                        }
                    }
                }
                // A null or empty refreshed token throws IOException, which sends the loop to the
                // retry policy.
                if (str != null) {
                    if (str.length() > 0) {
                        String str4 = this.accountName;
                        if (str4 != null) {
                            tokenCache.put(str4, new ValuePair(str, new Date()));
                        }
                        return str;
                    }
                    throw new IOException();
                }
                throw new IOException();
            } catch (IOException e) {
                try {
                    TimeSource timeSource2 = this.retryPolicy;
                    if (timeSource2 != null) {
                        long value = timeSource2.getValue();
                        // getValue gives the wait in milliseconds, and -1 stops retrying and
                        // rethrows. With no retryPolicy, the first failure is rethrown.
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
    public void configureAuthenticator(HttpClientBuilder clientBuilder) {
        // One authenticator instance fills both builder fields.
        TokenAuthenticator authenticator = new TokenAuthenticator(this);
        clientBuilder.attributes = authenticator;
        clientBuilder.validatingExecRequestExec = authenticator;
    }
}
