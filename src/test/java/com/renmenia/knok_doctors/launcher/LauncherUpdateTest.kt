/*
 * Exercises the launcher's in-app update path, using Play Core's fake update manager alongside the
 * fake backend. With an update available, the launcher must show the immediate flow. Its result is
 * then delivered by hand, and only RESULT_OK lets start-up continue to login. A cancel or a
 * failure shows a toast, starts nothing and never requests the application settings. A third test
 * makes the settings endpoint fail and expects the HTTP error text as a toast, again with nothing
 * started. tearDown resets the update factory so the next test starts without an update.
 */
package com.renmenia.knok_doctors.launcher

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.renmenia.knok_doctors.auth.LoginActivity
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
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

/**
 * The start job's update check and its settings error: an available update runs the immediate flow,
 * whose result decides whether start-up goes on; a failing settings fetch shows its message.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherUpdateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() {
        AppUpdateManagerFactory.reset()
        backend.shutdown()
    }

    private fun launchWithUpdate(): Activity {
        // The update is offered before the launcher starts, so its first check already finds one.
        AppUpdateManagerFactory.fake(context).setUpdateAvailable(2)
        val launcher = AppHost.start(AppHost.launcherIntent())
        // The flow must be showing before a result is delivered; otherwise the result would arrive
        // without an update in progress.
        assertTrue(AppHost.waitUntil { AppUpdateManagerFactory.fake(context).isImmediateFlowVisible })
        return launcher
    }

    /** Play Core's fake starts no activity for the flow, so its result is handed to onActivityResult. */
    @Suppress("DEPRECATION")
    private fun deliverUpdateResult(launcher: Activity, resultCode: Int) =
        shadowOf(launcher).callOnActivityResult(420, resultCode, null)

    @Test
    fun anAcceptedUpdateGoesOnToStartUp() {
        val launcher = launchWithUpdate()
        // No token is stored in this test, so once the update is accepted, start-up goes on to
        // login.
        deliverUpdateResult(launcher, Activity.RESULT_OK)

        assertEquals(LoginActivity::class.java.name, AppHost.nextStartedActivity()?.component?.className)
    }

    @Test
    fun aCancelledOrFailedUpdateShowsItsMessageAndDoesNotStartUp() {
        val launcher = launchWithUpdate()
        deliverUpdateResult(launcher, Activity.RESULT_CANCELED)
        // The same launcher receives both results in turn: a cancel toasts Canceled, then the
        // failure code toasts Update failed.
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast())

        deliverUpdateResult(launcher, RESULT_IN_APP_UPDATE_FAILED)
        assertEquals("Update failed", ShadowToast.getTextOfLatestToast())
        // Neither result started an activity or reached application_settings, so start-up halted
        // before its settings fetch.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(backend.calls.none { it.path.endsWith("application_settings") })
    }

    @Test
    fun aSettingsErrorShowsItsMessageAndDoesNotStartUp() {
        // Makes the backend fail the settings request.
        backend.settingsDown = true
        AppHost.start(AppHost.launcherIntent())

        // Waits for any toast, then requires the failed call's HTTP status line as its text.
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("HTTP 503 Server Error", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
