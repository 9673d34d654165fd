/*
 * Posts a sale notification offering the membership upgrade, unless notifications are blocked or
 * the user already has a membership. The intent's "KEY_WHAT" extra picks the case, and only 5824
 * posts anything. Tapping the notification opens MainActivity with the upgrade screen stacked on
 * top of it.
 */
package com.bridaren.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import unnamed.AppUtils;
import unnamed.StringKeys;
import com.bridaren.app.util.PurchaseUtils;

public class RadicalReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("RadicalReceiver", "Radical starts");
        // A missing extra falls back to 5824, so a broadcast with no extras still takes the sale
        // path; any other value reaches the default branch and posts nothing.
        int id = intent.getIntExtra("KEY_WHAT", 5824);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.areNotificationsEnabled()) {
            // The user has blocked notifications for the app.
            Log.d("RadicalReceiver", "Radical: Notification blocked");
            return;
        }
        switch (id) {
            case 5824:
                if(!PurchaseUtils.hasMembership(context)) {
                    final String CHANNEL_ID = "com.bridaren.app.sale";
                    // The channel must exist before notify posts to it; creating one whose id
                    // already exists does not add a second channel, so repeating this on every
                    // broadcast is harmless.
                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getResources().getString(R.string.fire_sale), NotificationManager.IMPORTANCE_HIGH));

                    TaskStackBuilder builder = TaskStackBuilder.create(context);
                    // MainActivity's declared parents go first, then MainActivity itself, so Back
                    // from the upgrade screen returns home.
                    builder.addParentStack(new ComponentName(context, MainActivity.class));
                    Intent home = new Intent(context, MainActivity.class);
                    builder.addNextIntent(home);

                    Intent upgradeIntent = AppUtils.createUpgradeIntent(context, true, true);
                    // The format gets the membership name and the stored discount with a percent
                    // sign, e.g. a stored 30 gives "30%", or "0%" when nothing is stored; the
                    // limited-time line follows after a space.
                    String offer = String.format(context.getResources().getString(R.string.get_upgrade_and_save),
                            context.getResources().getString(R.string.membership),
                            PreferenceManager.getDefaultSharedPreferences(context).getInt(StringKeys.resolve("member-discount-percent"), 0) + "%") +
                            " " + context.getResources().getString(R.string.limited_time_offer);

                    builder.addNextIntent(upgradeIntent);
                    PendingIntent upgradePendingIntent = (AppUtils.requiresMutabilityFlag() ? builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
                    // getPendingIntent may return null, and then no notification is posted.
                    if(upgradePendingIntent != null) {
                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.setContentTitle(context.getResources().getString(R.string.fire_sale).toUpperCase() + "!");
                        notificationBuilder.setContentText(offer);
                        notificationBuilder.setContentIntent(upgradePendingIntent);
                        notificationBuilder.setColor(context.getResources().getColor(R.color.base));
                        notificationBuilder.setSmallIcon(R.drawable.notification);
                        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                        style.bigText(offer);
                        notificationBuilder.setStyle(style);
                        // The id is a fixed resource id, so a later sale broadcast replaces this
                        // notification instead of adding a second one.
                        notificationManager.notify(R.string.purchase, notificationBuilder.build());
                    }
                }
                break;
            default:
                break;
        }
    }
}
