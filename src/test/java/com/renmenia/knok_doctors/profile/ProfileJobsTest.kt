/*
 * Drives the doctor's profile screen end to end, opened from the main menu, against a fake
 * backend, with the DeviceGeocoder shadow answering zip-code lookups. setUp seeds two languages
 * and one doctor who has only the first of them, registers two zip codes with the geocoder and
 * sets the network country. Each test then opens the profile through openProfile, edits or clicks
 * views, and checks one of three things: the doctor object the backend holds, the latest toast, or
 * the calls the backend recorded. DeviceGeocoder is reset at the start of setUp, before any place
 * is added.
 */
package com.renmenia.knok_doctors.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.backend.FakeBackend
import com.renmenia.knok_doctors.host.AppHost
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The profile job: the doctor's info and languages shown, edited and saved, and the screen's checks. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class ProfileJobsTest {
    /**
     * The Robolectric application, used here for the telephony service and the content resolver.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: FakeBackend
    private lateinit var doctor: FakeBackend.Doctor
    /**
     * Holds English then Português in that order; the doctor starts with only the first, and both
     * tests that check languages rely on that order.
     */
    private lateinit var languages: List<FakeBackend.Language>

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
        DeviceGeocoder.reset()
        languages = listOf(backend.addLanguage("English"), backend.addLanguage("Português"))
        doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example").apply {
            presentation = "General practitioner"
            academicBackground = "Universidade de Lisboa"
            // The qualified this is needed because, inside apply, a bare languages would resolve
            // to the doctor's own property.
            languages = this@ProfileJobsTest.languages.take(1)
        }
        // Maps the doctor's stored coordinates to a zip code; with the geocoder unavailable the
        // zip field stays empty (last test), so the screen fills that field from this entry.
        DeviceGeocoder.addPlace("1100-148", doctor.preferredLat, doctor.preferredLng)
        // The target of the edit test; after saving, the doctor's latitude must equal this place's
        // latitude.
        DeviceGeocoder.addPlace("4000-322", 41.1496, -8.6110)
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("pt")
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theProfileShowsTheDoctorAndSavesTheEdits() {
        val profile = openProfile()

        // Every expected value here comes from setUp, and "10 km" matches the preferredDistance of
        // 10.0 that is still asserted after the save.
        assertEquals("Dr. Example", profile.text(R.id.name_ev))
        assertEquals("General practitioner", profile.text(R.id.resume_ev))
        assertEquals("Universidade de Lisboa", profile.text(R.id.academic_background_ev))
        assertEquals("1100-148", profile.text(R.id.zip_code_ev))
        assertEquals("10 km", profile.text(R.id.range_tv))
        assertEquals("English", profile.text(R.id.languages_textView))

        profile.edit(R.id.name_ev, "Dr. Ana Example")
        profile.edit(R.id.resume_ev, "Family doctor")
        profile.edit(R.id.academic_background_ev, "Universidade do Porto")
        profile.edit(R.id.zip_code_ev, "4000-322")
        // Languages are left untouched before saving, so the saved list must still be only
        // English.
        profile.findViewById<Button>(R.id.save_button).performClick()

        // waitUntil gives false if the toast never appears, so assertTrue turns a timeout into a
        // test failure.
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Profile updated" })
        assertEquals("Dr. Ana Example", doctor.name)
        assertEquals("Family doctor", doctor.presentation)
        assertEquals("Universidade do Porto", doctor.academicBackground)
        // Only the latitude is compared, within 1e-6, against the place registered for "4000-322".
        assertEquals(41.1496, doctor.preferredLat, 1e-6)
        assertEquals(10.0, doctor.preferredDistance, 1e-6)
        assertEquals(listOf("English"), doctor.languages.map { it.name })
    }

    @Test
    fun aChosenPhotoGoesWithTheUpdate() {
        // Both languages are set before the screen opens, so the save has to carry both back.
        doctor.languages = languages
        // The read permission is granted up front; the test does not handle a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        val bytes = byteArrayOf(1, 2, 3, 4)
        // The resolver serves exactly these four bytes for the uri, so doctor.photo can be
        // compared byte for byte.
        shadowOf(context.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(bytes) }
        val profile = openProfile()

        profile.findViewById<View>(R.id.doctor_photo_iv).performClick()
        val chooser = AppHost.nextStartedActivity()!!
        // The started intent is a chooser wrapping a GET_CONTENT intent in EXTRA_INTENT; with the
        // nullable cast, a missing extra fails the equality check instead of throwing.
        assertEquals(Intent.ACTION_GET_CONTENT, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
        // Hands the chosen uri back to the profile as if the picker had returned it.
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(photo))
        profile.findViewById<Button>(R.id.save_button).performClick()

        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Profile updated" })
        assertArrayEquals(bytes, doctor.photo)
        assertEquals(listOf("English", "Português"), doctor.languages.map { it.name })
        assertEquals(10.0, doctor.preferredDistance, 1e-6)
    }

    @Test
    fun theScreenRefusesMissingFieldsAndAZipCodeTheGeocoderCannotFind() {
        val profile = openProfile()
        val save = profile.findViewById<Button>(R.id.save_button)

        // An empty required field disables saving, checked before any click.
        profile.edit(R.id.academic_background_ev, "")
        assertFalse(save.isEnabled)
        profile.edit(R.id.academic_background_ev, "Universidade de Lisboa")
        // A zip code with no geocoder entry, so the save is refused on the screen.
        profile.edit(R.id.zip_code_ev, "9999-999")
        save.performClick()
        assertEquals("The zip code could not be found", ShadowToast.getTextOfLatestToast())
        // The refused save must not reach the backend as any PUT.
        assertTrue(backend.calls.none { it.method == "PUT" })

        // The range row looks the zip code up too, and offers to set the place by hand instead.
        profile.findViewById<View>(R.id.range_to_home_visit_container).performClick()
        // Idles the main looper so that the dialog posted by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The positive button leads to SetLocationRangeActivity without a latitude extra, so no
        // place is preset.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val range = AppHost.nextStartedActivity()!!
        assertEquals(SetLocationRangeActivity::class.java.name, range.component?.className)
        assertFalse(range.hasExtra("latitude"))
    }

    @Test
    fun withTheGeocoderUnavailableTheProfileOpensWithoutTheZipCode() {
        // With the geocoder unavailable, the profile still loads the doctor's name and leaves the
        // zip field empty.
        DeviceGeocoder.unavailable = true
        val profile = openProfile()

        assertEquals("Dr. Example", profile.text(R.id.name_ev))
        assertEquals("", profile.text(R.id.zip_code_ev))
    }

    /**
     * Waits until the name field is filled, which signals that the doctor's data has arrived; the
     * wait result is ignored because each test asserts afterwards.
     */
    private fun openProfile(): Activity = openFromMainMenu(doctor, R.id.my_info).also { profile ->
        AppHost.waitUntil { profile.text(R.id.name_ev).isNotEmpty() }
    }

    private fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun Activity.edit(id: Int, text: String) = findViewById<EditText>(id).setText(text)
}
