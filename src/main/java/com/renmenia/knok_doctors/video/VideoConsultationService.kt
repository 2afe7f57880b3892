/*
 * Runs a foreground service whose ongoing notification leads the user back to VideoActivity during
 * a consultation. onCreate gets the NotificationManager and, on Android O and later, registers the
 * notification channel. onStartCommand copies the video token, session and appointment from the
 * start intent into fields, then promotes the service to the foreground with a notification built
 * from those fields. Tapping the notification reopens VideoActivity with the same three extras.
 * Every start reuses one notification ID, so each start replaces the notification instead of
 * adding another one.
 */
package com.renmenia.knok_doctors.video

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors_domain.models.Appointment

class VideoConsultationService : Service() {

    /**
     * One string serves both as the channel ID registered in onCreate and as the channel used by
     * the notification builder.
     */
    private val VIDEO_CONSULTATION_CHANNEL_ID: String = "Video Consultation Channel"
    private var mVideoToken: String? = null
    private var mSessionId: String? = null
    /**
     * A fixed ID makes each startForeground call update the same notification.
     */
    private val NOTIFICATION_ID = 123456789
    private var mAppointment: Appointment? = null
    private lateinit var mNotificationManager: NotificationManager

    override fun onCreate() {
        super.onCreate()

        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26. Registering an ID that already exists does
        // not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(VIDEO_CONSULTATION_CHANNEL_ID, name, importance)
            mNotificationManager.createNotificationChannel(mChannel)
        }

    }

    override fun onBind(intent: Intent?): IBinder {
        TODO("not implemented")
    }

    override fun onDestroy() {
        stopForeground(true)
        stopSelf()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // When the intent or its extras are null, the fields keep their earlier values, which are
        // null on the first start.
        val extras = intent?.extras
        if (extras != null) {
            mVideoToken = extras.getString("video_token")
            mSessionId = extras.getString("session")
            mAppointment = extras.getSerializable("appointment") as Appointment
        }

        // The extras are read first so that the notification's tap intent carries the current
        // token, session and appointment.
        startForeground(NOTIFICATION_ID, createNotification())

        // The base Service supplies the restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    private fun createNotification(): Notification {

        val notificationIntent = Intent(this, VideoActivity::class.java)
        // With SINGLE_TOP, an existing VideoActivity at the top of the stack receives the intent
        // again and no new instance is created.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        notificationIntent.putExtra("video_token", mVideoToken)
        notificationIntent.putExtra("session", mSessionId)
        notificationIntent.putExtra("appointment", mAppointment)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with the latest values on each start.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = NotificationCompat.Builder(this, VIDEO_CONSULTATION_CHANNEL_ID)
            .setContentText(getString(R.string.return_to_consultation_notification_message))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.mipmap.notification_icon)
            .setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(VIDEO_CONSULTATION_CHANNEL_ID)
        }

        return notificationBuilder.build()
    }


}
