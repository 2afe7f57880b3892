package com.renmenia.knok_doctors.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.utils.Constants

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * Activity to allow the doctor to log in.
 */
class LoginActivity : BaseActivity(), LoginContract.View {

    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LoginViewModel>

    private val mLoginButton: Button by bindView(R.id.login_button)
    private val mEmailView: EditText by bindView(R.id.email_ev)
    private val mPasswordView: EditText by bindView(R.id.password_ev)
    private val mRecoverPasswordView: TextView by bindView(R.id.recover_password_tv)
    private val mProgress: ProgressBar by bindView(R.id.login_progress)
    private val mForm: Group by bindView(R.id.login_form)

    /** @inheritDoc **/
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate so the injected fields are set before
        // anything in the base class uses them.
        AndroidInjection.inject(this)
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // The status bar colour can only be set through the window from API 21 on, so older
        // devices keep the theme default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor =
                ContextCompat.getColor(applicationContext, R.color.white_background)
        }

        mRecoverPasswordView.setOnClickListener {
            startActivity(Intent(this, RecoverPasswordActivity::class.java))
        }

        // A soft-keyboard action may arrive with a null event; only a hardware Enter key moves
        // focus to the password.
        mEmailView.setOnEditorActionListener { _, _, event ->
            event?.let {
                if (it.keyCode == KeyEvent.KEYCODE_ENTER) {
                    mPasswordView.requestFocus()
                }
            }

            // Returning false leaves the event unconsumed, so the default editor action still runs
            // after focus moves.
            false
        }

        mLoginButton.setOnClickListener { attemptLogin() }
        // This replaces the injected instance with the one owned by the provider, so the same view
        // model and its state survive rotation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

        observeViewStates()
    }

    /** @inheritDoc **/
    override fun onResume() {
        super.onResume()
        analytics.triggerViewPageEvent(Constants.PageNames.LOGIN.pageName)
    }

    private fun observeViewStates() {
        // A null state, or any other implementation of the interface, matches no branch and is
        // ignored.
        viewModel.state.observe(this, Observer { state: LoginViewModel.LoginViewState? ->
            when (state) {
                is LoginViewModel.LoginViewState.LoadingState -> showProgress()
                is LoginViewModel.LoginViewState.SuccessState -> {
                    hideProgress()
                    finishLogin()
                }
                is LoginViewModel.LoginViewState.ErrorState -> {
                    hideProgress()
                    showMessage(state.message)
                }
            }
        })
    }

    /**
     * Method used to proceed with the email and password combination inserted by the user.
     * - It checks if they are valid, if they are then it will proceed to log in the user (doctor)
     * - If not then it will display an error message on the corresponding field asking the user to
     *   insert them again properly.
     */
    private fun attemptLogin() {
        // Reset errors.
        mEmailView.error = null
        mPasswordView.error = null

        // Store values at the time of the login attempt.
        val email = mEmailView.text.toString()
        val password = mPasswordView.text.toString()

        var cancel = false
        var focusView: View? = null

        // Check for a valid password.
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            // The password is empty or does not meet the requirements
            mPasswordView.error = getString(R.string.error_invalid_password)
            focusView = mPasswordView
            cancel = true
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mEmailView.error = getString(R.string.error_field_required)
            focusView = mEmailView
            cancel = true
        } else if (!isEmailValid(email)) {
            mEmailView.error = getString(R.string.error_invalid_email)
            focusView = mEmailView
            cancel = true
        }

        // The password is checked before the email, so when both fail the email field is focused,
        // being the first field of the form.
        if (cancel) {
            // There was an error; don't attempt login and focus the first form field with an error.
            focusView!!.requestFocus()
        } else {
            // Start the login process by calling the view model LOGIN method
            viewModel.login(email, password)
        }
    }

    /**
     * @return true if the email is valid
     */
    private fun isEmailValid(email: String): Boolean {
        // Only checks for an "@"; "a@" passes and the server decides the rest.
        return email.contains("@")
    }

    /**
     * This method will validate that the password is valid.
     * @return true if the password is at least 8 characters long
     */
    private fun isPasswordValid(password: String): Boolean {
        // For example, "abcdefg" (7 characters) is rejected and "abcdefgh" (8) passes.
        return password.length >= 8
    }

    /** @inheritDoc **/
    override fun showMessage(message: String) {
        displayToast(message)
    }

    /** @inheritDoc **/
    override fun showProgress() {
        // The form and the spinner are never shown together.
        mProgress.visibility = View.VISIBLE
        mForm.visibility = View.GONE
    }

    /** @inheritDoc **/
    override fun hideProgress() {
        mProgress.visibility = View.GONE
        mForm.visibility = View.VISIBLE
    }

    /** @inheritDoc **/
    override fun finishLogin() {
        val intent = Intent(this, DoctorMainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes this screen from the back stack, so Back from the main
        // screen does not return to login.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
