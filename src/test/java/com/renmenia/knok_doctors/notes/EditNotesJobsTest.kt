/*
 * Drives the edit-notes screen against a fake backend holding a finished visit with a note. Each
 * test hands the screen a domain Appointment under the appointment extra, and its note must
 * prefill the field before save replaces the text and clicks save. Opened from the finished-visit
 * screen, the save restarts the launcher and toasts Notes saved. Opened directly, the screen
 * finishes with RESULT_OK and the new text in a notes extra. For an appointment id the backend
 * lacks, the backend's message is toasted and the stored note stays.
 */
package com.renmenia.knok_doctors.notes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.Patient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The edit-notes job: opened from the finished-visit screen (or by another screen for a result), the
 * note is prefilled, edited and saved to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class EditNotesJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor
    private lateinit var visit: FakeBackend.Appointment

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        signIn(doctor)
        visit = backend.addAppointment(doctor, status = "finished")
        // The backend's note has the same id and text that the domain appointment below carries,
        // so the prefill and the stored note agree.
        visit.note = FakeBackend.Note(99, "Bring the blood tests")
    }

    @After
    fun tearDown() = backend.shutdown()

    /** The finished visit as the screens hand it on under "appointment". */
    private fun appointment(id: Int = visit.id) = Appointment(id, doctor.id, false, "on_site", 30.0,
        patient = Patient(1, "maria@example.com", "Maria Silva", null, null, null, null),
        noteContent = "Bring the blood tests", noteId = 99)

    private fun save(activity: Activity, notes: String) {
        val field = activity.findViewById<EditText>(R.id.notes_et)!!
        // Checking the prefill here means every test also proves the note came through the intent.
        assertEquals("Bring the blood tests", field.text.toString())
        field.setText(notes)
        activity.findViewById<TextView>(R.id.save_notes_button)!!.performClick()
    }

    @Test
    fun fromTheFinishedScreenTheNotesAreSavedThenTheAppStartsAgain() {
        val finished = AppHost.start(Intent(context, FinishHomeAppointmentActivity::class.java)
            .putExtra("appointment", appointment()))
        finished.findViewById<TextView>(R.id.add_note_button)!!.performClick()
        // The add-note click only records an intent on the finished screen; it is launched here.
        val notes = AppHost.start(shadowOf(finished).nextStartedActivity)

        save(notes, "Blood pressure normal")

        // From this path, a successful save restarts at the launcher instead of returning a
        // result.
        assertEquals(LauncherActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertEquals("Blood pressure normal", visit.note?.content)
        assertEquals("Notes saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fromAnotherScreenTheSavedNotesAreHandedBack() {
        val notes = AppHost.start(Intent(context, EditNotesActivity::class.java).putExtra("appointment", appointment()))

        save(notes, "Follow up in a week")

        // The save is asynchronous, so finishing is the sign it completed; only then are the
        // result code and the notes extra set.
        assertTrue(AppHost.waitUntil { notes.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(notes).resultCode)
        assertEquals("Follow up in a week", shadowOf(notes).resultIntent.getStringExtra("notes"))
        assertEquals("Follow up in a week", visit.note?.content)
    }

    @Test
    fun aRefusedSaveShowsTheBackendsMessage() {
        // 4242 matches no seeded appointment, so the backend refuses the save.
        val notes = AppHost.start(Intent(context, EditNotesActivity::class.java).putExtra("appointment", appointment(4242)))

        save(notes, "Follow up in a week")

        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Appointment not found" })
        // The refused save leaves the backend's note unchanged.
        assertEquals("Bring the blood tests", visit.note?.content)
    }
}
