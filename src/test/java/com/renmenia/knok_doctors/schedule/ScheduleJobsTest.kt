/*
 * Runs the main screen's schedule against a fake backend with a doctor signed in during setUp,
 * before any screen starts. Each test seeds slots or appointments, starts the main screen and
 * polls its views through AppHost.waitUntil, since they fill in only after the backend replies.
 * The first test walks from today's banner and empty state to tomorrow's cards, then into a card's
 * summary and a file upload the backend stores. The others cover the unavailable banner and how
 * many toasts appear once the backend has been shut down. selectTomorrow and dayCell switch the
 * calendar to its week tab and find tomorrow's clickable cell by its text.
 */
package com.renmenia.knok_doctors.schedule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renmenia.knok_doctors.PickedFileProvider
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.startMainScreen
import com.renmenia.knok_doctors.startedActivity
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The schedule job: the availability banner from today's slots, the day's appointments as cards,
 * an empty day, a card's summary with its files and an upload, and failed loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ScheduleJobsTest {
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

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun scheduleShowsTheBannerTheDaysCardsAndASummaryWithFilesAndUpload() {
        // Every time in this test is built in UTC from this one instant.
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        // The slot runs from today's midnight to an hour from now, so it covers the current moment
        // and the available banner shows.
        backend.addSlot(doctor, listOf("on_site"), now.toLocalDate().atStartOfDay().atOffset(ZoneOffset.UTC), now.plusHours(1))
        // Accepted visits tomorrow, hours away whatever the time now: today has none.
        val tomorrow = now.toLocalDate().plusDays(1).atTime(0, 30).atOffset(ZoneOffset.UTC)
        // Tomorrow at 00:30 plus 9 hours is 09:30, the hour expected on the first card; the second
        // appointment falls at 11:30 and has no patient set.
        val ana = backend.addAppointment(doctor, requestType = "scheduled", status = "preparing", startTime = tomorrow.plusHours(9),
            patient = FakeBackend.Patient(name = "Ana Costa"))
        backend.addAppointment(doctor, requestType = "scheduled", status = "preparing", startTime = tomorrow.plusHours(11))
        val activity = startMainScreen()
        val cards = activity.findViewById<RecyclerView>(R.id.appointment_cards_rv)

        // Today, a day without appointments, shows the empty state under the banner.
        assertTrue(AppHost.waitUntil { visible(activity, R.id.doctor_status_available_layout) && visible(activity, R.id.empty_state_text) && !visible(activity, R.id.appointment_cards_rv) })
        // When the available banner shows, the unavailable one is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.doctor_status_layout).visibility)

        // Week view, then tomorrow: the day's appointments as cards.
        selectTomorrow(activity)
        // Waits for both the adapter count and the laid-out children to reach 2; childCount counts
        // only rows that are laid out, which the tall screen in the Config qualifiers allows.
        assertTrue(AppHost.waitUntil { visible(activity, R.id.appointment_cards_rv) && cards.adapter!!.itemCount == 2 && cards.childCount == 2 })
        assertEquals("09:30", cards.getChildAt(0).findViewById<TextView>(R.id.hour_tv).text)
        assertEquals("Ana Costa", cards.getChildAt(0).findViewById<TextView>(R.id.patient_tv).text)

        // The main screen's resume asked for the current appointment and opened no request screen over the schedule.
        assertTrue(backend.calls.any { it.path.endsWith("/current_active") })
        assertNull(shadowOf(activity).nextStartedActivity)
        // Clicking the first card, Ana's, starts the summary; startedActivity picks out that
        // intent by its class.
        cards.getChildAt(0).performClick()
        val summaryIntent = startedActivity(ScheduledAppointmentSummaryActivity::class.java)!!
        val summary = AppHost.start(summaryIntent)
        assertEquals("Ana Costa", summary.findViewById<TextView>(R.id.patient_name).text)
        // Ana has no files yet, so the summary shows its empty text.
        assertTrue(AppHost.waitUntil { visible(summary, R.id.no_files_textView) })

        summary.findViewById<View>(R.id.upload_file_button).performClick()
        // The upload button starts a pick for a result; its intent is handed back below with the
        // chosen file.
        val pick = shadowOf(summary).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // PickedFileProvider gives a uri for a file named cv.pdf with this text as its content.
        shadowOf(summary).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(PickedFileProvider.pick("cv.pdf", "%PDF-1.4 results")))

        val files = summary.findViewById<RecyclerView>(R.id.files_recyclerView)
        // After the upload, the summary's list refreshes to exactly one file.
        assertTrue(AppHost.waitUntil { files.adapter!!.itemCount == 1 && files.childCount == 1 })
        assertEquals("cv.pdf", files.getChildAt(0).findViewById<TextView>(R.id.file_name_textView).text)
        assertEquals(summary.getString(R.string.file_upload_success_message), ShadowToast.getTextOfLatestToast())
        // single() fails if the upload stored no file or more than one; the stored bytes and the
        // pdf content type are then checked.
        val stored = backend.files(ana).single()
        assertEquals("%PDF-1.4 results", String(stored.bytes))
        assertEquals("application/pdf", stored.contentType)
    }

    @Test
    fun withoutASlotNowTheUnavailableBannerLeadsToAvailability() {
        // No slot has been added, so only the unavailable banner should appear.
        val activity = startMainScreen()
        assertTrue(AppHost.waitUntil { visible(activity, R.id.doctor_status_layout) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.doctor_status_available_layout).visibility)

        activity.findViewById<View>(R.id.doctor_status_layout).performClick()
        // The condition holds at once; the call gives the host one pass of waiting before the
        // toolbar title is read.
        AppHost.waitUntil { true }
        assertEquals("Availability", activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertTrue(AppHost.waitUntil { activity.findViewById<View?>(R.id.fragment_holder) != null })
    }

    @Test
    fun withTheBackendGoneEachFailedLoadIsToldOnce() {
        val activity = startMainScreen()
        // Waits for a first new toast, then runs five rounds of waiting with 50 ms sleeps so that
        // any late duplicate can still show, and returns the count since toasts; for example, 3
        // before and 5 after gives 2.
        fun toldAfter(toasts: Int): Int {
            AppHost.waitUntil { ShadowToast.shownToastCount() > toasts }
            repeat(5) { AppHost.waitUntil { true }; Thread.sleep(50) }
            return ShadowToast.shownToastCount() - toasts
        }
        assertTrue(AppHost.waitUntil { visible(activity, R.id.doctor_status_layout) })
        activity.findViewById<View>(R.id.doctor_status_layout).performClick()
        // Waits until the availability screen has asked for slots before the shutdown, so that
        // screen's own load has completed and is not counted.
        assertTrue(AppHost.waitUntil { backend.calls.any { it.path.endsWith("doctors/slots") } })
        backend.shutdown()

        // Back from the availability screen, the banner's and the day's loads each fail once.
        var toasts = ShadowToast.shownToastCount()
        activity.onBackPressed()
        assertEquals(2, toldAfter(toasts))

        // Another day's load fails too.
        toasts = ShadowToast.shownToastCount()
        // Selecting another day makes one more load, so exactly one more toast is expected.
        selectTomorrow(activity)
        assertEquals(1, toldAfter(toasts))
    }

    /** Switches the calendar to the week view and taps tomorrow. */
    private fun selectTomorrow(activity: Activity) {
        val tabs = activity.findViewById<TabLayout>(R.id.schedule_tab_layout)
        // The tab is found by its "Week" text rather than its index; first throws if no tab has
        // that text.
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == "Week" })!!.select()
        dayCell(activity.findViewById(R.id.calendar_view), LocalDate.now().plusDays(1).dayOfMonth.toString()).performClick()
    }

    private fun dayCell(calendar: ViewGroup, day: String): View {
        // A depth-first search for the first TextView whose text equals day and that has a click
        // listener, which skips labels carrying the same number.
        fun find(view: View): View? = when {
            view is TextView && view.text == day && view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // The !! fails the test if no clickable cell matches.
        return find(calendar)!!
    }
}
