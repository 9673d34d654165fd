/*
 * Base type that bundles an ApiClient with a request code, an extras Bundle and a status code, and
 * leaves readiness and connection-failure handling to subclasses.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionRequestHolder {
    public final ApiClient apiClient;
    public final int requestCode;
    public final Bundle extras;
    public final int statusCode;
    /**
     * Starts as true and started as false; apiClient and client both refer to the same ApiClient
     * passed to the constructor.
     */
    public Boolean connected;
    public boolean started;
    public final ApiClient client;

    public ConnectionRequestHolder(ApiClient apiClient, int requestCode, Bundle extras, int statusCode) {
        super();
        this.apiClient = apiClient;
        this.client = apiClient;
        this.connected = true;
        this.started = false;
        this.requestCode = requestCode;
        this.extras = extras;
        this.statusCode = statusCode;
    }

    public abstract boolean isReady();

    public abstract void onConnectionFailed(ConnectionResult result);
}
