/*
 * Main screen for a signed-in doctor. It links a bottom navigation bar to a navigation host, shows
 * the doctor's name and photo in a header, and offers a slide-up menu. In onCreate it builds the
 * view model, requests the doctor, wires navigation and the menu, starts observing state, and then
 * registers the device's messaging token. Each onResume asks again for the active appointment.
 * Every state the view model emits either toggles the progress view, opens a notification screen
 * in a fresh task, fills the header, or shows a toast.
 */
package com.renmenia.knok_doctors

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmenia.knok_doctors.DoctorMainViewModel.DoctorMainViewState.DoctorInfoSuccess
import com.renmenia.knok_doctors.DoctorMainViewModel.DoctorMainViewState.ErrorState
import com.renmenia.knok_doctors.DoctorMainViewModel.DoctorMainViewState.LoadingState
import com.renmenia.knok_doctors.DoctorMainViewModel.DoctorMainViewState.ShowHomeNotification
import com.renmenia.knok_doctors.DoctorMainViewModel.DoctorMainViewState.ShowMultipleNotifications
import com.renmenia.knok_doctors.DoctorMainViewModel.DoctorMainViewState.ShowVideoCallNotification
import com.renmenia.knok_doctors.appointment_notification.HomeAppointmentNotificationActivity
import com.renmenia.knok_doctors.appointment_notification.MultipleNotificationsActivity
import com.renmenia.knok_doctors.appointment_notification.VideoAppointmentNotificationActivity
import com.renmenia.knok_doctors.auth.LoginActivity
import com.renmenia.knok_doctors.availability.SetAvailabilityFragment
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.profile.ProfileActivity
import com.renmenia.knok_doctors_domain.models.appSettingsFlags.AppSettingsFlags
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * It implements AddSlotListener so a fragment can attach its own handler to the toolbar's plus
 * button, and ProgressView so it can swap the progress view with the content.
 */
class DoctorMainActivity : BaseActivity(), SetAvailabilityFragment.AddSlotListener, ProgressView {

    /**
     * The injected instance is replaced in onCreate by the one that ViewModelProviders returns for
     * this activity.
     */
    @Inject
    lateinit var viewModel: DoctorMainViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DoctorMainViewModel>

    private val plusButton by bindView<ImageButton>(R.id.plus_button)
    private val menuButton by bindView<ImageButton>(R.id.menu_button)
    private val toolbarTitle by bindView<TextView>(com.myhousedoctor.doctors.R.id.toolbar_title)
    private val mDoctorName by bindView<TextView>(R.id.doctor_name)
    private val mContentContainer by bindView<View>(R.id.content_container)
    private val mProgressContainer by bindView<View>(R.id.progress_container)
    private val mDoctorPhoto by bindView<RoundedImageView>(R.id.profile_picture)
    private val mMenu by bindView<View>(R.id.menu)
    private val mBottomNavigationView by bindView<BottomNavigationView>(R.id.bottom_nav)

    private lateinit var mNavController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This if has no braces and guards only the next line. requestFeature must run before
        // setContentView, because requesting a window feature after the content is set throws.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        setContentView(R.layout.activity_doctor_main)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DoctorMainViewModel::class.java)
        // The result does not come back from this call. It arrives later as a DoctorInfoSuccess
        // state, which observeStates handles.
        viewModel.getDoctor()

