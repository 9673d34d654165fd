package unnamed;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpUnsuccessfulResponseHandler;

import java.io.IOException;

/**
 * Puts the linked Drive account's access token on each Drive request; a 401 drops the cached
 * token and retries once with a fresh one.
 */
public final class TokenAuthenticator implements HttpExecuteInterceptor, HttpUnsuccessfulResponseHandler {
    private final GoogleDriveTokenProvider provider;
    private boolean retried;

    public TokenAuthenticator(GoogleDriveTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public void intercept(HttpRequest request) throws IOException {
        request.getHeaders().setAuthorization("Bearer " + provider.getAccessToken());
    }

    @Override
    public boolean handleResponse(HttpRequest request, HttpResponse response, boolean supportsRetry) {
        if (response.getStatusCode() == 401 && !retried) {
            retried = true;
            GoogleDriveTokenProvider.tokenCache.remove(provider.accountName);
            return true;
        }
        return false;
    }
}
