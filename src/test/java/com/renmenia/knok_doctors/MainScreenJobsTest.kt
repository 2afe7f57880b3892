/*
 * Drives the signed-in doctor's main screen under Robolectric against a fake backend, and checks
 * what it shows, which screens it starts and what it sends. Each test gets the backend and
 * signed-in doctor built in setUp. Anything a test adds to the backend, such as a photo,
 * appointments or queued ids, is added before startMainScreen so the screen finds it when it
 * opens. Started screens are read back one at a time through AppHost.nextStartedActivity, so
 * assertions about them follow the order the screen starts them.
 */
package com.renmenia.knok_doctors

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.makeramen.roundedimageview.RoundedDrawable
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.renmenia.knok_doctors.appointment_notification.HomeAppointmentNotificationActivity
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsActivity
import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity
import com.renmenia.knok_doctors.auth.LoginActivity
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.profile.ProfileActivity
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_data.di.AnalyticsModule
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main screen jobs: the doctor's header, device registration, bottom navigation and menu; the
 * routing on resume to an active appointment or to the queued scheduled ones; and log out.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Replaced in every setUp and shut down in tearDown, so devices, calls and appointments from
     * one test never reach the next.
     */
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        // Signing in here lets every test open the main screen as this doctor.
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        signIn(doctor)
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun mainScreenShowsTheDoctorRegistersTheDeviceAndNavigates() {
        // A 12 by 7 PNG, so the header check can recognise the photo by its decoded width of 12.
        // The PNG format ignores the quality argument of 100.
        doctor.photo = ByteArrayOutputStream().also {
            Bitmap.createBitmap(12, 7, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val activity = startMainScreen()
        val photo = activity.findViewById<ImageView>(R.id.profile_picture)

        // The name, the photo and the device registration are all awaited in one poll, so the
        // assertion fails only if one of them never appears.
        assertTrue(AppHost.waitUntil {
            activity.findViewById<TextView>(R.id.doctor_name).text == "Dr. Example" &&
                (photo.drawable as? RoundedDrawable)?.sourceBitmap?.width == 12 && backend.devices(doctor).isNotEmpty()
        })
        // The photo must have been requested at the .jpg path named after the doctor's id, even
        // though the stored bytes are a PNG.
        assertTrue(backend.calls.any { it.path == "/photos/${doctor.id}.jpg" })
        // The registered token must equal the one the Firebase instance id reports. The earlier
        // wait for a device covers the task having a result.
        val token = FirebaseInstanceId.getInstance().instanceId.result!!.token
        // single() also fails if the device was registered more than once.
        assertEquals("android", backend.devices(doctor).single().platform)
        assertEquals(token, backend.devices(doctor).single().token)

        val title = activity.findViewById<TextView>(R.id.toolbar_title)
        val plus = activity.findViewById<ImageButton>(R.id.plus_button)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals("Schedule", title.text)
        // Selecting a tab changes the toolbar title. The plus button is hidden on History and
        // shown on Availability.
        bottomNav.selectedItemId = R.id.historyFragment
        AppHost.waitUntil { true }
        assertEquals("History", title.text)
        assertEquals(View.GONE, plus.visibility)
        bottomNav.selectedItemId = R.id.availabilityFragment
        AppHost.waitUntil { true }
        assertEquals("Availability", title.text)
        assertEquals(View.VISIBLE, plus.visibility)

        // Each menu item's target is read from the started-activity queue straight after its
        // click, so a missing or extra start shifts every later check.
        activity.findViewById<View>(R.id.menu_button).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu).visibility)
        activity.findViewById<View>(R.id.my_info).performClick()
        assertEquals(ProfileActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        activity.findViewById<View>(R.id.about).performClick()
        assertEquals(AboutActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        // The close button hides the menu again.
        activity.findViewById<View>(R.id.close_button).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.menu).visibility)
    }

    @Test
    fun onResumeAnActiveAppointmentOpensItsRequestScreenElseTheQueuedOnesOpenTheList() {
        // An on_site appointment in the requested status sends the resume to the home request
        // screen. FLAG_ACTIVITY_CLEAR_TASK must be set so the existing task is cleared.
        val home = backend.addAppointment(doctor, serviceType = "on_site", status = "requested")
        startMainScreen()
        val homeIntent = AppHost.nextStartedActivity()!!
        assertEquals(HomeAppointmentNotificationActivity::class.java.name, homeIntent.component?.className)
        assertTrue(homeIntent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // The first appointment is finished before the remote, started one is added, so that the
        // second start has only one active appointment to route by, and it opens the video screen.
        home.status = "finished"
        val video = backend.addAppointment(doctor, serviceType = "remote", status = "started")
        startMainScreen()
        assertEquals(VideoAppointmentNotificationActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)

        // With no active appointment left, the queued ids decide the route. Ids 41 and 42 are
        // queued and the list screen receives them in the order they were saved.
        video.status = "finished"
        // The ids are queued through the use case held by a messaging service instance that
        // Robolectric has created.
        val messaging = Robolectric.buildService(KnokFirebaseMessagingService::class.java).create().get()
        messaging.saveAppointmentNotificationUseCase.execute(41)
        messaging.saveAppointmentNotificationUseCase.execute(42)
        startMainScreen()
        val listIntent = AppHost.nextStartedActivity()!!
        assertEquals(MultipleNotificationsActivity::class.java.name, listIntent.component?.className)
        assertEquals(listOf(41, 42), listIntent.getIntegerArrayListExtra(context.getString(R.string.appointments_ids_key)))
    }

    @Test
    fun logOutResetsAnalyticsDeletesTheTokenAndTheNextStartLandsOnLogin() {
        val activity = startMainScreen()
        val mixpanel = MixpanelAPI.getInstance(context, AnalyticsModule.MIXPANEL_TOKEN)
        // The main screen's analytics identity must reach knok-0 before logout, so the later
        // inequality shows that logout changed it.
        AppHost.waitUntil { mixpanel.distinctId == "knok-0" }
        assertEquals("knok-0", mixpanel.distinctId)

        activity.findViewById<View>(R.id.menu_button).performClick()
        // The menu is opened first, as in the menu checks of the first test, and then logout is
        // clicked.
        activity.findViewById<View>(R.id.logout_button).performClick()

        val login = AppHost.nextStartedActivity()!!
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNotEquals("knok-0", mixpanel.distinctId)
        // contains() is false only if the token key was removed from the preferences file, not
        // merely set to an empty value.
        assertFalse(context.getSharedPreferences("knok_doctors_preferences", Context.MODE_PRIVATE)
            .contains(SharedPreferencesManager.DOCTOR_TOKEN))
        // A fresh launcher start also lands on login, which shows that no session is left after
        // logout.
        AppHost.start(AppHost.launcherIntent())
        assertEquals(LoginActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
    }
}
