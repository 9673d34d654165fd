/*
 * Handler that reacts only to message 1. On that message it rechecks Google Play services
 * availability through the shared availability object and posts an error notification for a set of
 * statuses. Any other message is logged as a warning and dropped.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GoogleApiErrorHandler extends HandlerBase {
    public final PlayServicesAvailability availability;
    public final Context context;

    public GoogleApiErrorHandler(PlayServicesAvailability availability, Context context) {
        // Binds to the calling thread's looper, or to the main looper when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        this.availability = availability;
        // Keeps the application context rather than the passed one.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            // The capacity is the number of digits in what plus 39, the length of the fixed
            // prefix.
            int length = String.valueOf(what).length();
            StringBuilder sb = new StringBuilder(length + 39);
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        PlayServicesAvailability availability = this.availability;
        Context context = this.context;
        int status = availability.isGooglePlayServicesAvailable(context, 17895000);
        AtomicBoolean sharedFlag = PlayServicesUtil.sharedFlag;
        // Only statuses 1, 2, 3 and 9 reach the notification. Every other status returns silently.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        Intent intent = availability.getErrorResolutionIntent(status, context, "");
        // When there is no resolution intent, null is passed in place of the PendingIntent.
        availability.showErrorNotification(context, new ConnectionResult(status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592), null));
    }
}
