/*
 * Checks the video consultation screen against a fake backend. setUp seeds one started remote
 * appointment for a doctor signed in through VideoJobs, then goes from the main screen's routing
 * to the request screen and into the consultation, in that order. Tests read the services and
 * notifications Robolectric records on the application, open the shared-files dialog through
 * openSharedFiles, and compare uploads with what the backend stored. Both the request and the
 * consultation activities stay referenced so a test can check which one finishes.
 */
package com.renmenia.knok_doctors.video

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmenia.knok_doctors.PickedFileProvider
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The video consultation job: the consultation screen keeps its service and ongoing notification,
 * shares files with the patient, and leaving it stops the service and goes back to the request.
 */
@RunWith(RobolectricTestRunner::class)
class VideoConsultationJobsTest {
    /**
     * Used to read started and stopped services, the notification manager and the app's
     * preferences.
     */
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var appointment: FakeBackend.Appointment
    private lateinit var request: Activity
    private lateinit var consultation: Activity

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        // The status "started" is what lets openConsultation find the join button on the request
        // screen.
        appointment = backend.addAppointment(VideoJobs.signedInDoctor(backend), serviceType = "remote", status = "started")
        request = VideoJobs.openRequestByRouting()
        consultation = VideoJobs.openConsultation(request)
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Clicks the button and returns the decor view of the newest dialog; each call opens a new
     * dialog, so views found through an earlier call belong to the old one.
     */
    private fun openSharedFiles(): View {
        consultation.findViewById<View>(R.id.shared_files_button).performClick()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun theServiceKeepsAnOngoingNotificationBackToTheCallAndLeavingStopsIt() {
        // Pulls recorded started services until the consultation service appears; first throws if
        // the sequence ends on null without it.
        val started = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == VideoConsultationService::class.java.name }
        // The session id and the doctor's token travel as the "session" and "video_token" extras.
        assertEquals(appointment.video!!.sessionId, started.getStringExtra("session"))
        assertEquals(appointment.video!!.doctorToken, started.getStringExtra("video_token"))

        // Builds the service from the recorded intent and runs its create and start command steps,
        // with flags 0 and start id 1, so that it posts its foreground notification.
        val service = Robolectric.buildService(VideoConsultationService::class.java, started).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        // The ongoing flag bit must be set in the notification's flags.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // Tapping the notification leads back to VideoActivity with the same session.
        val back = shadowOf(notification.contentIntent).savedIntent
        assertEquals(VideoActivity::class.java.name, back.component?.className)
        assertEquals(appointment.video!!.sessionId, back.getStringExtra("session"))
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        assertEquals(1, notifications.size())

        // Ending the call records a stop of the service; the controller-built service is destroyed
        // by hand here, after which no notification is left.
        consultation.findViewById<View>(R.id.end_call_button).performClick()
        assertEquals(VideoConsultationService::class.java.name, shadowOf(application).nextStoppedService?.component?.className)
        service.destroy()
        assertEquals(0, notifications.size())
        // Only the consultation finishes; the request screen stays and shows its finish controls.
        assertTrue(consultation.isFinishing)
        assertFalse(request.isFinishing)
        assertEquals(View.VISIBLE, request.findViewById<View>(R.id.finish_container).visibility)
    }

    @Test
    fun theSharedFilesStartEmptyAndListAFileTheDoctorSends() {
        // The file is registered before the dialog opens, so the pick result below can be
        // resolved.
        val uri = PickedFileProvider.pick(REPORT, CONTENT)
        var sheet = openSharedFiles()
        // A new appointment has no shared files, so the empty text shows first.
        assertTrue(AppHost.waitUntil { sheet.findViewById<View>(R.id.no_files_textView).visibility == View.VISIBLE })

        sheet.findViewById<View>(R.id.send_file_button).performClick()
        val pick = shadowOf(consultation).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(consultation).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))

        // Waits for the success toast before reading what the backend stored.
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "File uploaded" })
        val stored = backend.files(appointment).single()
        assertEquals(REPORT, stored.name)
        assertEquals("application/pdf", stored.contentType)
        assertArrayEquals(CONTENT.toByteArray(), stored.bytes)

        // Opened again to get a fresh list that includes the upload.
        sheet = openSharedFiles()
        val list = sheet.findViewById<RecyclerView>(R.id.files_recyclerView)
        assertTrue(AppHost.waitUntil { list.childCount == 1 })
        assertEquals(REPORT, list.getChildAt(0).findViewById<TextView>(R.id.file_name_textView).text.toString())
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.no_files_textView).visibility)
    }

    @Test
    fun aRefusalOfTheSharedFilesShowsTheBackendsMessage() {
        // Writes an expired token into the preferences file the app reads, so the backend refuses
        // the shared-files load and the toast carries the backend's message.
        application.getSharedPreferences("knok_doctors_preferences", Context.MODE_PRIVATE).edit()
            .putString(SharedPreferencesManager.DOCTOR_TOKEN, "expired").commit()

        openSharedFiles()

        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "You need to sign in before continuing" })
    }

    companion object {
        /**
         * Shared by the pick and the assertions on the stored file and the listed name.
         */
        private const val REPORT = "report.pdf"
        private const val CONTENT = "%PDF-1.4 lab results"
    }
}
