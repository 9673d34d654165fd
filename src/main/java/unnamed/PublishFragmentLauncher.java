/*
 * Zero-argument callback that opens a PublishToFragment for a publish service through the
 * activity, or shows an offline message when there is no connection.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.bridaren.app.PublishActivity;
import com.bridaren.app.mvvm.service.ApiGson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishFragmentLauncher implements Function0 {
    public final Context context;
    public final ApiGson.PublishService service;
    public final PublishActivity activity;

    public PublishFragmentLauncher(Context context, ApiGson.PublishService publishService, PublishActivity publishActivity) {
        this.context = context;
        this.service = publishService;
        this.activity = publishActivity;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Offline takes priority: only the message is shown, and the service is not recorded on
        // the activity.
        if (Connectivity.isOnline(context)) {
            ApiGson.PublishService publishService = this.service;
            // A service with no src does nothing even when online, since src is the only value the
            // fragment's arguments carry.
            if (publishService.getSrc() != null) {
                PublishActivity publishActivity = this.activity;
                // The chosen service is stored on the activity before the fragment is created and
                // shown.
                publishActivity.publishService = publishService;
                String src = publishService.getSrc();
                PublishToFragment publishToFragment = new PublishToFragment();
                Bundle bundle = new Bundle();
                bundle.putString("src", src);
                publishToFragment.setArguments(bundle);
                publishToFragment.show(publishActivity.getSupportFragmentManager(), "publishTo");
            }
        } else {
            UiMessages.showOfflineMessage(context);
        }
        return Unit.INSTANCE;
    }
}
