/*
 * Routes a task success result to one callback, chosen by the byte kind fixed at construction.
 * Each case casts target to the type that kind expects, so a mismatched pair throws
 * ClassCastException on the first success. Kinds 0, 1 and 6 invoke their handler directly, kinds 2
 * through 5 go through HiddenActivityCallback, and kind 7 through MainSuccessHandler. Any other
 * value treats target as a NodeSyncContext and the result as a list, issuing one remote call per
 * element.
 */
package unnamed;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.internal.zzib;
import com.bridaren.app.MainActivity;

import java.util.List;

public final class TaskSuccessDispatcher implements OnSuccessListener {
    public final byte kind;
    public final Object target;

    /**
     * Parameter order is value then kind, the reverse of the field order.
     */
    public TaskSuccessDispatcher(Object value, byte kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final void onSuccess(Object p1) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((TagSyncBlock) target).invoke(p1);
                break;
            case 1:
                ((SuccessAction) target).invoke(p1);
                break;
            case 2: {
                HiddenActivityCallback callback = (HiddenActivityCallback) target;
                int c = HiddenActivity.c;
                callback.invoke(p1);
                break;
            }
            case 3: {
                HiddenActivityCallback callback = (HiddenActivityCallback) target;
                int c = HiddenActivity.c;
                callback.invoke(p1);
                break;
            }
            case 4: {
                HiddenActivityCallback callback = (HiddenActivityCallback) target;
                int c = HiddenActivity.c;
                callback.invoke(p1);
                break;
            }
            case 5: {
                HiddenActivityCallback callback = (HiddenActivityCallback) target;
                int c = HiddenActivity.c;
                callback.invoke(p1);
                break;
            }
            case 6:
                ((SuccessHandler) target).invoke(p1);
                break;
            case 7: {
                MainSuccessHandler handler = (MainSuccessHandler) target;
                int stable = MainActivity.stable;
                handler.invoke(p1);
                break;
            }
            // This branch also covers negative kinds; p1 must be a List of zzib elements, and a
            // null p1 throws NullPointerException at the loop.
            default: {
                NodeSyncContext source = (NodeSyncContext) target;
                for (zzib entry : (List<zzib>) p1) {
                    Context context = source.context;
                    byte marker = WearApiClient.marker;
                    ApiSettings settings = ApiSettings.DEFAULT;
                    EmptyApiOptions options = EmptyApiOptions.INSTANCE;
                    ApiDescriptor api = WearApiKeys.API;
                    // A fresh WearApiClient is built per list element from the same context,
                    // default settings and empty options.
                    ApiClient client = new WearApiClient(context, null, api, options, settings);
                    String id = entry.a;
                    // Each call carries an empty payload; only the identifier taken from the
                    // element varies between calls.
                    byte[] payload = new byte[0];
                    CallBuilder builder = CallBuilders.newBuilder();
                    builder.remoteCall = new RemoteCallLambda(client, id, payload, (byte) 12);
                    builder.methodKey = '\u5dd4';
                    builder.features = new Feature[]{IntUtils.REQUIRED_FEATURE};
                    // Each built call is passed to execute with 0 as its first argument, once per
                    // element, with no waiting between calls.
                    client.execute(0, builder.build());
                }
                break;
            }
        }
    }

}
