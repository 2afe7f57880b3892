/*
 * Checks the home-visit range screen opened from the profile by reading back the map it receives
 * through SupportMapFragment. The assertions compare the map's camera target, its single circle
 * and the km label. The first test registers the doctor's preferred point in DeviceGeocoder, so
 * the map centres there; the seek bar then drives the label and the radius, and Done hands the
 * range back to the profile. The second test enters a postal code that no place matches. It checks
 * the fallback centre without location access, and the device fix once access is granted.
 */
package com.renmenia.knok_doctors.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The location range job: the map centred, the seek bar's kilometres drawn as the circle, the range handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class LocationRangeJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        // DeviceGeocoder's places are static, so they are cleared before this test adds its own.
        DeviceGeocoder.reset()
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example")
        // Stored as 1100-148, this place matches any lookup with 1100148 as one of its words,
        // since the shadow drops hyphens before comparing.
        DeviceGeocoder.addPlace("1100-148", doctor.preferredLat, doctor.preferredLng)
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theChosenRangeIsDrawnAroundTheZipCodeAndHandedBackToTheProfile() {
        val profile = openProfile()
        profile.findViewById<View>(R.id.range_to_home_visit_container).performClick()
        val request = AppHost.nextStartedActivity()!!
        val range = AppHost.start(request)
        val map = mapOf(range)
        val seekBar = range.findViewById<SeekBar>(R.id.km_seekbar)
        val km = range.findViewById<TextView>(R.id.km_tv)

        assertEquals(doctor.preferredLat to doctor.preferredLng, map.cameraPosition.target.let { it.latitude to it.longitude })
        // At open the label reads 10 km, and the circle radius, in metres, is 10000.
        assertEquals("10 km" to 10000.0, km.text.toString() to map.circles.single().radius)
        seekBar.progress = 2
        // Progress 2 shows 4 km, while progress 15 below shows 15 km, so the label is not the raw
        // progress at the low end. In each case the radius is the label's km times 1000.
        assertEquals("4 km" to 4000.0, km.text.toString() to map.circles.single().radius)
        seekBar.progress = 15
        assertEquals("15 km" to 15000.0, km.text.toString() to map.circles.single().radius)

        range.findViewById<View>(R.id.done_tv).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(range).resultCode)
        // The range's result intent is passed to the profile by hand, and the profile then shows
        // 15 km.
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, shadowOf(range).resultIntent)
        assertEquals("15 km", profile.findViewById<TextView>(R.id.range_tv).text.toString())
    }

    @Test
    fun withoutAPlaceTheMapCentresOnTheDeviceOrElseTheDefaultUntilLocationIsGranted() {
        // Grants fine location and feeds a GPS fix at 41.1496, -8.6110 to the shadow
        // LocationManager.
        fun locate() {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.1496; longitude = -8.6110 })
        }
        // Two runs: the first without location, the second with access granted up front. Each run
        // returns the centre the circle first settled on.
        val centres = listOf(false, true).map { located ->
            if (located) locate()
            val profile = openProfile()
            // No place is registered under 9999-999, so the postal-code lookup finds nothing.
            profile.findViewById<TextView>(R.id.zip_code_ev).text = "9999-999"
            profile.findViewById<View>(R.id.range_to_home_visit_container).performClick()
            // Idles the main looper so the dialog raised by the tap is showing before its positive
            // button is pressed.
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val range = AppHost.start(AppHost.nextStartedActivity()!!)
            val map = mapOf(range)
            // Waits until the circle sits on the camera target, meaning the map has settled on its
            // centre.
            AppHost.waitUntil { map.circles.single().center == map.cameraPosition.target }
            val centre = map.circles.single().center.let { it.latitude to it.longitude }
            if (!located) {
                // The first run asked for location access; once granted, the map moves to the device.
                locate()
                // Hands the screen a granted result under the request code it last asked with.
                range.onRequestPermissionsResult(shadowOf(range).lastRequestedPermission.requestCode,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
                assertTrue(AppHost.waitUntil { map.circles.single().center.latitude == 41.1496 })
            }
            centre
        }

        // Without access, the centre is a fixed fallback point; with access granted first, it is
        // the simulated fix.
        assertEquals(listOf(-33.8523341 to 151.2106085, 41.1496 to -8.6110), centres)
    }

    private fun openProfile(): Activity = openFromMainMenu(doctor, R.id.my_info).also { profile ->
        AppHost.waitUntil { profile.findViewById<TextView>(R.id.range_tv).text.isNotEmpty() }
    }

    /** The map the screen was handed, once it has been handed it. */
    private fun mapOf(range: Activity): GoogleMap {
        // getMapAsync may call back later, so the map is captured in a local variable. The wait
        // also requires a circle, so callers always get a map with the range already drawn.
        var map: GoogleMap? = null
        val fragment = (range as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.map)
        (fragment as SupportMapFragment).getMapAsync { map = it }
        AppHost.waitUntil { map != null && map!!.circles.isNotEmpty() }
        return map!!
    }
}
