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

import unnamed.AppUtils;
import unnamed.BackStackBuilder;
import unnamed.NotificationBuilder;
import unnamed.TextStyle;
import unnamed.UserStatus;

/**
 * Posts a sale notification to users without a membership. Every request code other than 5824 is
 * ignored.
 */
public class RadicalReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.d("RadicalReceiver", "Radical starts");
        // When the "KEY_WHAT" extra is missing, the default 5824 applies, so a bare intent still
        // takes the sale branch.
        int id = intent.getIntExtra("KEY_WHAT", 5824);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This check comes before the channel is created, so an app with blocked notifications
        // gets neither a channel nor a notification.
        if (!notificationManager.areNotificationsEnabled()) {
            // The user has blocked notifications for the app.
            Log.d("RadicalReceiver", "Radical: Notification blocked");
            return;
        }
        switch (id) {
            case 5824:
                if(!UserStatus.hasMembership(context)) {
                    final String CHANNEL_ID = "com.bridaren.app.sale";
                    // Calling this with an id that already exists doesn't add a second channel, so
                    // doing it on every broadcast is harmless.
                    notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getResources().getString(R.string.fire_sale), NotificationManager.IMPORTANCE_HIGH));

                    BackStackBuilder builder = new BackStackBuilder(context);
                    builder.addParentStack(new ComponentName((Context) builder.context, MainActivity.class));
                    Intent home = new Intent(context, MainActivity.class);
                    // The home intent goes on the stack before the upgrade intent, so going back
                    // from the upgrade screen lands in MainActivity.
                    builder.addNextIntent(home);

                    Intent upgradeIntent = AppUtils.createUpgradeIntent(context, true, true);
                    String offer = String.format(context.getResources().getString(R.string.get_upgrade_and_save),
                            context.getResources().getString(R.string.membership),
                            PreferenceManager.getDefaultSharedPreferences(context).getInt(AppUtils.prefKey("member-discount-percent"), 0) + "%") +
                            " " + context.getResources().getString(R.string.limited_time_offer);

                    builder.addNextIntent(upgradeIntent);
                    PendingIntent upgradePendingIntent = (AppUtils.requiresMutabilityFlag() ? builder.getPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : builder.getPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT));
                    // With no pending intent, nothing is posted at all.
                    if(upgradePendingIntent != null) {
                        NotificationBuilder notificationBuilder = new NotificationBuilder(context, CHANNEL_ID);
                        notificationBuilder.setAutoCancel(true);
                        notificationBuilder.contentTitle = NotificationBuilder.limitLength(context.getResources().getString(R.string.fire_sale).toUpperCase() + "!");
                        notificationBuilder.contentText = NotificationBuilder.limitLength(offer);
                        notificationBuilder.contentIntent = upgradePendingIntent;
                        notificationBuilder.color = context.getResources().getColor(R.color.base);
                        notificationBuilder.notification.icon = R.drawable.notification;
                        TextStyle style = new TextStyle((byte) 8, false);
                        style.bigText = NotificationBuilder.limitLength(offer);
                        notificationBuilder.setStyle(style);
                        // The fixed id means a later sale notification replaces the earlier one
                        // instead of stacking.
                        notificationManager.notify(R.string.purchase, notificationBuilder.build());
                    }
                }
                break;
            default:
                break;
        }
    }
}
