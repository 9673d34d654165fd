package com.bridaren.app.util;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bridaren.app.R;

/**
 * The sale notification that RadicalReceiver posts: scheduled for the secret offer's last day,
 * taken down once the user has seen the offer.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void scheduleSecretOffer(Context context, long deadlineMillis) {
        Intent intent = new Intent().setComponent(new ComponentName(context, "com.bridaren.app.RadicalReceiver")).putExtra("KEY_WHAT", 5824);
        PendingIntent pending = PendingIntent.getBroadcast(context, 5824, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, Math.max(System.currentTimeMillis(), deadlineMillis - 24 * 3600_000L), pending);
    }

    public static void cancelMembershipNotification(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(R.string.purchase);
    }

    /** After a sign-in: a secret offer still running gets its notification scheduled again. */
    public static void rescheduleSecretOffer(Context context) {
        long deadline = PrefUtils.getSecretOfferDeadline(context);
        if (deadline > System.currentTimeMillis() && !PurchaseUtils.hasMembership(context)) {
            scheduleSecretOffer(context, deadline);
        }
    }
}
