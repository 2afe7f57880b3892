// The Android host's part of running the app here, under Robolectric (a device's launcher and
// system do it elsewhere): the backend replacement on this machine with DynamicUrls pointed at it,
// Picasso's content provider (Robolectric creates none of the manifest's providers), the launch
// through the manifest's launcher intent, waiting for the app's background work, and a picture of
// the screen.
package com.renmenia.knok_doctors.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.renmenia.knok_doctors.backend.FakeBackend
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object AppHost {

    fun startBackend(): FakeBackend {
        val backend = FakeBackend()
        DynamicUrls.testBaseUrl = backend.baseUrl
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.renmenia.knok_doctors.com.squareup.picasso")
        return backend
    }

    fun launcherIntent(): Intent {
        val application = RuntimeEnvironment.getApplication()
        return application.packageManager.getLaunchIntentForPackage(application.packageName)!!
    }

    /** Starts the activity that [intent] names, as the system would, and brings it to the screen. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Lets the app's background and main-thread work run until [done] holds, for at most 10 s. */
    fun waitUntil(done: () -> Boolean): Boolean {
        repeat(200) {
            // The main looper runs only when idled here, unlike on a device; each round moves its
            // clock 50 ms and sleeps 50 ms, so 200 rounds cover 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Waits for the next activity the app starts and returns its intent. */
    fun nextStartedActivity(): Intent? {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent
    }

    /** Lays the screen out at 1080x1920 and writes it as a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File) {
        val view: View = activity.window.decorView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
