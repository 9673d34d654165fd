/*
 * Builds and pushes the home screen widget views. On each update it fills the widget layout for
 * every instance of the provider's component and wires both images to open the editor through a
 * launch intent. Subclasses can change the component, icon and intent by overriding the three hook
 * methods, which onUpdate calls for each widget.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.bridaren.app.EditorActivity;
import com.bridaren.app.R;
import com.bridaren.app.WidgetPhotoProvider;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    public ComponentName getComponentName(Context context) {
        return new ComponentName(context, WidgetPhotoProvider.class);
    }

    public int getIconResource() {
        return 2131231563;
    }

    public Intent createLaunchIntent(Context context) {
        Intent intent = new Intent(context, EditorActivity.class);
        intent.setAction("ACTION_OPEN_MEDIA");
        return intent;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ComponentName thisWidget = this.getComponentName(context);
        // The ids passed in are ignored and all ids registered for getComponentName are refreshed
        // instead, so overriding that method decides which widgets get updated.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        for (int id : allWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
            Intent intent = this.createLaunchIntent(context);

            PendingIntent editorIntent;
            if (AppUtils.requiresMutabilityFlag()) {
                // The widget id is the request code, so each widget keeps its own PendingIntent
                // rather than sharing one. FLAG_UPDATE_CURRENT replaces the extras of an existing
                // match, and FLAG_IMMUTABLE is added only when the helper reports that a
                // mutability flag is required.
                editorIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                editorIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            remoteViews.setOnClickPendingIntent(R.id.imageView1, editorIntent);
            remoteViews.setOnClickPendingIntent(R.id.imageView2, editorIntent);
            // Only the second image gets its icon from getIconResource, which subclasses may
            // override.
            remoteViews.setImageViewResource(R.id.imageView2, this.getIconResource());
            appWidgetManager.updateAppWidget(id, remoteViews);
        }
    }
}
