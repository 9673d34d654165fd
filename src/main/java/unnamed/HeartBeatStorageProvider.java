/*
 * Builds a storage object for the stored context and key on each get call. Variant 0 calls
 * DefaultHeartBeatController.b, and any other variant calls StorageHelper.a. Nothing is cached
 * here, so repeated calls repeat the call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class HeartBeatStorageProvider implements Provider {
    public final byte variant;
    public final Context context;
    public final String key;

    @Override
    public final Object get() {
        return this.variant != 0 ? StorageHelper.a(this.context, this.key) : DefaultHeartBeatController.b(this.context, this.key);
    }

    public HeartBeatStorageProvider(Context context, String key, byte variant) {
        this.variant = variant;
        this.context = context;
        this.key = key;
    }
}
