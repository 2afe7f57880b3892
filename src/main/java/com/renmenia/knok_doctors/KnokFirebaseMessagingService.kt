/*
 * Handles incoming push data messages for appointments. Each message must carry a text, an
 * appointment id and a category; scheduled ones are recorded, and then the appointment is fetched
 * on an IO coroutine. `handleAppointmentNotification` uses the fetched appointment and whether the
 * app process is in the foreground to decide whether to bring the launcher forward and whether to
 * post a system notification through `NotificationsHandler`. Both use cases are injected fields,
 * so they must be filled in `onCreate` before any message arrives.
 */
package com.renmenia.knok_doctors

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.SaveAppointmentNotificationUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class KnokFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The channel id and name are also read by `NotificationsHandler`, which registers the channel
     * and builds every notification on it, so both must keep matching.
     */
    companion object {
        const val NOTIFICATION_CHANNEL_ID = "requested"
        const val NOTIFICATION_CHANNEL_NAME = "Requested Channel"
        private const val TAG = "NotificationService"
    }

    @Inject
    lateinit var saveAppointmentNotificationUseCase: SaveAppointmentNotificationUseCase

    @Inject
    lateinit var getAppointmentUseCase: GetAppointmentUseCase

    override fun onNewToken(token: String) {
        Log.d("caralho", "Refreshed token")
    }

    override fun onCreate() {
        // Both use cases are lateinit fields. Reading either one in `onMessageReceived` before
        // injection would throw `UninitializedPropertyAccessException`.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages whose data map is empty are dropped without any logging of their content.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            try {
                // FCM data values are strings, and `getInt` converts a numeric string such as "42"
                // to 42. A missing key or a non-numeric id throws `JSONException`, so nothing is
                // saved or fetched for that message.
                val json = JSONObject(remoteMessage.data)
                val notificationMessage = json.getString("message")
                val appointmentId: Int = json.getInt("appointment_id")

                val category: String = json.getString("category")
                // Only the "scheduled" category is recorded. Every other category skips the save
                // but still goes on to the fetch and notification below.
                if (category == "scheduled") {
                    saveAppointmentNotificationUseCase.execute(appointmentId)
                }

                // The appointment fetch runs off the main thread; failures inside this coroutine,
                // such as no network, are not caught by the JSONException handler but by the
                // scope's handler, which drops the message.
                val fetchFailed = CoroutineExceptionHandler { _, e -> Log.d(TAG, "Message appointment exception" + e.message) }
                CoroutineScope(Dispatchers.IO + fetchFailed).launch {
                    withContext(Dispatchers.IO) {
                        // The awaited result stays on the IO dispatcher, so
                        // `handleAppointmentNotification`, including its `startActivity`, runs on
                        // a background thread.
                        val deferred = async {
                            getAppointmentUseCase.execute(appointmentId)
                        }
                        val appointment = deferred.await()
                        handleAppointmentNotification(appointment, notificationMessage)
                    }
                }
            } catch (e: JSONException) {
                Log.d(TAG, "Message Notification exception" + e.message)
                e.printStackTrace()
            }
        }
    }

    private fun handleAppointmentNotification(appointment: Appointment, notificationMessage: String) {
        // In the foreground, a doctor-triggered state returns before any notification is posted.
        // Any other appointment starts the launcher and also gets a notification. In the
        // background, a notification is always posted.
        if (isAppOnForeground(applicationContext)) {
            if (wasNotificationTriggeredByDoctor(appointment)) {
                return
            }
            val intent = Intent(this@KnokFirebaseMessagingService, LauncherActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        NotificationsHandler.sendNotification(appointment.id, notificationMessage, applicationContext)
    }

    /**
     * Returns true only when a running process with this package's name reports foreground
     * importance. A null process list counts as not in the foreground.
     */
    private fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val appProcesses: List<ActivityManager.RunningAppProcessInfo> =
                activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * True for on_demand appointments in the preparing or started state, and for any finished
     * appointment. For example, a finished appointment with requestType "scheduled" returns true,
     * while a preparing one with that type returns false. A null status code is always false.
     */
    private fun wasNotificationTriggeredByDoctor(appointment: Appointment): Boolean {
        val preparingStatusCode = Constants.AppointmentStatus.PREPARING.code
        val startedStatusCode = Constants.AppointmentStatus.STARTED.code
        if ((appointment.statusCode != null && appointment.statusCode == preparingStatusCode) || (appointment.statusCode != null && appointment.statusCode == startedStatusCode)) {
            if (appointment.requestType == "on_demand") {
                return true
            }
        }
        val finishedStatusCode = Constants.AppointmentStatus.FINISHED.code
        return appointment.statusCode != null && appointment.statusCode == finishedStatusCode
    }
}
