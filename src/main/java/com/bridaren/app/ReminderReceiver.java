/*
 * Posts the journaling reminder, but only on weekdays the user picked. Today's weekday is checked
 * against the stored reminder days; then a notification is built whose tap and "new" action open
 * EditorActivity and whose reply action sends typed text to QuickWriteBroadcastReceiver. A
 * wearable extension bundle is also assembled by hand, holding a platform copy of the "new" action
 * and a day or night background image chosen by the current hour. That bundle is stored in the
 * notification's extras just before posting.
 */
package com.bridaren.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TreeSet;

import unnamed.AppUtils;

public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is turned into a string to match
        // the stored set, so a Monday alarm looks for "2".
        String dateOfWeek = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        TreeSet<String> days = AppUtils.getReminderDays(context);
        Log.d("JourneyReminderReceiver", "Alarm: " + dateOfWeek + " | " +TextUtils.join(", ", days));
        // Days that are not in the set end here without posting.
        if (!days.contains(dateOfWeek)) {
            return;
        }

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!notificationManager.areNotificationsEnabled()) {
            // The user has blocked notifications for the app.
            Log.d("JourneyReminderReceiver", "Reminder: Notification blocked");
            return;
        }
        final String CHANNEL_ID = "com.bridaren.app.reminder";
        // The channel must exist before notify uses it on systems with channels; re-creating an
        // existing id does not make a duplicate.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getResources().getString(R.string.title_reminder), NotificationManager.IMPORTANCE_HIGH));

        // Main pending intent to open the editor
        PendingIntent rIntent;
        Intent intentMain = new Intent(context,  EditorActivity.class);
        // Versions that require a mutability flag get an explicitly mutable editor intent; older
        // ones get no flags. With request code 0 and no update flag, an existing matching pending
        // intent is reused as it is.
        if(AppUtils.requiresMutabilityFlag()) {
            rIntent = PendingIntent.getActivity(context, 0, intentMain,
                    PendingIntent.FLAG_MUTABLE);
        } else {
            rIntent = PendingIntent.getActivity(context, 0, intentMain, 0);
        }

        // Pending intent for the quick write action
        Intent quickWriteIntent = new Intent(context, QuickWriteBroadcastReceiver.class);
        // The reply action fires this broadcast, and the typed text arrives in it under the remote
        // input's key.
        PendingIntent quickWritePendingIntent = AppUtils.pendingBroadcast(context, quickWriteIntent, true);

        String title = context.getResources().getString(R.string.title_reminder);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(context.getResources().getString(R.string.notification_text));
        notificationBuilder.setContentIntent(rIntent);
        notificationBuilder.setColor(context.getResources().getColor(R.color.base));

        String action = context.getResources().getString(R.string.notification_new);
        // The "new" action and the body tap share rIntent, so both open the editor.
        NotificationCompat.Action actionNew = new NotificationCompat.Action(R.drawable.notification_new, action, rIntent);
        notificationBuilder.addAction(actionNew);
        // On systems with channels, the channel importance governs instead.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        // Only the default vibration is requested, not the default sound or light.
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
        notificationBuilder.setSmallIcon(R.drawable.notification);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(context.getResources().getString(R.string.notification_text));
        notificationBuilder.setStyle(style);

        //Quick write
        String replyText = context.getResources().getString(R.string.notification_quick_write);
        // QuickWriteBroadcastReceiver reads the typed text under this key.
        androidx.core.app.RemoteInput remoteInput = new androidx.core.app.RemoteInput.Builder("RESULT_KEY_REPLY").setLabel(replyText).build();

        IconCompat icon = IconCompat.createWithResource(context, R.drawable.notification_new);
        Bundle _extras = new Bundle();
        CharSequence replyTitle = replyText;
        ArrayList<androidx.core.app.RemoteInput> remoteInputs = new ArrayList<>();
        remoteInputs.add(remoteInput);
        ArrayList<androidx.core.app.RemoteInput> dataOnlyInputs = new ArrayList<>();
        ArrayList<androidx.core.app.RemoteInput> textInputs = new ArrayList<>();
        int inputCount = remoteInputs.size();
        for (int index = 0; index < inputCount; index++) {
            textInputs.add(remoteInputs.get(index));
        }
        if (!dataOnlyInputs.isEmpty()) {
            androidx.core.app.RemoteInput[] dataOnlyArray = dataOnlyInputs.toArray(new androidx.core.app.RemoteInput[dataOnlyInputs.size()]);
        }
        // Holds the one reply input built above; the loop below adds each entry to the action, so
        // this array must not be null when it runs.
        androidx.core.app.RemoteInput[] replyInputs = textInputs.isEmpty() ? null : textInputs.toArray(new androidx.core.app.RemoteInput[textInputs.size()]);
        // Tapping reply and sending fires quickWritePendingIntent with the typed text attached.
        NotificationCompat.Action.Builder replyAction = new NotificationCompat.Action.Builder(icon, replyTitle, quickWritePendingIntent).addExtras(_extras);
        for (androidx.core.app.RemoteInput replyInput : replyInputs) {
            replyAction.addRemoteInput(replyInput);
        }
        notificationBuilder.addAction(replyAction.build());

        ArrayList<NotificationCompat.Action> wearActions = new ArrayList<>();
        ArrayList<Notification> wearPages = new ArrayList<>();

        //Background image
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so the decoded background
        // takes half the memory.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap img = null;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Night is any hour outside 6 to 18 inclusive: 18:59 still counts as day, while 19:00 and
        // 5:00 count as night.
        boolean isNight = !(hour >=6 && hour <=18);

        try {
            if(isNight) {
                img = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_bg_night, options);
            } else {
                img = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_bg_day, options);
            }
        } catch (OutOfMemoryError e){
            e.printStackTrace();
            try {
                if (isNight) {
                    img = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_bg_night_small, options);
                } else {
                    img = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_bg_day_small, options);
                }
            } catch(OutOfMemoryError ee){
                ee.printStackTrace();
            }
        }

        //Wearable actions
        wearActions.add(new NotificationCompat.Action(R.drawable.notification_new_big, context.getResources().getString(R.string.notification_new), rIntent));

        Bundle wearExtender = new Bundle();
        if (!wearActions.isEmpty()) {
            // Each compat action is rebuilt as a platform Notification.Action, the type stored in
            // the wearable extension bundle.
            ArrayList<Notification.Action> actions =
                    new ArrayList<>(wearActions.size());
            for (NotificationCompat.Action action2 : wearActions) {
                IconCompat actionIcon = action2.getIconCompat();
                boolean allowGeneratedReplies = action2.getAllowGeneratedReplies();
                Bundle actionExtras = action2.getExtras();
                Notification.Action.Builder actionBuilder = new Notification.Action.Builder(actionIcon == null ? null
                        : actionIcon.toIcon(context), action2.getTitle(), action2.getActionIntent());
                Bundle builderExtras;
                if (actionExtras != null) {
                    builderExtras = new Bundle(actionExtras);
                } else {
                    builderExtras = new Bundle();
                }
                // The flag is written both into the extras under the support key and through the
                // builder setter.
                builderExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
                actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
                // setAuthenticationRequired exists only from Android 12 (S); false lets the action
                // run without the device being unlocked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    actionBuilder.setAuthenticationRequired(false);
                }
                actionBuilder.addExtras(builderExtras);
                androidx.core.app.RemoteInput[] actionInputs = action2.getRemoteInputs();
                if (actionInputs != null) {
                    for (androidx.core.app.RemoteInput actionInput : actionInputs) {
                        // Each remote input is rebuilt as a platform RemoteInput that carries only
                        // its result key and label.
                        actionBuilder.addRemoteInput(new RemoteInput.Builder(actionInput.getResultKey()).setLabel(actionInput.getLabel()).build());
                    }
                }
                actions.add(actionBuilder.build());
            }
            wearExtender.putParcelableArrayList("actions", actions);
        }

        if (!wearPages.isEmpty()) {
            wearExtender.putParcelableArray("pages", wearPages.toArray(
                    new Notification[wearPages.size()]));
        }

        if (img != null) {
            // The background is attached only when one of the decodes succeeded.
            wearExtender.putParcelable("background", img);
        }

        // getExtras creates the bundle when missing, so the wearable extension is never dropped.
        Bundle bundle = notificationBuilder.getExtras();
        // The extension must sit under this exact key for the wearable side to read it.
        bundle.putBundle("android.wearable.EXTENSIONS", wearExtender);

        // The reminder uses a fixed id, so each new reminder replaces the previous one rather than
        // stacking.
        notificationManager.notify(R.string.app_name, notificationBuilder.build());
    }
}