        initNavigationComponent()
        setupMenu()
        // The observer is registered after getDoctor, but LiveData still delivers the latest value
        // once this lifecycle owner becomes active.
        observeStates()
        registerDevice()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen checks again for an active
        // appointment. A match launches a notification screen that clears this task.
        viewModel.getCurrentActiveAppointment()
    }

    private fun observeStates() {
        viewModel.state.observe(this, Observer {
            val loadingState = it is LoadingState
            // Every state other than loading hides the progress view first, so content is visible
            // again even when the result is an error.
            if (!loadingState) hideProgress()

            when {
                loadingState -> showProgress()
                // With CLEAR_TASK and NEW_TASK together, the notification screen becomes the only
                // activity in a new task, and Back does not return here.
                it is ShowHomeNotification -> startActivity(Intent(this, HomeAppointmentNotificationActivity::class.java).apply {
                        putExtra("appointment", it.appointment)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                it is ShowVideoCallNotification -> startActivity(Intent(this, VideoAppointmentNotificationActivity::class.java).apply {
                        putExtra("appointment", it.appointment)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                it is ShowMultipleNotifications -> startActivity(Intent(this, MultipleNotificationsActivity::class.java).apply {
                        // The ids are copied into an ArrayList because the extra requires
                        // ArrayList<Int>. The receiving screen must read them with the same
                        // string-resource key.
                        putIntegerArrayListExtra(getString(R.string.appointments_ids_key), ArrayList(it.appointmentIds))
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                it is DoctorInfoSuccess -> {
                    // The login event fires every time this state is delivered to the observer.
                    analytics.triggerLogInEvent()
                    Picasso.get().load(it.doctor.photoUrl).into(mDoctorPhoto)
                    mDoctorName.text = it.doctor.name
                }
                // The when has no else branch, so any other state is ignored once the progress
                // view is hidden.
                it is ErrorState -> showMessage(it.message)
            }
        })
    }

    private fun initNavigationComponent() {
        // A null tint list leaves the menu icons in their own colours instead of tinting them.
        mBottomNavigationView.itemIconTintList = null
        mNavController = findNavController(R.id.nav_host_fragment)
        // On each destination change the toolbar title is set, and the plus button is hidden on
        // the schedule and history screens.
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.scheduleFragment -> {
                    toolbarTitle.text = getString(R.string.schedule)
                    plusButton.visibility = View.GONE
                }
                R.id.historyFragment -> {
                    toolbarTitle.text = getString(R.string.history)
                    plusButton.visibility = View.GONE
                }
                R.id.availabilityFragment -> {
                    toolbarTitle.text = getString(R.string.availability)
                    // If the flag is off, visibility is left unchanged, so the button stays in
                    // whatever state it was last given.
                    if (AppSettingsFlagProvider(applicationContext).isFeatureEnabled(AppSettingsFlags.CREATE_SLOTS_FEATURE))
                        plusButton.visibility = View.VISIBLE
                }
            }
        }
        // This makes choosing a bottom-bar item navigate to that destination and keeps the
        // selected item in step with the current one.
        NavigationUI.setupWithNavController(mBottomNavigationView, mNavController)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    /**
     * Called by the availability fragment. Setting a listener replaces any earlier one, so the
     * last caller's handler wins.
     */
    override fun setAddButtonClickListener(listener: View.OnClickListener) {
        plusButton.setOnClickListener(listener)
    }

    private fun setupMenu() {
        menuButton.setOnClickListener {
            // The menu overlay slides in when opened. The close button hides it at once, with no
            // animation.
            mMenu.visibility = View.VISIBLE
            mMenu.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_bottom))
        }

        findViewById<ImageButton>(R.id.close_button).setOnClickListener {
            mMenu.visibility = View.GONE
        }

        findViewById<TextView>(R.id.my_info).setOnClickListener {
            startActivity(Intent(this@DoctorMainActivity, ProfileActivity::class.java))
        }

        findViewById<TextView>(R.id.logout_button).setOnClickListener {
            // Logout order: analytics properties are reset, the stored token is deleted, and then
            // the login screen opens in a cleared task, so no screen from this session stays on
            // the back stack.
            analytics.resetProperties()
            viewModel.deleteAuthenticationToken()
            startActivity(Intent(this@DoctorMainActivity, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        findViewById<TextView>(R.id.about).setOnClickListener {
            startActivity(Intent(this@DoctorMainActivity, AboutActivity::class.java))
        }
    }

    private fun registerDevice() {
        // Fetching the instance ID is asynchronous. The listener runs when the task finishes, and
        // on failure it returns without creating a device.
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener<InstanceIdResult> { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    val token = task.result!!.token
                    // The token is passed to the view model to create a device record.
                    viewModel.createDevice(token)
                })
    }

    override fun showMessage(message: String) {
        // Errors from ErrorState reach the user through this toast.
        displayToast(message)
    }

    /**
     * The progress and content containers are always shown one at a time. hideProgress below
     * reverses this swap.
     */
    override fun showProgress() {
        mProgressContainer.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }
}
