package com.bridaren.app;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class MyWidgetProvider extends AppWidgetProvider
{
	@Override
	public void onUpdate(Context context, AppWidgetManager widgetManager, int[] appWidgetIds)
	{
		// get the component name of the widget
		ComponentName widget = new ComponentName(context,MyWidgetProvider.class);
		// get the "id" of the widget, and the number of widget running on this phone
		int[] allWidgetIds = widgetManager.getAppWidgetIds(widget);

		// loop through all the widget running on the phone
		for(int widgetId : allWidgetIds)
		{
			// getting the remoteview of the widget, which is a layout
			RemoteViews rv = new RemoteViews(context.getPackageName(),R.layout.widget);

			Intent intent = new Intent(context,EditorActivity.class);
			// PendingIntent will execute an intent on some circumstance
			PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			// Both images open the editor with the same intent.
			rv.setOnClickPendingIntent(R.id.imageView1, pendingIntent);
		  rv.setOnClickPendingIntent(R.id.imageView2, pendingIntent);

			widgetManager.updateAppWidget(widgetId, rv);
		}
	}
}
