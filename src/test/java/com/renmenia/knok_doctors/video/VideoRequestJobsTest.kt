/*
 * Covers the request screen of a remote appointment, which the main screen opens by routing when
 * it resumes. setUp signs in a doctor who has a photo, and each test adds one remote appointment
 * in a chosen status before VideoJobs.openRequestByRouting starts the main screen, because that
 * routing expects the appointment to exist. Tests click accept, decline, start, join or finish,
 * confirm dialogs where asked, and check the next started activity and its extras. They also check
 * the appointment status kept by the backend and the events it recorded.
 */
package com.renmenia.knok_doctors.video

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentActivity
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.notes.EditNotesActivity
import com.renmenia.knok_doctors_domain.models.Appointment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The video request job: the request screen reached by routing, accepted or declined, started (which
 * opens the consultation with its session), joined again, and finished.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRequestJobsTest {
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = VideoJobs.signedInDoctor(backend)
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Sets only the service type and status; the patient is whatever addAppointment gives, and the
     * "Maria Silva" assertions below depend on that.
     */
    private fun remoteAppointment(status: String) = backend.addAppointment(doctor, serviceType = "remote", status = status)

    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Casts the newest dialog to the androidx AlertDialog, so a dialog of another type fails with
     * a cast error, then confirms it.
     */
    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aRequestReachedByRoutingIsShownAndAccepted() {
        val appointment = remoteAppointment("requested")
        val screen = VideoJobs.openRequestByRouting()

        // With status "requested" the accept and refuse buttons are shown.
        assertEquals("Maria Silva", screen.findViewById<TextView>(R.id.patient_name).text.toString())
        assertTrue(screen.visible(R.id.appointment_accept_refuse_container))
        screen.findViewById<View>(R.id.accept_button).performClick()

        // Accepting swaps in the start controls and moves the backend status to "preparing".
        assertTrue(AppHost.waitUntil { screen.visible(R.id.start_button_container) })
        assertEquals("preparing", appointment.status)
    }

    @Test
    fun declineAfterConfirmingGoesBackToTheMainScreen() {
        val appointment = remoteAppointment("requested")
        val screen = VideoJobs.openRequestByRouting()

        screen.findViewById<View>(R.id.decline_button).performClick()
        // Declining asks for confirmation first; only the confirmed decline changes the status.
        confirmLatestDialog()

        assertEquals(DoctorMainActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertEquals("declined", appointment.status)
    }

    @Test
    fun startPostsTheEventAndOpensTheConsultationWithTheSessionAndTheDoctorsToken() {
        // A "preparing" appointment shows the start button rather than accept and refuse.
        val appointment = remoteAppointment("preparing")
        val screen = VideoJobs.openRequestByRouting()

        screen.findViewById<View>(R.id.start_button).performClick()

        val video = AppHost.nextStartedActivity()!!
        assertEquals(VideoActivity::class.java.name, video.component?.className)
        assertEquals(appointment.video!!.sessionId, video.getStringExtra("session"))
        assertEquals(appointment.video!!.doctorToken, video.getStringExtra("video_token"))
        assertEquals("started", appointment.status)
        // Exactly one event is recorded, of type started_appointment.
        assertEquals(listOf("started_appointment"), backend.events.map { it.type })
        // After start, the request screen itself shows its finish controls.
        assertTrue(screen.visible(R.id.finish_container))
    }

    @Test
    fun joiningAStartedConsultationCreatesTheCallAndOpensItsSession() {
        // An already started appointment is joined rather than started, and gets the same session
        // extras.
        val appointment = remoteAppointment("started")
        val screen = VideoJobs.openRequestByRouting()

        screen.findViewById<View>(R.id.join_video_call_button).performClick()

        val video = AppHost.nextStartedActivity()!!
        assertEquals(VideoActivity::class.java.name, video.component?.className)
        assertEquals(appointment.video!!.sessionId, video.getStringExtra("session"))
        assertEquals(appointment.video!!.doctorToken, video.getStringExtra("video_token"))
    }

    @Test
    fun finishOpensTheFinishedScreenWithThePhotoAndTheWayToANote() {
        val appointment = remoteAppointment("started")
        val screen = VideoJobs.openRequestByRouting()

        screen.findViewById<View>(R.id.finish_button).performClick()
        // Finishing asks for confirmation before the status becomes "finished".
        confirmLatestDialog()

        val finished = AppHost.nextStartedActivity()!!
        assertEquals(FinishVideoAppointmentActivity::class.java.name, finished.component?.className)
        assertEquals("finished", appointment.status)
        val finishedScreen = AppHost.start(finished)
        // The description is built from the patient's name.
        assertEquals("Your appointment with Maria Silva has finished.",
            finishedScreen.findViewById<TextView>(R.id.appointment_finished_description).text.toString())
        // The photo set in signedInDoctor arrives later than the text, so the drawable is polled.
        assertTrue(AppHost.waitUntil { finishedScreen.findViewById<ImageView>(R.id.doctor_photo_iv).drawable != null })

        finishedScreen.findViewById<View>(R.id.add_note_button).performClick()
        val notes = AppHost.nextStartedActivity()!!
        assertEquals(EditNotesActivity::class.java.name, notes.component?.className)
        // The extra is deserialized into the domain Appointment, and only its id is compared.
        assertEquals(appointment.id, (notes.getSerializableExtra("appointment") as Appointment).id)
    }

    @Test
    fun aRefusalShowsTheBackendsMessage() {
        val appointment = remoteAppointment("requested")
        val screen = VideoJobs.openRequestByRouting()
        // The status changes on the backend after the screen has shown the request, so the screen
        // still offers accept but the backend refuses it.
        appointment.status = "canceled"

        screen.findViewById<View>(R.id.accept_button).performClick()

        assertTrue(AppHost.waitUntil {
            ShadowToast.getTextOfLatestToast() == "Can't accept an appointment that is canceled"
        })
        // After the refusal, the accept and refuse buttons stay visible.
        assertTrue(screen.visible(R.id.appointment_accept_refuse_container))
    }
}
