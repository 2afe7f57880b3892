/*
 * Decides where the app goes on launch. It first asks the Play in-app update service whether an
 * update is available and forces an immediate update if so; otherwise it asks LauncherViewModel
 * for the start data. The view model's success state carries the saved token, and setAppStart
 * opens the login screen when that token is empty or the main screen when it is not, once the
 * Firebase dynamic link lookup completes. A reset-password dynamic link also stores the link's
 * token and opens the reset screen. The update result returns through onActivityResult under
 * REQUEST_UPDATE, and only RESULT_OK goes on to load start data.
 */
package com.renmenia.knok_doctors.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.auth.LoginActivity
import com.renmenia.knok_doctors.auth.ResetPasswordActivity
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import javax.inject.Inject

/**
 * Request code that ties the update flow started in handleUpdate to its result in
 * onActivityResult.
 */
private const val REQUEST_UPDATE = 420

class LauncherActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LauncherViewModel>

    @Inject
    lateinit var viewModel: LauncherViewModel

    @Inject
    lateinit var prefs: SharedPreferencesManager

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // This must run before observeViewStates and checkForAppUpdates, because both use this
        // instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LauncherViewModel::class.java)

        observeViewStates()

        checkForAppUpdates()
    }

    private fun observeViewStates() {
        viewModel.state.observe(this, Observer {
            when (it) {
                // Nothing is shown while loading.
                LauncherViewModel.LauncherViewState.LoadingState -> {
                }
                is LauncherViewModel.LauncherViewState.ErrorState -> showError(it.message)
                is LauncherViewModel.LauncherViewState.SuccessState -> setAppStart(it.token)
            }
        })
    }

    private fun setAppStart(token: String) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnCompleteListener(this) {
                // Routing to login or the main screen waits for the dynamic link lookup, so this
                // activity is still there when the reset screen below opens over that screen.
                if (token.isNullOrEmpty()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, DoctorMainActivity::class.java))
                    finish()
                }
            }
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let { data ->
                    val link = data.link
                    // The first path segment decides the link type. For example, a link whose path
                    // starts with reset-password and whose query has token=abc saves abc as the
                    // auth token, then opens the reset screen.
                    val isResetPasswordType = link.pathSegments.isNotEmpty() &&
                            link?.pathSegments?.get(0)?.contains("reset-password") ?: false
                    if (isResetPasswordType) {
                        val token = link.getQueryParameter("token")
                        prefs.saveAuthToken(token!!)
                        startActivity(Intent(this, ResetPasswordActivity::class.java))
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_UPDATE) {
            when (resultCode) {
                // Only a completed update continues to the start data; a cancel or failure shows a
                // toast and leaves the user on this screen.
                RESULT_OK -> viewModel.getDataForAppStart()
                Activity.RESULT_CANCELED -> showError("Canceled")
                RESULT_IN_APP_UPDATE_FAILED -> showError("Update failed")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkForAppUpdates() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            handleUpdate(appUpdateManager, appUpdateInfo)
        }

        // If the update info cannot be fetched, launch continues anyway after the reason is shown.
        appUpdateInfoTask.addOnFailureListener { exception ->
            Toast.makeText(this, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            viewModel.getDataForAppStart()
        }
    }


    private fun handleUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        // Any other availability value, including an update already in progress, goes straight to
        // loading the start data.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                REQUEST_UPDATE
            )
        } else {
            viewModel.getDataForAppStart()
        }
    }

    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
