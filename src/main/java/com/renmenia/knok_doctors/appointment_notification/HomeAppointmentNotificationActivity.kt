/*
 * Shows one home-visit appointment to a doctor and lets them accept, decline, start or finish it,
 * or raise a panic alert, while a bound location service tracks the device. The appointment
 * arrives as a serializable intent extra. Once the map is ready, the activity centres the map on
 * it, fills in the patient details and starts observing the view model's state LiveData. Each
 * button forwards to a view model call, and the state that comes back picks the visible panel from
 * the request type and the status code. The location service is bound in onStart and unbound in
 * onStop, and it requests updates as soon as it connects.
 */
package com.renmenia.knok_doctors.appointment_notification

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.appointment_flow.showConfirmationDialog
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.LocationUpdatesService
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.finish_appointment.FinishHomeAppointmentActivity
import com.renmenia.knok_doctors.getPatientInfoString
import com.renmenia.knok_doctors.utils.Constants.AppointmentStatus
import com.renmenia.knok_doctors.utils.Constants.PageNames
import com.renmenia.knok_doctors_domain.models.Appointment

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.joda.time.format.ISODateTimeFormat

/**
 * Serves as the map callback for the embedded SupportMapFragment and as the ProgressView that
 * swaps the progress and content containers.
 */
class HomeAppointmentNotificationActivity : BaseActivity(), OnMapReadyCallback, ProgressView {

    /**
     * Request codes that let the permission and activity-result callbacks tell their requests
     * apart.
     */
    companion object {
        const val RC_ACCESS_FINE_LOCATION = 1
        const val RC_LOCATION_REQUEST_SETTINGS = 2
    }

    /**
     * Must be set from the "appointment" extra before onMapReady runs, because populateViews and
     * the observer read it unguarded. The observer also changes its statusCode in place, so later
     * screens receive the updated copy.
     */
    lateinit var mAppointment: Appointment
    /**
     * Becomes true only in onServiceConnected, so onStop unbinds only after a connection has
     * actually been made.
     */
    private var mBound: Boolean = false
    private lateinit var mMap: GoogleMap

    /**
     * The injected instance is replaced in onMapReady by the one from ViewModelProviders. The
     * click listeners read this property when they fire, so after the map is ready they use the
     * replacement.
     */
    @Inject
    lateinit var viewModel: HomeNotificationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HomeNotificationViewModel>

    private val mAddressTextView: TextView by bindView(R.id.address_textview)
    private val mAddressContainer: LinearLayout by bindView(R.id.address_container)
    private val mPatientNameTextView: TextView by bindView(R.id.patient_name)
    private val mWho: TextView by bindView(R.id.who_text)
    private val mWhen: TextView by bindView(R.id.when_text)
    private val mSymptomsTextView: TextView by bindView(R.id.symptoms_text)
    private val mLocationContainer: RelativeLayout by bindView(R.id.location_container)
    private val mPhoneNumberTextView: TextView by bindView(R.id.phone_number)
    private val mContentContainer: View by bindView(R.id.content_container)
    private val mProgressContainer: View by bindView(R.id.progress_container)
    private val mAcceptRefuseContainer: View by bindView(R.id.appointment_accept_refuse_container)
    private val mFinishContainer: View by bindView(R.id.finish_container)
    private val mPreparingContainer: LinearLayout by bindView(R.id.preparing_container)
    private val mPreparingTextView: TextView by bindView(R.id.preparing_textview)
    private val mStartButtonContainer: LinearLayout by bindView(R.id.start_button_container)
    private val mStartButton: Button by bindView(R.id.start_button)

    private var mRequestingLocationUpdates: Boolean = false
    private var mService: LocationUpdatesService? = null

    /**
     * Used when the camera first moves to the appointment's coordinates.
     */
    private val DEFAULT_ZOOM: Float = 12f

