/*
 * Exercises the home-visit request screen, opened the way the main screen opens it: openRequest
 * starts DoctorMainActivity, takes the intent it asks for and starts that. setUp grants fine
 * location and registers a created LocationUpdatesService's binder for bind requests, so the
 * screen binds to a real service instance. confirm checks that the latest AlertDialog asks the
 * expected string resource and then presses its positive button. Tests set backend statuses
 * directly to stand for changes made outside the screen, and read them back from the fake backend
 * after each action.
 */
package com.renmenia.knok_doctors.appointment_notification

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.signIn
import com.renmenia.knok_doctors.custom.LocationUpdatesService
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors.notes.EditNotesActivity
import com.renmenia.knok_doctors_domain.models.Appointment
import java.time.OffsetDateTime
import org.junit.After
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
 * The home-visit jobs, from the request screen the main screen's resume routing opens: accept,
 * decline, start, finish (then the finished screen), panic, and the doctor's location sent while the
 * screen is open.
 */
@RunWith(RobolectricTestRunner::class)
class HomeVisitJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        doctor.photo = byteArrayOf(1)
        signIn(doctor)
        // The doctor has let the app use the device's location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The system creates the bound location service and hands its binder to the screen.
        val serviceIntent = Intent(context, LocationUpdatesService::class.java)
        val locationService = Robolectric.buildService(LocationUpdatesService::class.java, serviceIntent).create().get()
        // Every bindService for this component receives the binder that this instance's onBind
        // returned.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            serviceIntent.component, locationService.onBind(serviceIntent))
    }

    @After
    fun tearDown() = backend.shutdown()

    /** Opens the main screen, whose resume routing opens the active appointment's request screen. */
    private fun openRequest(): HomeAppointmentNotificationActivity {
        AppHost.start(Intent(context, DoctorMainActivity::class.java))
        val intent = AppHost.nextStartedActivity()!!
        // The assertion fails here if the backend holds no appointment that routes to the home
        // request screen.
        assertEquals(HomeAppointmentNotificationActivity::class.java.name, intent.component?.className)
        return AppHost.start(intent) as HomeAppointmentNotificationActivity
    }

    private fun map(activity: HomeAppointmentNotificationActivity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync { map = it }
        AppHost.waitUntil { map != null }
        return map!!
    }

    private fun text(activity: HomeAppointmentNotificationActivity, id: Int) =
        activity.findViewById<TextView>(id)!!.text.toString()

    private fun shown(activity: HomeAppointmentNotificationActivity, id: Int) =
        activity.findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun click(activity: HomeAppointmentNotificationActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
    }

    /** Confirms the latest dialog, after checking it asks [question]. */
    private fun confirm(question: Int) {
        // Only the most recent dialog is checked, so confirm has to follow directly the click that
        // opens its dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(question), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aRequestShowsTheVisitAndAcceptingItShowsTheStartContainer() {
        val appointment = backend.addAppointment(doctor)
        val activity = openRequest()

        assertEquals("Maria Silva", text(activity, R.id.patient_name))
        assertEquals("On demand", text(activity, R.id.when_text))
        assertEquals("Fever", text(activity, R.id.symptoms_text))
        // The address and its complement come from the appointment the backend created, joined on
        // two lines.
        assertEquals("Rua Augusta 10, Lisboa\n2nd floor", text(activity, R.id.address_textview))
        val map = map(activity)
        // The camera is centred on the appointment's coordinates to within 1e-6, and scrolling is
        // turned off.
        assertEquals(appointment.lat, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(appointment.lng, map.cameraPosition.target.longitude, 1e-6)
        assertFalse(map.uiSettings.isScrollGesturesEnabled)
        assertTrue(shown(activity, R.id.appointment_accept_refuse_container))

        // Accepting moves the backend status to preparing and swaps the accept and refuse buttons
        // for the start container.
        click(activity, R.id.accept_button)
        AppHost.waitUntil { shown(activity, R.id.start_button_container) }
        assertEquals("preparing", appointment.status)
        assertFalse(shown(activity, R.id.appointment_accept_refuse_container))
    }

    @Test
    fun decliningAfterConfirmingGoesBackToTheMainScreen() {
        val appointment = backend.addAppointment(doctor)
        val activity = openRequest()

        click(activity, R.id.decline_button)
        // Declining takes effect only after the confirmation dialog. The screen then asks for the
        // main screen and shows a toast.
        confirm(R.string.decline_appointment_confirmation)

        assertEquals(DoctorMainActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertEquals("declined", appointment.status)
        assertEquals("Appointment declined", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMoveTheStatusNoLongerAllowsShowsTheBackendsMessage() {
        val appointment = backend.addAppointment(doctor)
        val activity = openRequest()
        // The status changes after the screen has opened, so the screen still offers accept. The
        // backend refuses the move, its message is shown as a toast, and the buttons stay.
        appointment.status = "canceled"

        click(activity, R.id.accept_button)

        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Can't accept an appointment that is canceled" })
        assertTrue(shown(activity, R.id.appointment_accept_refuse_container))
    }

    @Test
    fun theContainersFollowTheRequestTypeAndStatus() {
        // A scheduled appointment in preparing shows both the start and preparing containers.
        val scheduled = backend.addAppointment(doctor, requestType = "scheduled", status = "preparing")
        var activity = openRequest()
        assertTrue(shown(activity, R.id.start_button_container))
        assertTrue(shown(activity, R.id.preparing_container))

        // Once the first appointment is finished, a started on-demand one becomes the active
        // appointment, and its screen shows finish without start.
        scheduled.status = "finished"
        backend.addAppointment(doctor, status = "started")
        activity = openRequest()
        assertTrue(shown(activity, R.id.finish_container))
        assertFalse(shown(activity, R.id.start_button_container))
    }

    @Test
    fun startingAheadOfTimeAsksFirstAndFinishingOpensTheFinishedScreen() {
        // A start time two hours ahead makes the start button ask the earlier-start question. Note
        // 99 is attached so the notes screen can later be checked for its content.
        val appointment = backend.addAppointment(doctor, status = "preparing",
            startTime = OffsetDateTime.now().plusHours(2))
        appointment.note = FakeBackend.Note(99, "Bring the blood tests")
        val activity = openRequest()

        click(activity, R.id.start_button)
        confirm(R.string.start_appointment_earlier_confirmation)
        AppHost.waitUntil { shown(activity, R.id.finish_container) }
        assertEquals("started", appointment.status)

        click(activity, R.id.finish_button)
        // Confirming finish sets the status to finished and asks for the finished screen, which
        // the test then starts itself from that intent.
        confirm(R.string.finish_confirmation)
        val finished = AppHost.nextStartedActivity()!!
        assertEquals(FinishHomeAppointmentActivity::class.java.name, finished.component?.className)
        assertEquals("finished", appointment.status)
        assertEquals("Appointment finished", ShadowToast.getTextOfLatestToast())

        val finishedScreen = AppHost.start(finished)
        assertEquals("Your appointment with Maria Silva has finished.",
            finishedScreen.findViewById<TextView>(R.id.appointment_finished_description)!!.text.toString())
        // The finished screen fetches the doctor's photo from the same path the main screen uses.
        assertTrue(AppHost.waitUntil { backend.calls.any { it.path == "/photos/${doctor.id}.jpg" } })
        finishedScreen.findViewById<View>(R.id.add_note_button)!!.performClick()
        // The notes screen opens from the finished screen with the from_finished_appointment flag
        // and a serialized Appointment that carries the note's content.
        val notes = shadowOf(finishedScreen).nextStartedActivity
        assertEquals(EditNotesActivity::class.java.name, notes.component?.className)
        assertTrue(notes.getBooleanExtra("from_finished_appointment", false))
        assertEquals("Bring the blood tests", (notes.getSerializableExtra("appointment") as Appointment).noteContent)
        finishedScreen.findViewById<View>(R.id.go_to_home_screen_button)!!.performClick()
        // Going home from the finished screen starts the launcher.
        assertEquals(LauncherActivity::class.java.name, shadowOf(finishedScreen).nextStartedActivity?.component?.className)
    }

    @Test
    fun panicAfterConfirmingSendsTheAppointmentsCoordinates() {
        val appointment = backend.addAppointment(doctor, status = "started")
        val activity = openRequest()

        click(activity, R.id.panic_button)
        // Panic needs its own confirmation. Afterwards a dialog showing panic_text appears, and
        // exactly one panic is recorded.
        confirm(R.string.panic_confirmation)

        val panicText = context.getString(R.string.panic_text)
        assertTrue(AppHost.waitUntil {
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text == panicText
        })
        val panic = backend.panics.single()
        assertEquals(appointment.id, panic.appointmentId)
        // The panic carries the appointment's coordinates, checked to within 1e-4.
        assertEquals(appointment.lat, panic.lat!!, 1e-4)
        assertEquals(appointment.lng, panic.lng!!, 1e-4)
    }

    @Test
    fun theDoctorsPositionsAreSentWhileTheVisitScreenIsOpen() {
        backend.addAppointment(doctor, status = "started")
        openRequest()

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A GPS fix is simulated at 38.75, -9.15 with the current time. The last location the
        // backend stores for the doctor must match it.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 38.75
            longitude = -9.15
            time = System.currentTimeMillis()
        })

        assertTrue(AppHost.waitUntil { backend.locations(doctor).isNotEmpty() })
        assertEquals(38.75, backend.locations(doctor).last().lat, 1e-6)
        assertEquals(-9.15, backend.locations(doctor).last().lng, 1e-6)
    }
}
