/*
 * Checks the history tab and the past-appointment summary against a fake backend. Three visits are
 * seeded, and a file is uploaded to one of them over real HTTP before the screen opens. The tab
 * must list only today's two visits: the finished 00:15 one first, then the declined 00:45 one.
 * Tapping the first card must start the summary, showing the patient, the video label and the
 * uploaded file. Finally the declined visit turns canceled in the backend, and a pause and resume
 * of the main activity must reload the day. The tall screen qualifier lets the RecyclerView lay
 * out both cards, since childCount counts only laid-out rows.
 */
package com.renmenia.knok_doctors.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.startedActivity
import java.time.OffsetDateTime
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The history job: the chosen day's past appointments as cards, a card's summary with its files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HistoryJobsTest {
    private lateinit var backend: FakeBackend

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun historyShowsTheDaysPastAppointmentsAndASummaryWithItsFiles() {
        val doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        signIn(doctor)
        // 00:15 UTC today. The visit 30 minutes later, at 00:45, stays on the same day, while
        // minusDays(1) lands on yesterday, outside the shown day.
        val today = OffsetDateTime.now(ZoneOffset.UTC).toLocalDate().atTime(0, 15).atOffset(ZoneOffset.UTC)
        val past = backend.addAppointment(doctor, serviceType = "remote", status = "finished", startTime = today,
            patient = FakeBackend.Patient(name = "Rui Lopes"))
        // The upload happens before any screen opens, so the summary's file list already has the
        // file on its first load.
        shareFile(doctor, past, "x-ray.png")
        val declined = backend.addAppointment(doctor, status = "declined", startTime = today.plusMinutes(30))
        backend.addAppointment(doctor, status = "finished", startTime = today.minusDays(1))
        // Started directly with setup(), bypassing the launcher. The controller is kept for the
        // pause and resume at the end.
        val main = Robolectric.buildActivity(DoctorMainActivity::class.java).setup()
        val activity = main.get()

        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.historyFragment
        val cards = { activity.findViewById<RecyclerView>(R.id.appointment_cards_rv) }
        // Three conditions must hold together: the empty-list view is inflated, the adapter holds
        // exactly two items, and both are laid out. Yesterday's finished visit must not be
        // counted.
        assertTrue(AppHost.waitUntil { activity.findViewById<View?>(R.id.emptyList) != null && cards().adapter!!.itemCount == 2 && cards().childCount == 2 })
        assertEquals("Rui Lopes", cards().getChildAt(0).findViewById<TextView>(R.id.patient_tv).text)
        // The declined visit's card shows its status text in the notes field.
        assertEquals("Declined", cards().getChildAt(1).findViewById<TextView>(R.id.notes_tv).text)

        cards().getChildAt(0).performClick()
        // The card click only records a started intent; AppHost.start launches it so the summary
        // can be inspected.
        val summary = AppHost.start(startedActivity(PastAppointmentSummaryActivity::class.java)!!)
        assertEquals("Rui Lopes", summary.findViewById<TextView>(R.id.patient_name).text)
        // The visit was seeded with serviceType remote, which must show as the video-consultation
        // label.
        assertEquals(summary.getString(R.string.summary_type_video_consultation),
            summary.findViewById<TextView>(R.id.appointment_type_text).text)
        val files = summary.findViewById<RecyclerView>(R.id.files_recyclerView)
        // The file list loads asynchronously, so the test waits for its single row.
        assertTrue(AppHost.waitUntil { files.childCount == 1 })
        assertEquals("x-ray.png", files.getChildAt(0).findViewById<TextView>(R.id.file_name_textView).text)
        assertEquals(View.GONE, summary.findViewById<View>(R.id.no_files_textView).visibility)

        // Back on the history, the day reloads: the visit canceled meanwhile shows so on its card.
        declined.status = "canceled"
        // Pausing and resuming the controller triggers the reload. Index 1 is still the same
        // visit, now labelled Canceled.
        main.pause().resume()
        assertTrue(AppHost.waitUntil { cards().getChildAt(1).findViewById<TextView>(R.id.notes_tv).text == "Canceled" })
    }

    /** A file shared on the appointment during the consultation, as the backend then holds it. */
    private fun shareFile(doctor: FakeBackend.Doctor, appointment: FakeBackend.Appointment, name: String) {
        // A multipart form with one part, named asset, holding three bytes typed image/png. Only
        // the part's file name is checked later.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("asset", name, RequestBody.create(MediaType.parse("image/png"), byteArrayOf(1, 2, 3)))
            .build()
        // A synchronous PUT to the upload path, with the doctor's token as Authorization. The
        // response is closed to free the connection, and its status is not checked.
        OkHttpClient().newCall(Request.Builder().url("${backend.baseUrl}doctors/appointments/${appointment.id}/upload")
            .header("Authorization", doctor.token).put(body).build()).execute().close()
    }
}
