package com.torderen.flow.free.connect.pipe;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torderen.flow.free.connect.pipe.levels2.AppState;

/**
 * Daily reminder. scheduleAlarm sets an alarm one day ahead that fires this receiver; it shows the
 * next text of NOTIFICATIONS, opening the game with "intentExtraNotificationId", and sets the
 * next alarm.
 */
public class GService extends BroadcastReceiver {
    public static final String[] NOTIFICATIONS = {
            "New Daily brain exercise levels are waiting for you!",
            "A few minutes of puzzles keep your brain sharp.",
            "Can you solve the next level? Give it a try!",
            "Your levels miss you. Come back and connect the dots!",
            "Keep your daily streak going!"
    };
    private static final String CHANNEL = "reminders";

    /**
     * Replaces any alarm set before, so each start of the game moves the reminder a day ahead.
     */
    public static void scheduleAlarm(Context context) {
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, GService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .set(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarm);
    }

    /**
     * The texts take turns; the notification id is the text's index and is recorded as shown.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        AppState prefs = AppState.initialize(context);
        int id = (prefs.getInt("prefsLastNotificationId", -1) + 1) % NOTIFICATIONS.length;
        prefs.put("prefsLastNotificationId", id);
        prefs.put("currentlyShownNotificationId", id);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent open = new Intent(context, GActivity.class).putExtra("intentExtraNotificationId", id);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(NOTIFICATIONS[id])
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
        scheduleAlarm(context);
    }
}
