package com.live.fusi.helper.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.live.common.base.BaseApplication;
import com.live.fusi.R;

/**
 * Shows the app's push notifications (one channel), each under an id so that a later one with
 * the same id replaces it and removeNotifycation takes it away. A tap sends the given intent.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "push";

    /** A notification whose tap starts the activity of intent. */
    public static void showNotification(int id, String title, String content, Intent intent) {
        showNotification(id, title, content, intent, false);
    }

    /** As above; toService: the intent is a service's (YzService), started instead of an activity. */
    public static void showNotification(int id, String title, String content, Intent intent, boolean toService) {
        Context context = BaseApplication.Companion.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = toService
                ? PendingIntent.getService(context, id, intent, flags)
                : PendingIntent.getActivity(context, id, intent, flags);
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build());
    }

    public static void removeNotifycation(int id) {
        NotificationManager manager = (NotificationManager) BaseApplication.Companion.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(id);
    }
}
