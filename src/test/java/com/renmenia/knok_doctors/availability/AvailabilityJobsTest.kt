/*
 * Drives the availability tab against a fake backend that is started fresh for each test. Each
 * test seeds a doctor and slots, signs in, opens the main screen and switches the bottom
 * navigation to availability. It then checks both the slot rows on screen and what the backend
 * holds. The first test adds a slot through the form, first tripping the missing-type check and
 * then the end-before-start check, and deletes the seeded slot through its confirm dialog. The
 * second test turns off the doctor's own create-slots flag and expects the controls hidden and a
 * direct view-model call refused before any request.
 */
package com.renmenia.knok_doctors.availability

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.startMainScreen
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The availability job: the chosen day's slots; behind the create-slots flag, adding a slot (types,
 * start and end time, refused without a type or with the end before the start) and deleting one.
 */
@RunWith(RobolectricTestRunner::class)
class AvailabilityJobsTest {
    private lateinit var backend: FakeBackend
    /**
     * Today's UTC date at 08:00, so a seeded slot from today to today.plusHours(2) runs 08:00 to
     * 10:00 on the current day. JUnit builds a new instance for each test, so this is computed per
     * test.
     */
    private val today = OffsetDateTime.now(ZoneOffset.UTC).toLocalDate().atTime(8, 0).atOffset(ZoneOffset.UTC)

    @Before
    fun setUp() {
        // A new backend for each test; tearDown shuts it down, so seeded doctors and slots never
        // carry over between tests.
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = backend.shutdown()

    /**
     * Signs in before the main screen starts, then waits for the header to show the doctor's name
     * before switching tabs. The tab switch therefore happens only after the main screen's first
     * load.
     */
    private fun openAvailability(doctor: FakeBackend.Doctor): Activity {
        signIn(doctor)
        val activity = startMainScreen()
        AppHost.waitUntil { activity.findViewById<TextView>(R.id.doctor_name).text == doctor.name }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.availabilityFragment
        return activity
    }

    /**
     * The first waits call this with ?. because the container may not exist until the availability
     * tab's view is inflated.
     */
    private fun slotRows(activity: Activity) = activity.findViewById<ViewGroup>(R.id.slot_container_linear_layout)

    /**
     * The click must open a TimePickerDialog, or the cast fails. The hour is set with 0 minutes
     * and confirmed, so 15 gives 15:00 in the field.
     */
    private fun pickTime(activity: Activity, field: Int, hour: Int) {
        activity.findViewById<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun withTheFlagOnTheDoctorAddsAndDeletesSlots() {
        val doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        // Seeded with both types, so the row must show both the home symbol and the video symbol.
        backend.addSlot(doctor, listOf("on_site", "remote"), today, today.plusHours(2))
        val activity = openAvailability(doctor)

        assertTrue(AppHost.waitUntil { slotRows(activity)?.childCount == 1 })
        val row = slotRows(activity).getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.home_symbol_iv).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.video_symbol_iv).visibility)

        activity.findViewById<View>(R.id.plus_button).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.slot_form_container_linear_layout).visibility)
        pickTime(activity, R.id.schedule_start_time_et, 15)
        // An end of 14:00 before a start of 15:00 sets up the second refusal, which can only show
        // once a type is chosen.
        pickTime(activity, R.id.schedule_end_time_et, 14)
        // No type is chosen yet, so the missing-parameters check fires first, even though the
        // times are also wrong.
        activity.findViewById<View>(R.id.add_worktime_button).performClick()
        assertEquals(activity.getString(R.string.error_missing_parameters), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.home_visit_radio).performClick()
        activity.findViewById<View>(R.id.add_worktime_button).performClick()
        // With a type chosen, the remaining fault is the time order, and it gets its own message.
        assertEquals(activity.getString(R.string.error_start_and_end_time), ShadowToast.getTextOfLatestToast())
        // Neither refused attempt reached the backend: only the seeded slot exists.
        assertEquals(1, backend.slots(doctor).size)

        // 17:00 after the kept 15:00 start makes the form valid.
        pickTime(activity, R.id.schedule_end_time_et, 17)
        activity.findViewById<View>(R.id.add_worktime_button).performClick()
        assertTrue(AppHost.waitUntil { slotRows(activity).childCount == 2 })
        // The new slot is last in the backend's list. Only the home-visit radio was chosen, so its
        // types are just on_site.
        val created = backend.slots(doctor).last()
        assertEquals(listOf("on_site"), created.types)
        assertEquals(15, created.startTime.hour)
        assertEquals(17, created.endTime.hour)

        // Row 0 is the seeded 08:00 slot. Its delete button opens a dialog, and only the confirm
        // button there removes the slot.
        slotRows(activity).getChildAt(0).findViewById<View>(R.id.cancel_image_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(AppHost.waitUntil { slotRows(activity).childCount == 1 })
        // Checked by id: the created slot is the one left.
        assertEquals(listOf(created.id), backend.slots(doctor).map { it.id })
    }

    @Test
    fun withTheDoctorsFlagOffTheControlsStayHiddenAndTheRepositoryRefusesCreation() {
        // The remote settings say yes; the doctor's own flag, fetched after them, says no.
        backend.settings["create_slot_feature"] = true
        // createSlotsFeature = false is the doctor's own flag, which must win over the remote
        // create_slot_feature set to true above.
        val doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example", createSlotsFeature = false)
        backend.addSlot(doctor, listOf("on_site"), today, today.plusHours(2))
        signIn(doctor)
        // Running the launcher first makes it fetch and store the remote settings before the main
        // screen opens.
        AppHost.start(AppHost.launcherIntent())
        // The start has stored the settings once it routes.
        assertEquals(DoctorMainActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        val activity = openAvailability(doctor)

        assertTrue(AppHost.waitUntil { slotRows(activity)?.childCount == 1 })
        // With the flag off, the add button, the select hint and each row's delete button are
        // GONE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.plus_button).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tap_to_select_availability).visibility)
        assertEquals(View.GONE, slotRows(activity).getChildAt(0).findViewById<View>(R.id.cancel_image_button).visibility)

        // Reaches past the hidden controls to the view model. The nav host's current fragment
        // holds the SetAvailabilityFragment in its own fragment_holder.
        val availability = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
        val setAvailability = availability.childFragmentManager.findFragmentById(R.id.fragment_holder) as SetAvailabilityFragment
        // Times go in as OffsetDateTime.toString ISO strings: 08:00 plus 5 and plus 6 hours gives
        // 13:00 to 14:00 today.
        setAvailability.viewModel.createSlot(arrayListOf("on_site"), today.plusHours(5).toString(), today.plusHours(6).toString())
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "You don't have the permission to do this action" })
        // The backend's call log shows no POST to doctors/slots, so the refusal happens in the app
        // before any request is sent.
        assertFalse(backend.calls.any { it.method == "POST" && it.path.endsWith("doctors/slots") })
        assertEquals(1, backend.slots(doctor).size)
    }
}
