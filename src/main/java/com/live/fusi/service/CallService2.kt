/*
 * Keeps a call running as a foreground service with an ongoing notification. onCreate creates the
 * notification channel on API 26+, and it must run before onStartCommand builds a notification on
 * that channelId. Every start command promotes the service with that one notification and asks the
 * system to restart it if killed. When the user removes the app's task, the service calls
 * CallHelper2.forceCleanup and stops itself.
 */
package com.live.fusi.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.helper.vchat.CallHelper2
import com.live.fusi.ui.biz.main.activity.MainActivity

class CallService2 : LifecycleService() {

    /**
     * One fixed id, so repeated onStartCommand calls replace the same notification rather than
     * adding new ones.
     */
    private val notificationId = 1

    private val channelId = "VChatForegroundServiceChannel"

    /**
     * Assigned only in onCreate on API 26+; no shown code reads it on older versions.
     */
    private lateinit var channelName: String

    private lateinit var notificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, and a notification posted to a missing
        // channel there is rejected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelName = ResourceUtils.getString(R.string.sifangtonghua)
            val channelDescription = getString(R.string.sifangtonghua)
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = channelDescription
                }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val notification = buildNotification()

        // Below API 33 the two-argument form is used; from 33 the service also declares the camera
        // foreground type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startForeground(notificationId, notification)
        } else {
            startForeground(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            )
        }

        // After a kill, the system recreates the service and may call this with a null intent. The
        // intent is never read, so the notification is still posted.
        return START_STICKY
    }

    /**
     * 创建通知
     */
    private fun buildNotification(): Notification {
        val builder =
            NotificationCompat
                .Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(ResourceUtils.getString(R.string.sifangtonghua))
                .setContentTitle(ResourceUtils.getString(R.string.sifangtonghua))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Request code 0 plus FLAG_UPDATE_CURRENT reuses one PendingIntent across builds.
        // FLAG_IMMUTABLE is required from API 31.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                Intent(this, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        builder.setContentIntent(pendingIntent)
        return builder.build()
    }

    override fun onDestroy() {
        // Removes the notification as well as leaving the foreground state, before the superclass
        // tears down.
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Cleanup runs first; stopSelf then leads to onDestroy, which removes the notification.
        CallHelper2.forceCleanup()
        stopSelf()
    }
}
