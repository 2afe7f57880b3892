/*
 * Covers password recovery from the login screen and setting a new password from a reset link.
 * open discards requested intents until one names the wanted class, then starts it, so other
 * starts queued before it do not matter. The reset test starts the launcher on a reset-link URI,
 * lets it finish and tears it down, then checks that the link's token was stored as the doctor
 * token. In both tests invalid input makes no auth/password call, and a valid submit ends with the
 * backend's toast.
 */
package com.renmenia.knok_doctors.auth

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The password jobs: recovering it by e-mail from the login screen's link, and setting a new one on
 * the reset screen a reset link opens the app on.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordJobsTest {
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

    /** Starts the next activity the app asks for whose class is [activity], passing over others. */
    private fun open(activity: Class<*>): Activity {
        var intent = AppHost.nextStartedActivity()
        // Each intent that does not match is dropped. If none matches, intent ends as null and the
        // assertion below fails.
        while (intent != null && intent.component?.className != activity.name) intent = AppHost.nextStartedActivity()
        assertEquals(activity.name, intent?.component?.className)
        return AppHost.start(intent!!)
    }

    private fun type(screen: Activity, id: Int, text: String) = screen.requireViewById<EditText>(id).setText(text)

    private fun click(screen: Activity, id: Int) = screen.requireViewById<View>(id).performClick()

    private fun toast(): String? {
        // The wait's result is ignored, so a null return means no toast appeared in time.
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun recoverPasswordFromTheLoginScreen() {
        AppHost.start(AppHost.launcherIntent())
        val login = open(LoginActivity::class.java)
        click(login, R.id.recover_password_tv)
        val recover = open(RecoverPasswordActivity::class.java)

        // An address with no dot after the @ sign is refused on the field, and no call is sent.
        type(recover, R.id.email_edit_text, "doctor@example")
        click(recover, R.id.recover_button)
        assertEquals(context.getString(R.string.error_invalid_email),
            recover.requireViewById<EditText>(R.id.email_edit_text).error?.toString())
        assertTrue(backend.calls.none { it.path.contains("auth/password") })

        type(recover, R.id.email_edit_text, "doctor@example.com")
        click(recover, R.id.recover_button)
        assertEquals("Instructions to reset your password were sent to doctor@example.com", toast())

        // The back link finishes the recover screen.
        click(recover, R.id.back_tv)
        assertTrue(recover.isFinishing)
    }

    @Test
    fun aResetLinkOpensTheResetScreenWhichRefusesBadPasswordsAndSetsAGoodOne() {
        val token = backend.issueResetToken(doctor)
        // The issued token rides in the link's token query parameter.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            AppHost.launcherIntent().setData(Uri.parse("https://example.com/reset-password?token=$token"))).setup()
        // Once the launcher has routed and finished, the system stops it, as it would on a device.
        assertTrue(AppHost.waitUntil { launcher.get().isFinishing })
        launcher.pause().stop().destroy()
        val reset = open(ResetPasswordActivity::class.java)
        assertEquals(token, context.getSharedPreferences("knok_doctors_preferences", Context.MODE_PRIVATE)
            .getString(SharedPreferencesManager.DOCTOR_TOKEN, ""))

        // On this screen the new password goes in email_edit_text. "short" in both fields raises
        // the invalid-password error on that field.
        type(reset, R.id.email_edit_text, "short")
        type(reset, R.id.confirm_password_ev, "short")
        click(reset, R.id.set_password_button)
        assertEquals(context.getString(R.string.error_invalid_password),
            reset.requireViewById<EditText>(R.id.email_edit_text).error?.toString())

        // Passwords that differ flag the confirmation field, and still no call is sent.
        type(reset, R.id.confirm_password_ev, "otherpassword")
        type(reset, R.id.email_edit_text, "newpassword")
        click(reset, R.id.set_password_button)
        assertEquals(context.getString(R.string.passwords_dont_match),
            reset.requireViewById<EditText>(R.id.confirm_password_ev).error?.toString())
        assertTrue(backend.calls.none { it.path.contains("auth/password") })

        // Matching passwords change the backend password, show a toast and ask for the login
        // screen.
        type(reset, R.id.confirm_password_ev, "newpassword")
        click(reset, R.id.set_password_button)
        assertEquals("Your password was changed", toast())
        assertEquals(LoginActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
        assertEquals("newpassword", doctor.password)
    }
}