    /**
     * Binding completes asynchronously after onStart, so mService stays null until this callback
     * runs.
     */
    private val mServiceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as LocationUpdatesService.LocalBinder
            mService = binder.service
            mBound = true
            // Updates are requested here because startLocationUpdates, called from onCreate, runs
            // before the service is bound, and at that point its
            // mService?.requestLocationUpdates() does nothing.
            mService?.requestLocationUpdates()

        }

        // Called when the service process is lost; clearing mBound keeps onStop from unbinding a
        // dead connection.
        override fun onServiceDisconnected(name: ComponentName?) {
            mService = null
            mBound = false
        }
    }

    /**
     * Injection must happen before super.onCreate so the injected fields exist for anything the
     * base class does during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_appointment_notification)

        // Runs before onStart binds the service, so granting permission here only sets the flag.
        // The real request happens on connection.
        getLocationPermission()

        // Without this extra, mAppointment stays uninitialised and every later access to it
        // throws.
        if (intent.hasExtra("appointment")) {
            mAppointment = intent.getSerializableExtra("appointment") as Appointment
        }

        findViewById<Button>(R.id.accept_button).setOnClickListener {
            viewModel.acceptAppointmentRequest(mAppointment)
        }
        findViewById<Button>(R.id.decline_button).setOnClickListener {
            showConfirmationDialog(this,
                    getString(R.string.decline_appointment_confirmation)) {
                viewModel.declineAppointmentRequest(mAppointment)
            }
        }
        // Re-renders the panels from the appointment's current in-memory status code.
        findViewById<Button>(R.id.refresh_button).setOnClickListener {
            viewModel.states.value = HomeNotificationViewModel.HomeNotificationViewState.DefaultState()
        }
        // Sends the appointment's own coordinates, not the device's location, after the user
        // confirms.
        findViewById<Button>(R.id.panic_button).setOnClickListener {
            showConfirmationDialog(this,
                    getString(R.string.panic_confirmation)) {
                viewModel.panic(mAppointment.id, mAppointment.lat, mAppointment.lng)
            }
        }
        // showStartButtonContainer installs its own listener on this button, and that replaces
        // this one whenever the start panel is shown.
        mStartButton.setOnClickListener {
            viewModel.startAppointment(mAppointment)
        }
        findViewById<Button>(R.id.finish_button).setOnClickListener {
            showConfirmationDialog(this,
                    getString(R.string.finish_confirmation)) {
                viewModel.finishAppointment(mAppointment)
            }
        }

        // The cast requires the layout's map_fragment to be a SupportMapFragment.
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment)
                as SupportMapFragment
        supportMapFragment.getMapAsync(this)

    }

    /**
     * All appointment-dependent setup waits for the map, so no state is rendered and no details
     * are shown until this runs.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = true
        // With scrolling turned off, the map stays centred on the appointment's location.
        mMap.uiSettings.isScrollGesturesEnabled = false

        // The provider keeps this instance across configuration changes, so a rotation reuses the
        // same states LiveData.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(HomeNotificationViewModel::class.java)
        // LiveData delivers its latest value to a new observer, so a state already set is rendered
        // straight away.
        observeStates()

        // Must follow the assignment of mMap, which this method uses to move the camera.
        getAppointmentLocation()
        populateViews()

        mPhoneNumberTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", mPhoneNumberTextView.text.toString(), null))
            // With NO_HISTORY, the dialer is not kept in the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            startActivity(intent)
        }

    }

    private fun observeStates() {
        viewModel.states.observe(this, Observer { state ->
            // show the loading layout only while content is loading
            val isStateLoading = state is HomeNotificationViewModel.HomeNotificationViewState.LoadingState
            // Every non-loading state brings the content back before the state-specific handling
            // below runs.
            if (!isStateLoading) { hideProgress()}
            if (isStateLoading) {
                showProgress()
            } else when(state) {
                is HomeNotificationViewModel.HomeNotificationViewState.DefaultState -> {
                    // A null status, or one not matched below, leaves the panels as they were. For
                    // example, a scheduled appointment in PREPARING shows the start time with the
                    // start button, while an on-demand one in PREPARING shows only the start
                    // button.
                    val appointmentStatus = mAppointment.statusCode
                    // Scheduled requests have no accept/decline branch; only on-demand requests in
                    // REQUESTED show those buttons.
                    if (mAppointment.requestType == "scheduled") {
                        if(appointmentStatus != null && appointmentStatus == AppointmentStatus.PREPARING.code) {
                            analytics.triggerViewPageEvent(PageNames.HOME_APPOINTMENT.pageName)
                            showPreparingContainer()
                        } else if (appointmentStatus != null && appointmentStatus == AppointmentStatus.STARTED.code) {
                            analytics.triggerViewPageEvent(PageNames.HOME_APPOINTMENT.pageName)
                            showFinishContainerButton()
                        }
                    } else {
                        if(appointmentStatus != null && appointmentStatus ==  AppointmentStatus.REQUESTED.code) {
                            analytics.triggerViewPageEvent(PageNames.APPOINTMENT_REQUEST_RECEIVED.pageName)
                            showAcceptButtonContainer()
                        } else if (appointmentStatus != null && appointmentStatus == AppointmentStatus.PREPARING.code) {
                            analytics.triggerViewPageEvent(PageNames.HOME_APPOINTMENT.pageName)
                            showStartButtonContainer()
                        } else if (appointmentStatus != null && appointmentStatus == AppointmentStatus.STARTED.code) {
                            analytics.triggerViewPageEvent(PageNames.HOME_APPOINTMENT.pageName)
                            showFinishContainerButton()
                        }
                    }
                }
                is HomeNotificationViewModel.HomeNotificationViewState.AcceptedState -> {
                    // The status is advanced locally instead of being reloaded, so the panel
                    // choice depends on this assignment.
                    mAppointment.statusCode = AppointmentStatus.PREPARING.code
                    // Re-emitting DefaultState runs this observer again with the new status. For
                    // example, an on-demand REQUESTED appointment, once accepted, becomes
                    // PREPARING and then shows the start button panel.
                    viewModel.states.value = HomeNotificationViewModel.HomeNotificationViewState.DefaultState()
                }
                is HomeNotificationViewModel.HomeNotificationViewState.StartedState -> {
                    mAppointment.statusCode = AppointmentStatus.STARTED.code
                    viewModel.states.value = HomeNotificationViewModel.HomeNotificationViewState.DefaultState()
                }
                is HomeNotificationViewModel.HomeNotificationViewState.DeclinedState -> {
                    showMessage("Appointment declined")
                    val intent = Intent(this, DoctorMainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes this screen from the task, so Back cannot
                    // return to the declined appointment.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                is HomeNotificationViewModel.HomeNotificationViewState.PanicState -> {
                    // The dialog only informs the user; dismissing it leaves the current panel
                    // unchanged.
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.panic_text))
                    builder.setPositiveButton(getString(R.string.ok)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.create().show()
                }
                is HomeNotificationViewModel.HomeNotificationViewState.FinishedState -> {
                    val finishedMessage = getString(R.string.appointment_finished)
                    showMessage(finishedMessage)
                    val intent = Intent(this, FinishHomeAppointmentActivity::class.java)
                    // Passes the appointment with its in-memory status, not a reloaded copy.
                    intent.putExtra("appointment", mAppointment)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                is HomeNotificationViewModel.HomeNotificationViewState.ErrorState -> {
                    showMessage(state.message)
                }
            }
        })
    }

    /**
     * Null patient fields give null text, which a TextView shows as empty.
     */
    private fun populateViews() {
        val patient = mAppointment.patient
        mPatientNameTextView.text = patient?.name

        // The label always reads as on-demand, whatever the request type.
        mWhen.text = getString(R.string.on_demand)
        mWho.text = getPatientInfoString(baseContext, mAppointment)
        // Symptoms are joined with single spaces; for example ["fever", "cough"] becomes "fever
        // cough".
        mSymptomsTextView.text = mAppointment.symptoms?.joinToString(" ")
        mPhoneNumberTextView.text = patient?.phoneNumber
        mAddressTextView.text = mAppointment.address + "\n" + mAppointment.addressDetails
    }

    /**
     * If either coordinate is null, the camera does not move and the location and address
     * containers get no click handlers.
     */
    private fun getAppointmentLocation() {
        val lat = mAppointment.lat
        val lng = mAppointment.lng
        if (lat != null && lng != null) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng), DEFAULT_ZOOM))

            // Both the centre and the query pin use the same point; for example 1.5 and 2.5 give
            // "geo:1.5,2.5?q=1.5,2.5".
            val gmmIntentUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Restricting the package means only the Google Maps app can handle this intent.
            mapIntent.setPackage("com.google.android.apps.maps")
            mapIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            mLocationContainer.setOnClickListener {
                startActivity(mapIntent)
            }
            mAddressContainer.setOnClickListener {
                startActivity(mapIntent)
            }
        }
    }

    /**
     * Each show* method sets all four action panels, so exactly one of them ends up as the visible
     * one.
     */
    private fun showFinishContainerButton() {
        mFinishContainer.visibility = View.VISIBLE
        mAcceptRefuseContainer.visibility = View.GONE
        mPreparingContainer.visibility = View.GONE
        mStartButtonContainer.visibility = View.GONE
    }

    private fun showPreparingContainer() {
        mFinishContainer.visibility = View.GONE
        mAcceptRefuseContainer.visibility = View.GONE
        mPreparingContainer.visibility = View.VISIBLE
        mStartButtonContainer.visibility = View.GONE

        val startTime = mAppointment.startTime
        // Uses the hour-and-minute ISO format, for example 09:05.
        val startTimeString = startTime?.toString(ISODateTimeFormat.hourMinute())

        mPreparingTextView.text = getString(R.string.at_x_time_start_appointment, startTimeString)
        // The preparing layout also reveals the start button, which hides the preparing container,
        // so it is shown again: the start time stays visible above the start button.
        showStartButtonContainer()
        mPreparingContainer.visibility = View.VISIBLE
    }

    /**
     * The accept and decline listeners were attached in onCreate, so this method only changes
     * visibility.
     */
    private fun showAcceptButtonContainer() {
        mFinishContainer.visibility = View.GONE
        mStartButtonContainer.visibility = View.GONE
        mAcceptRefuseContainer.visibility = View.VISIBLE
        mPreparingContainer.visibility = View.GONE
    }

    private fun showStartButtonContainer() {
        mFinishContainer.visibility = View.GONE
        mAcceptRefuseContainer.visibility = View.GONE
        mPreparingContainer.visibility = View.GONE
        mStartButtonContainer.visibility = View.VISIBLE

        // Re-attached on every call, replacing the listener set in onCreate with one that checks
        // the start time.
        mStartButton.setOnClickListener {
            val startTime = mAppointment.startTime
            // With no start time, tapping start does nothing.
            if (startTime != null) {
                // Starting before the scheduled time needs an extra confirmation; at or after that
                // time, the appointment starts directly.
                if (startTime.isAfterNow) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.start_appointment_earlier_confirmation))
                    builder.setPositiveButton(getString(R.string.confirm)
                    ) { _, _ ->
                        viewModel.startAppointment(mAppointment)
                    }
                    builder.setNegativeButton(getString(R.string.cancel)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    val alertDialog = builder.create()
                    alertDialog.show()
                } else {
                    viewModel.startAppointment(mAppointment)
                }
            }
        }
    }

    /**
     * The two containers always toggle together, so one hides whenever the other shows.
     */
    override fun showProgress() {
        mProgressContainer.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }

    /**
     * Errors, declines and finishes all surface through a toast.
     */
    override fun showMessage(message: String) {
        displayToast(message)
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked or requested; a denial leaves location updates
     * unrequested.
     */
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(applicationContext,
                        Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates()
        } else {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    RC_ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Both branches check the permission again before starting updates.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode) {
            RC_ACCESS_FINE_LOCATION -> {
                // An empty result array means the permission dialog was interrupted, so this check
                // comes before reading index 0.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(applicationContext,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates()
                    }
                }
            }
            // Handles the settings request code, which needs only the permission to be held.
            RC_LOCATION_REQUEST_SETTINGS -> {
                if (ContextCompat.checkSelfPermission(applicationContext,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                }
            }
        }
    }

    /**
     * Resumes updates after the location-settings screen returns RESULT_OK, provided the
     * permission is still held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_LOCATION_REQUEST_SETTINGS && resultCode == RESULT_OK){
            if (ContextCompat.checkSelfPermission(applicationContext,
                            Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates()
            }
        }
    }

    /**
     * Sets the flag and, if the service is already bound, asks it for updates straight away.
     */
    private fun startLocationUpdates() {
        mRequestingLocationUpdates = true
        mService?.requestLocationUpdates()
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed; onStop undoes this binding.
     */
    override fun onStart() {
        val intent = Intent(this, LocationUpdatesService::class.java)
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)
        super.onStart()
    }

    override fun onStop() {
        // Unbinding is skipped if no connection was made, since mBound is still false in that
        // case.
        if (mBound) {
            unbindService(mServiceConnection)
            mBound = false
        }
        super.onStop()
    }

    /**
     * Clearing the reference lets the service instance be released along with this activity.
     */
    override fun onDestroy() {
        // The system destroys the service once it is unbound in onStop; only the instance still
        // held is let go here.
        mService = null
        super.onDestroy()
    }

    private fun isAppointmentForSelf(personal: Boolean) : String {
        return if (personal) "Self" else "Other"
    }
}
