/*
 * Shows a screen where the user enters an email to request a password recovery, checks the address
 * locally with EmailValidator, and hands valid input to RecoverPasswordViewModel. The view model's
 * state LiveData drives the screen: a loading state swaps the content group for the progress bar,
 * while success and error states restore the content and show the message as a toast. Injection
 * must run before super.onCreate, and the observer is attached only after the view model has been
 * fetched from ViewModelProviders.
 */
package com.renmenia.knok_doctors.auth

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors.utils.EmailValidator
import dagger.android.AndroidInjection
import javax.inject.Inject

class RecoverPasswordActivity : BaseActivity(), ProgressView {
    private val mBackTextView by bindView<TextView>(R.id.back_tv)
    private val mEmailEditText by bindView<EditText>(R.id.email_edit_text)
    private val mRecoverButton by bindView<Button>(R.id.recover_button)
    private val mProgress by bindView<ProgressBar>(R.id.progress_container)
    private val mContentContainer by bindView<Group>(R.id.content_container)

    @Inject
    lateinit var viewModel: RecoverPasswordViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RecoverPasswordViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are already set when the rest of
        // onCreate uses them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        // The window status bar colour setter exists only from API 21, so older devices keep the
        // theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = (ContextCompat.getColor(applicationContext, R.color.white_background))

        setContentView(R.layout.activity_recover_password)

        mRecoverButton.setOnClickListener { attemptRecoverPassword() }
        mBackTextView.setOnClickListener { finish() }

        // Replaces the directly injected instance with the one held in the activity's ViewModel
        // store, so a rotation reuses the same view model and any request it has in flight.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecoverPasswordViewModel::class.java)
        observeViewStates()
    }

    /**
     * Attempts to recover the password for the entered email.
     * If there are form errors, the errors will be presented
     * and no actual reset request will be sent.
     */
    private fun attemptRecoverPassword() {
        val email = mEmailEditText.text.toString()
        // An invalid address only sets an inline error on the field; no request is sent and the
        // observed state does not change.
        if (EmailValidator.isValidEmail(email)) {
            viewModel.recoverPassword(email)
        } else {
            mEmailEditText.error = getString(R.string.error_invalid_email)
        }
    }

    private fun observeViewStates() {
        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // it is started and the observer is removed on destroy.
        viewModel.state.observe(this, androidx.lifecycle.Observer {
            when (it) {
                is RecoverPasswordViewModel.RecoverPasswordViewState.SuccessState -> {
                    hideProgress()
                    showMessage(it.message)
                }
                is RecoverPasswordViewModel.RecoverPasswordViewState.LoadingState -> showProgress()
                is RecoverPasswordViewModel.RecoverPasswordViewState.ErrorState -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        analytics.triggerViewPageEvent(Constants.PageNames.RECOVER_PASSWORD.pageName)
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

    override fun showProgress() {
        // Hides the whole content group while loading, so the form is out of view until a success
        // or error state brings it back.
        mProgress.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgress.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }
}
