/*
 * Checks the login screen reached by starting the launcher with no signed-in doctor. setUp starts
 * the launcher, then starts whatever activity it requests and uses it as the login screen. signIn
 * fills and submits the form, error reads a field's error text, and token reads the stored doctor
 * token with "" as the default. The tests check what the screen starts, what it stores and which
 * calls reach the fake backend.
 */
package com.renmenia.knok_doctors.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sign-in job: the doctor opens the app without a session and signs in on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor
    private lateinit var login: Activity

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        AppHost.start(AppHost.launcherIntent())
        // The first activity the launcher requests is taken as the login screen.
        login = AppHost.start(AppHost.nextStartedActivity()!!)
    }

    @After
    fun tearDown() = backend.shutdown()

    private fun signIn(email: String, password: String) {
        login.requireViewById<EditText>(R.id.email_ev).setText(email)
        login.requireViewById<EditText>(R.id.password_ev).setText(password)
        login.requireViewById<View>(R.id.login_button).performClick()
    }

    private fun error(id: Int) = login.requireViewById<EditText>(id).error?.toString()

    private fun token() = context.getSharedPreferences("knok_doctors_preferences", Context.MODE_PRIVATE)
        .getString(SharedPreferencesManager.DOCTOR_TOKEN, "")

    @Test
    fun goodCredentialsStoreTheTokenAndOpenTheMainScreenWithTheTaskCleared() {
        signIn("doctor@example.com", "password1")

        val main = AppHost.nextStartedActivity()!!
        assertEquals(DoctorMainActivity::class.java.name, main.component?.className)
        // The flags must equal exactly CLEAR_TASK together with NEW_TASK, with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, main.flags)
        // The stored token is the one the backend issued for this doctor.
        assertEquals(doctor.token, token())
    }

    @Test
    fun theFormsChecksShowFieldErrorsAndSendNothing() {
        // Three bad submissions in turn: an empty email is required, an email with no @ sign is
        // invalid, and a too-short password with a valid email clears the email error and flags
        // the password.
        signIn("", "password1")
        assertEquals(context.getString(R.string.error_field_required), error(R.id.email_ev))

        signIn("doctor.example.com", "password1")
        assertEquals(context.getString(R.string.error_invalid_email), error(R.id.email_ev))

        signIn("doctor@example.com", "short")
        assertNull(error(R.id.email_ev))
        assertEquals(context.getString(R.string.error_invalid_password), error(R.id.password_ev))

        // None of the three submissions shows progress or calls sign_in.
        assertEquals(View.GONE, login.requireViewById<View>(R.id.login_progress).visibility)
        assertTrue(backend.calls.none { it.path.contains("sign_in") })
    }

    @Test
    fun refusedCredentialsShowTheBackendsMessage() {
        // Refused credentials show the backend's message as a toast, start nothing, and leave the
        // token at its "" default.
        signIn("doctor@example.com", "wrongpassword")

        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("", token())
    }
}
