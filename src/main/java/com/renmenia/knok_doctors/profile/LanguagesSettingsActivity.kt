/*
 * Shows the languages passed to the activity as a list of checkboxes, one per language. The
 * activity reads the list from the "languages" intent extra in onCreate and keeps it in its
 * languages field. The nested fragment gets that list by casting its host activity to this class,
 * so it only works inside this activity. Each checkbox saves its checked state in private shared
 * preferences named after the app package, keyed by the language id.
 */
package com.renmenia.knok_doctors.profile

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceFragmentCompat

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors_domain.models.Language
import com.myhousedoctor.doctors.R

class LanguagesSettingsActivity : BaseActivity() {


    private val mToolbar: Toolbar by bindView(R.id.my_toolbar)
    private val mToolbarTitle: TextView by bindView(R.id.toolbar_title)
    private var languages = listOf<Language>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is assigned before setContentView, so the list is already in place when the
        // fragment reads it from the activity.
        languages = intent?.extras?.get("languages") as List<Language>

        setContentView(com.renmenia.knok_doctors.R.layout.fragment_language_settings)
        setSupportActionBar(findViewById(R.id.my_toolbar))
        // The title shows in mToolbarTitle, so the toolbar's own title is cleared to keep it from
        // showing twice.
        mToolbar.title = null
        mToolbarTitle.text = getString(com.renmenia.knok_doctors.R.string.languages)
    }

    class LanguagesPreferenceFragment : PreferenceFragmentCompat() {

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The back button is looked up in the activity's view hierarchy, not the fragment's;
            // clicking it finishes the whole activity.
            val view = activity?.findViewById<ImageView>(R.id.back_button_iv)
            view?.setOnClickListener {
                activity?.finish()
            }
        }

        override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
        ) {
            val activity = activity as LanguagesSettingsActivity
            val languages = activity.languages
            // Checkbox states go to the package-named preferences file, so a language's checked
            // state is kept between visits under its id; two languages with the same id would
            // share one stored value.
            preferenceManager.sharedPreferencesName = context?.applicationInfo?.packageName
            preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE
            val screen = preferenceManager.createPreferenceScreen(activity)
            // Each element here is a Language, despite the loop variable's name; an empty list
            // gives an empty screen.
            for (index in languages) {
                val preference = CheckBoxPreference(activity)
                preference.key = index.id
                preference.title = index.name
                screen.addPreference(preference)
            }
            preferenceScreen = screen
        }
    }

}
