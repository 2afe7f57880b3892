/*
 * Runs the launcher against the fake backend and checks which screen it starts next. Without a
 * stored token it must start login and store the remote settings in the remote.featureflags shared
 * preferences, one boolean per key. With a token from signIn it must start the main screen.
 */
package com.renmenia.knok_doctors.launcher

import android.content.Context
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.auth.LoginActivity
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start job: the launcher reads the token and the remote settings, then opens login or the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun withoutATokenTheAppOpensLoginAndStoresTheSettingsAsFlags() {
        // Set to false so the stored value can be told apart from the getBoolean default of true
        // used below.
        backend.settings["appointment_type_video"] = false
        AppHost.start(AppHost.launcherIntent())

        assertEquals(LoginActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        val flags = context.getSharedPreferences("remote.featureflags", Context.MODE_PRIVATE)
        // This key is not set here and the default passed is false, so a true result means the
        // launcher stored the backend's value.
        assertTrue(flags.getBoolean("appointment_type_home", false))
        assertFalse(flags.getBoolean("appointment_type_video", true))
    }

    @Test
    fun withATokenTheAppOpensTheMainScreen() {
        // Stores the doctor's token before the launcher starts, so it routes past login.
        signIn(doctor)
        AppHost.start(AppHost.launcherIntent())

        assertEquals(DoctorMainActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
    }
}
