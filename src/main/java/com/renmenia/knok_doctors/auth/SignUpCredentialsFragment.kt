/*
 * Collects first name, last name, email and password on the first sign-up page and tells the
 * hosting activity whether all four are filled in. The host must implement
 * EnableCredentialsButtonListener, and onAttach stores it before any edit can reach the shared
 * TextWatcher. onResume links each field's Enter key to the next field, ending at the next button.
 * It also attaches one watcher to all four fields, so any edit re-runs isFormValid and sends the
 * result through the callback.
 */
package com.renmenia.knok_doctors.auth

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.renmenia.knok_doctors.R

class SignUpCredentialsFragment : Fragment() {

    /**
     * One instance serves all four fields. After any change it checks the whole form again rather
     * than only the edited field.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            mCallback.enableCredentialsButton(isFormValid())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    interface EnableCredentialsButtonListener {
        fun enableCredentialsButton(enabled: Boolean)
    }

    /**
     * Assigned in onAttach. A watcher firing before then would throw, because the property is
     * lateinit.
     */
    private lateinit var mCallback: EnableCredentialsButtonListener

    override fun onAttach(context: Context) {
        mCallback = if (context is EnableCredentialsButtonListener) {
            context
        } else {
            // A host without the listener fails when the fragment attaches, not on the first
            // keystroke.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_up_credentials, container, false)
    }

    override fun onResume() {
        // Focus moves only on a real ENTER key event. Soft-keyboard actions that arrive with a
        // null event are ignored here. Returning false leaves the action unconsumed, so default
        // handling still runs.
        requireView().findViewById<EditText>(R.id.first_name_ev).setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                requireView().findViewById<EditText>(R.id.last_name_ev).requestFocus()
            }
            false
        }

        requireView().findViewById<EditText>(R.id.last_name_ev).setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                requireView().findViewById<EditText>(R.id.email_signup_ev).requestFocus()
            }
            false
        }

        requireView().findViewById<EditText>(R.id.email_signup_ev).setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                requireView().findViewById<EditText>(R.id.password_signup_ev).requestFocus()
            }
            false
        }

        requireView().findViewById<EditText>(R.id.password_signup_ev).setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                requireView().findViewById<Button>(R.id.sign_up_credentials_next_button).requestFocus()
            }
            false
        }

        // The view is guaranteed to exist by onResume, so requireView cannot throw here.
        requireView().findViewById<EditText>(R.id.first_name_ev).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(R.id.last_name_ev).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(R.id.email_signup_ev).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(R.id.password_signup_ev).addTextChangedListener(textWatcher)
        super.onResume()
    }

    /**
     * isNotEmpty accepts any character, even a space. For example, "a", "b", "c", "d" enables the
     * button, and clearing any one field disables it again.
     */
    private fun isFormValid(): Boolean {
        return requireView().findViewById<EditText>(R.id.first_name_ev).text.isNotEmpty()
                && requireView().findViewById<EditText>(R.id.last_name_ev).text.isNotEmpty()
                && requireView().findViewById<EditText>(R.id.email_signup_ev).text.isNotEmpty()
                && requireView().findViewById<EditText>(R.id.password_signup_ev).text.isNotEmpty()
    }
}
