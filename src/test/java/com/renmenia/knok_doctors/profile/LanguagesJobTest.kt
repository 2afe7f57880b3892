/*
 * Seeds two languages and a doctor who speaks only the first, then opens the profile from the main
 * menu. It follows the languages row into LanguagesSettingsActivity, whose fragment must show one
 * CheckBoxPreference per language, checked for the doctor's. Ticking the second language and
 * pressing back finishes the settings screen. The profile must then show both languages even
 * though the result handed back is RESULT_CANCELED with no data.
 */
package com.renmenia.knok_doctors.profile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceFragmentCompat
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The languages job: one checkbox per language from the profile, the choice shown back on it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class LanguagesJobTest {
    private lateinit var backend: FakeBackend

    @Before
    fun setUp() {
        backend = AppHost.startBackend()
    }

    @After
    fun tearDown() = backend.shutdown()

    @Test
    fun theChosenLanguagesAreKeptAndShownOnTheProfile() {
        val english = backend.addLanguage("English")
        backend.addLanguage("Português")
        val doctor = backend.addDoctor("doctor@example.com", "password1", "Dr. Example").apply { languages = listOf(english) }
        val profile = openFromMainMenu(doctor, R.id.my_info)
        val shown = profile.findViewById<TextView>(R.id.languages_textView)
        // Waits for the profile to load and show the doctor's language before the row is tapped.
        AppHost.waitUntil { shown.text.isNotEmpty() }

        profile.findViewById<View>(R.id.languages_layout).performClick()
        // The tap only records the intent. It is kept so the profile can later receive a result
        // for this same request.
        val request = AppHost.nextStartedActivity()!!
        val settings = AppHost.start(request) as LanguagesSettingsActivity
        val fragment = settings.supportFragmentManager
            .findFragmentById(R.id.languages_preference_fragment) as PreferenceFragmentCompat
        // Each preference is cast, so an entry that is not a checkbox fails the test here.
        val boxes = (0 until fragment.preferenceScreen.preferenceCount).map { fragment.preferenceScreen.getPreference(it) as CheckBoxPreference }
        assertEquals(listOf("English" to true, "Português" to false), boxes.map { it.title.toString() to it.isChecked })

        // Position 1 is the second language; its row must be bound before it can be clicked.
        AppHost.waitUntil { fragment.listView.findViewHolderForAdapterPosition(1) != null }
        fragment.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(boxes[1].isChecked)
        settings.findViewById<View>(R.id.back_button_iv).performClick()
        assertTrue(settings.isFinishing)

        // Delivers what the back button gives: a cancel with no data. The profile must still
        // refresh the shown languages.
        shadowOf(profile).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertEquals("English, Português", shown.text.toString())
    }
}
