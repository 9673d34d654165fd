/*
 * Declares the calls an auth-domain lookup needs from its host: reporting status, building and
 * handling URIs, opening HTTP connections and resolving redirects, all against an Android Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.firebase.inject.Provider;

import java.net.HttpURLConnection;
import java.net.URL;

public interface AuthDomainHost {
    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * logger.
     */
    ComponentLogger LOGGER = new ComponentLogger("FirebaseAuth", "GetAuthDomainTaskResponseHandler");

    void reportStatus(String message, Status status);

    void handleUri(Uri uri, String value, Provider provider);

    Uri.Builder buildAuthUri(Intent intent, String first, String second);

    HttpURLConnection openConnection(URL url);

    Context getContext();

    String resolveRedirect(String input);
}
