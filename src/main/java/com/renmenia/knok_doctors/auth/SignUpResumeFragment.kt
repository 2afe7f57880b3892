/*
 * Collects the specialty, OM number and resume text on the third sign-up page, and shows the
 * languages enabled in the default shared preferences. Tapping the languages row opens
 * LanguagesSettingsActivity. Each time the page resumes, it rebuilds the comma-separated list from
 * the preferences, so choices made there show up on return. One TextWatcher on the three EditTexts
 * and the languages TextView reports through enableResumeButtonListener whether all four are
 * non-empty. onCreateView must initialise mSharedPreferences before onResume reads it.
 */
package com.renmenia.knok_doctors.auth

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.profile.LanguagesSettingsActivity

class SignUpResumeFragment : Fragment() {
    interface enableResumeButtonListener {
        fun enableResumeButton(enabled: Boolean)
    }

    private lateinit var mCallback: enableResumeButtonListener
    private lateinit var mLanguagesLayout : LinearLayout
    private lateinit var mLanguagesTextView: TextView
    private lateinit var mSharedPreferences: SharedPreferences
    /**
     * Holds the joined language names last shown, such as "English, French".
     */
    private lateinit var mLanguagesString: String

    /**
     * Shared by all four views. Setting the languages text from code in onResume also triggers it
     * and re-checks the form.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            mCallback.enableResumeButton(isFormValid())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host activity does not implement the listener.
        mCallback = activity as enableResumeButtonListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.fragment_sign_up_resume, container, false)
        mLanguagesLayout = view!!.findViewById(R.id.languages_layout)
        mLanguagesTextView = view.findViewById(R.id.languages_signup_tv)

        mLanguagesLayout.setOnClickListener {
                val intent = Intent(context, LanguagesSettingsActivity::class.java)
                // Request code 1 is never read back. The language list is refreshed in onResume
                // instead.
                startActivityForResult(intent, 1)
        }

        // Looks up views in the activity's layout, so the activity must contain my_toolbar and
        // toolbar_title. The page name goes into the custom title view.
        requireActivity().findViewById<Toolbar>(R.id.my_toolbar).title = null

        requireActivity().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.doctors_resume)

        setupSharedPreferences()

        return view
    }

    private fun setupSharedPreferences() {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<EditText>(R.id.specialty_ev).addTextChangedListener(textWatcher)

        requireView().findViewById<EditText>(R.id.om_number_ev).addTextChangedListener(textWatcher)

        requireView().findViewById<EditText>(R.id.resume_ev).addTextChangedListener(textWatcher)

        // The languages are set from code, not typed. Watching this TextView lets the assignment
        // at the end of onResume update the button state.
        requireView().findViewById<TextView>(R.id.languages_signup_tv).addTextChangedListener(textWatcher)

        // Collect the languages that are switched on in the preferences
        val checkedLanguages = ArrayList<String>()
        val languages = resources.getStringArray(R.array.languages_list)
        // Each entry in languages_list is also its preference key. A key that was never saved
        // reads as false.
        for (language in languages) {
            if (mSharedPreferences.getBoolean(language, false)) {
                checkedLanguages.add(language)
            } else {
                checkedLanguages.remove(language)
            }
        }

        // The order follows languages_list. For example, checking English and Spanish gives
        // "English, Spanish". With none checked the string is empty, which keeps the form invalid.
        mLanguagesString = TextUtils.join(", ", checkedLanguages)
        mLanguagesTextView.text = mLanguagesString
    }

    /**
     * A single space in any field counts as filled. The languages text is empty only when no
     * language is checked.
     */
    private fun isFormValid(): Boolean {
        return requireView().findViewById<EditText>(R.id.specialty_ev).text.isNotEmpty()
                && requireView().findViewById<EditText>(R.id.om_number_ev).text.isNotEmpty()
                && requireView().findViewById<EditText>(R.id.resume_ev).text.isNotEmpty()
                && requireView().findViewById<TextView>(R.id.languages_signup_tv).text.isNotEmpty()
    }
}
