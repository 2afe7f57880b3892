/*
 * Hands data messages straight to KnokFirebaseMessagingService.onMessageReceived and checks their
 * effects: ids queued in the local database, fetches from the fake backend, posted notifications
 * and started activities. receive creates a new service instance for each message, as the system
 * would, and message builds the three keys the tests use: message, appointment_id and category.
 * inBackground empties the shadow ActivityManager's process list; tests that skip it run with the
 * default process state. Where a test expects nothing visible, settle gives background work time
 * to finish before the absence is asserted.
 */
package com.renmenia.knok_doctors

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors_data.db.KnokDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push-message job: a data message handed to the messaging service as the system creates it
 * queues scheduled ids, fetches the appointment and posts a notification.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Posted notifications are read back through this manager's shadow.
     */
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        signIn(doctor)
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun receive(data: Map<String, String>) {
        val service = Robolectric.buildService(KnokFirebaseMessagingService::class.java).create().get()
        // Only the data map varies between messages; the destination string is fixed.
        service.onMessageReceived(RemoteMessage.Builder("doctor@push").setData(data).build())
    }

    /**
     * The text embeds the appointment id so the notification's content text can be matched
     * exactly. The id goes in as a string because data values are strings.
     */
    private fun message(appointment: FakeBackend.Appointment, category: String) =
        mapOf("message" to "Appointment ${appointment.id} changed", "appointment_id" to "${appointment.id}", "category" to category)

    private fun inBackground() =
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())

    /** Lets a message's background work run out when nothing visible is expected of it. */
    private fun settle() = repeat(10) {
        // Each of the ten rounds advances the main looper clock by 100 ms and also sleeps 100 ms
        // of real time, so both looper tasks and background threads get about one second in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(100)
    }

    /**
     * Ids come back in the DAO's getAll order.
     */
    private fun queue() = KnokDatabase(context).appointmentNotificationDAO().getAll().map { it.appointmentId }

    @Test
    fun aScheduledMessageIsQueuedAndNotifiedAndEachNotificationsTapOpensTheLauncher() {
        inBackground()
        val appointment = backend.addAppointment(doctor, requestType = "scheduled")
        receive(message(appointment, "scheduled"))

        // A scheduled message queues its appointment id, and the notification is posted under that
        // same id in the app's channel.
        assertEquals(listOf(appointment.id), queue())
        assertTrue(AppHost.waitUntil { shadowOf(notificationManager).allNotifications.isNotEmpty() })
        val notification = shadowOf(notificationManager).getNotification(appointment.id)
        assertEquals(KnokFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, notification.channelId)
        assertEquals("Appointment ${appointment.id} changed", shadowOf(notification).contentText)
        // Tapping the notification must open the launcher, and while the app is in the background
        // no activity is started directly.
        assertEquals(LauncherActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component?.className)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // An on_demand message for a second appointment posts a second notification. Sending each
        // content intent must start the launcher once, checked in turn.
        val requested = backend.addAppointment(doctor)
        receive(message(requested, "on_demand"))
        assertTrue(AppHost.waitUntil { shadowOf(notificationManager).allNotifications.size == 2 })
        shadowOf(notificationManager).allNotifications.forEach {
            it.contentIntent.send()
            assertEquals(LauncherActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        }
    }

    @Test
    fun inTheForegroundTheLauncherOpensUnlessTheDoctorCausedTheChange() {
        // An appointment already in preparing stands for a change the doctor made. The test waits
        // for its fetch, settles, and then expects no notification at all.
        val accepted = backend.addAppointment(doctor, status = "preparing")
        receive(message(accepted, "on_demand"))
        AppHost.waitUntil { backend.calls.any { it.path.endsWith("/appointments/${accepted.id}.json") } }
        settle()
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())

        val requested = backend.addAppointment(doctor)
        // For a requested appointment in the foreground, the launcher starts at once and exactly
        // one notification is posted. An on_demand message is never queued.
        receive(message(requested, "on_demand"))

        assertEquals(LauncherActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertTrue(AppHost.waitUntil { shadowOf(notificationManager).allNotifications.isNotEmpty() })
        assertEquals(1, shadowOf(notificationManager).allNotifications.size)
        assertTrue(queue().isEmpty())
    }

    @Test
    fun aMessageWhoseAppointmentCannotBeFetchedIsDroppedWithoutACrash() {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Crashes on any thread are collected instead of ending the run. The list is guarded
        // because the handler can run on background threads, and the old handler is restored in
        // finally for the tests that follow.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes.add(e) } }
        try {
            // Id 999 was never added to the backend, so its fetch fails. The test then requires no
            // crash and no notification.
            receive(mapOf("message" to "Appointment 999 changed", "appointment_id" to "999", "category" to "on_demand"))
            AppHost.waitUntil { backend.calls.any { it.path.endsWith("/appointments/999.json") } }
            settle()
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
            assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun aMessageMissingAKeyIsDropped() {
        val appointment = backend.addAppointment(doctor, requestType = "scheduled")
        // Without the message key nothing is queued or notified, and no appointment is even
        // fetched.
        receive(message(appointment, "scheduled") - "message")

        settle()
        assertTrue(queue().isEmpty())
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        assertTrue(backend.calls.none { it.path.contains("/appointments/") })
    }
}
