// The README's start command (mvn -B test -Dtest=AppStart): runs the app as the Android host would,
// under Robolectric, against the backend replacement with one doctor, and shows where it lands.
package com.renmenia.knok_doctors.host

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val backend = AppHost.startBackend()
        backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        AppHost.start(AppHost.launcherIntent())
        val landed = AppHost.nextStartedActivity() ?: error("the app opened no screen")
        val screen = AppHost.start(landed)
        val picture = File("target/start-screen.png")
        AppHost.screenshot(screen, picture)
        println("The app landed on ${screen.javaClass.simpleName}; picture: ${picture.absolutePath}")
        backend.shutdown()
    }
}
