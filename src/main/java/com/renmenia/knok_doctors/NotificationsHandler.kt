/*
 * Posts one notification per call for an appointment message. The notification is built first, the
 * channel is registered on API 26 and later, and the notification is then shown under the
 * appointment id, or under a generated id when there is none. Reusing the appointment id means a
 * newer message for the same appointment replaces the earlier notification instead of stacking.
 */
package com.renmenia.knok_doctors

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors.utils.NotificationIdGenerator

object NotificationsHandler {

    fun sendNotification(appointmentId: Int?, notificationMessage: String, context: Context) {
        val notification = createNotification(notificationMessage, context)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a notification posted to a channel that does not exist is not shown.
        // Registering an id that already exists does not add a second channel, so this runs on
        // every send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(KnokFirebaseMessagingService.NOTIFICATION_CHANNEL_ID,
                        KnokFirebaseMessagingService.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(generateNotificationID(appointmentId), notification)
    }


    /**
     * An appointment id of 42 gives notification id 42. A null id falls back to
     * `NotificationIdGenerator`.
     */
    private fun generateNotificationID(appointmentId: Int?): Int {
        return appointmentId ?: NotificationIdGenerator.getId()
    }

    private fun createNotification(notificationMessage: String, context: Context): Notification {
        val notificationIntent = Intent(context, LauncherActivity::class.java)
        // With `CLEAR_TOP`, if `LauncherActivity` is already in the task, the activities above it
        // are finished instead of a new copy being stacked.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every notification opens the launcher through one shared PendingIntent, which stays
        // usable after a tap so the other notifications still open the app.
        val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0)
        val sound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Auto-cancel removes the notification once it is tapped. From API 26 the channel's
        // settings, not `setSound`, decide the sound.
        val notification = NotificationCompat.Builder(context, KnokFirebaseMessagingService.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notificationMessage)
                .setAutoCancel(true)
                .setSound(sound)
                .setContentIntent(pendingIntent)

        return notification.build()
    }

}
