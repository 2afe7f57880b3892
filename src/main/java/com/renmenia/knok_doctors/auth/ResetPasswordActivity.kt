/*
 * Lets the user choose a new password, validating it locally before calling
 * ResetPasswordViewModel.resetPassword. A password needs at least eight characters and must equal
 * the confirmation field; each failed check sets inline errors and blocks the request. The view
 * model's state LiveData toggles between the progress bar and the content group, shows its message
 * as a toast, and on success also opens LoginActivity. Injection runs before super.onCreate, and
 * the view model is taken from ViewModelProviders before its state is observed.
 */
package com.renmenia.knok_doctors.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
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
import dagger.android.AndroidInjection
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity(), ProgressView {
    private val mBackView by bindView<TextView>(R.id.back_tv)
    private val mPasswordEditText by bindView<EditText>(R.id.email_edit_text)
    private val mConfirmPasswordEditText by bindView<EditText>(R.id.confirm_password_ev)
    private val mSetPasswordButton by bindView<Button>(R.id.set_password_button)
    private val mProgressContainer by bindView<ProgressBar>(R.id.progress_container)
    private val mContentContainer by bindView<Group>(R.id.content_container)

    @Inject
    lateinit var viewModel: ResetPasswordViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ResetPasswordViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate so the injected view model factory exists before it is used
        // below.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = (ContextCompat.getColor(applicationContext, R.color.white_background))

        setContentView(R.layout.activity_reset_password)

        mSetPasswordButton.setOnClickListener { attemptResetPassword() }
        mBackView.setOnClickListener { finish() }

        // The instance from the activity's ViewModel store replaces the injected one, so it
        // survives rotation and keeps its current state.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
        observeViewStates()
    }

    /**
     * Attempts to set a new password.
     * If there are form errors, the errors will be presented
     * and no actual recover request will be sent.
     */
    private fun attemptResetPassword() {
        val password = mPasswordEditText.text.toString()
        val confirmPassword = mConfirmPasswordEditText.text.toString()

        // Both checks run even when the first fails, so every problem is marked at once before the
        // method returns.
        var cancel = false

        // Check for a valid password.
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            mPasswordEditText.error = getString(R.string.error_invalid_password)
            cancel = true
        }

        // Compare two passwords
        if (password != confirmPassword) {
            // Overwrites any length error set above: with "short" and "shorter", the first field
            // shows only the mismatch message.
            mPasswordEditText.error = getString(R.string.passwords_dont_match)
            mConfirmPasswordEditText.error = getString(R.string.passwords_dont_match)
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt to create a new password.
            return
        }
        viewModel.resetPassword(password)
    }

    override fun onResume() {
        super.onResume()
        analytics.triggerViewPageEvent(Constants.PageNames.SET_PASSWORD.pageName)
    }

    private fun observeViewStates() {
        viewModel.state.observe(this, androidx.lifecycle.Observer {
            when (it) {
                is ResetPasswordViewModel.ResetPasswordViewState.SuccessState -> {
                    hideProgress()
                    showMessage(it.message)
                    // Login is started on top of this screen; this activity is not finished here,
                    // so pressing back returns to it.
                    startActivity(Intent(this, LoginActivity::class.java))
                }
                is ResetPasswordViewModel.ResetPasswordViewState.LoadingState -> showProgress()
                is ResetPasswordViewModel.ResetPasswordViewState.ErrorState -> {
                    hideProgress()
                    showMessage(it.message)
                }
            }
        })
    }

    private fun isPasswordValid(password: String): Boolean {
        // Counts characters only: "abcdefg" (7) fails and "abcdefgh" (8) passes; no character-type
        // rules apply.
        return password.length >= 8
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

    override fun showProgress() {
        // Hides the content group during a request so the form stays out of view until a success
        // or error state restores it.
        mProgressContainer.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }
}
