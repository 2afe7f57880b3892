/*
 * Shows one video consultation request and moves it through its statuses. onCreate reads the
 * appointment from the saved state or the intent, wires the buttons to VideoNotificationViewModel
 * actions and posts DefaultState. The observer in observeStates then picks containers from
 * requestType and statusCode. Success states change statusCode locally and post DefaultState
 * again, so one status-to-container mapping redraws the screen. Starting or joining opens
 * VideoActivity with the session. Declining returns to DoctorMainActivity and finishing goes to
 * FinishVideoAppointmentActivity, each as a fresh task.
 */
package com.renmenia.knok_doctors.appointment_notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.DoctorMainActivity
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.appointment_flow.showConfirmationDialog
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.finish_appointment.FinishVideoAppointmentActivity
import com.renmenia.knok_doctors.getPatientInfoString
import com.renmenia.knok_doctors.utils.Constants.AppointmentStatus
import com.renmenia.knok_doctors.utils.Constants.PageNames
import com.renmenia.knok_doctors.video.VideoActivity
import com.renmenia.knok_doctors.video.VideoConsultationService
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.VideoSession

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.joda.time.format.ISODateTimeFormat

/**
 * The request screen of a video consultation: accept or decline it, start it (which opens the
 * video screen with the session), join the call again, and finish it.
 */
class VideoAppointmentNotificationActivity : BaseActivity(), ProgressView {

    /**
     * Set in onCreate, changed in place as the status advances, and saved in onSaveInstanceState.
     */
    lateinit var mAppointment: Appointment

    /**
     * Replaced in onCreate by the instance from ViewModelProviders, which is kept across
     * configuration changes.
     */
    @Inject
    lateinit var viewModel: VideoNotificationViewModel
    /**
     * Used only to build that view model in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VideoNotificationViewModel>

    private val mPatientNameTextView: TextView by bindView(R.id.patient_name)
    private val mWho: TextView by bindView(R.id.who_text)
    private val mWhen: TextView by bindView(R.id.when_text)
    private val mSymptomsTextView: TextView by bindView(R.id.symptoms_text)
    private val mContentContainer: View by bindView(R.id.content_container)
    private val mProgressContainer: View by bindView(R.id.progress_container)
    private val mAcceptRefuseContainer: View by bindView(R.id.appointment_accept_refuse_container)
    private val mFinishContainer: View by bindView(R.id.finish_container)
    private val mPreparingContainer: LinearLayout by bindView(R.id.preparing_container)
    private val mPreparingTextView: TextView by bindView(R.id.preparing_textview)
    private val mStartButtonContainer: LinearLayout by bindView(R.id.start_button_container)
    private val mStartButton: Button by bindView(R.id.start_button)
    private val mAcceptButton: Button by bindView(R.id.accept_button)
    private val mDeclineButton: Button by bindView(R.id.decline_button)
    private val mJoinVideoCallButton: Button by bindView(R.id.join_video_call_button)
    private val mFinishButton: Button by bindView(R.id.finish_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_appointment_notification)

        // The view model is obtained before the button handlers and the observer that use it are
        // set up.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(VideoNotificationViewModel::class.java)

        // The status advanced on this screen is kept across re-creation, since the intent still
        // holds the status the screen was opened with.
        mAppointment = (savedInstanceState?.getSerializable("appointment")
                ?: intent.getSerializableExtra("appointment")) as Appointment

        // No confirmation is asked for; the result arrives as AcceptedState or ErrorState.
        mAcceptButton.setOnClickListener {
            viewModel.acceptAppointmentRequest(mAppointment)
        }
        mDeclineButton.setOnClickListener {
            // Declining needs confirmation, and cancelling does nothing.
            showConfirmationDialog(this,
                    getString(R.string.decline_appointment_confirmation)) {
                viewModel.declineAppointmentRequest(mAppointment)
            }
        }
        mStartButton.setOnClickListener {
            val startTime = mAppointment.startTime
            // Starting before the booked time asks for confirmation first.
            if (startTime != null && startTime.isAfterNow) {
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
                builder.create().show()
            } else {
                // Also reached when the start time is null, so the appointment starts without a
                // prompt.
                viewModel.startAppointment(mAppointment)
            }
        }
        mJoinVideoCallButton.setOnClickListener {
            // No status change follows; the observer opens the call when VideoSessionCreatedState
            // arrives.
            viewModel.createVideoSession(mAppointment)
        }
        mFinishButton.setOnClickListener {
            showConfirmationDialog(this,
                    getString(R.string.finish_confirmation)) {
                viewModel.finishAppointment(mAppointment)
            }
        }

        // Needs mAppointment, so it comes after the read above.
        populateViews()
        observeStates()
        // The observer only becomes active once the activity starts, so it then sees just this
        // latest value. A success state kept in the view model from before re-creation, such as
        // StartedState, is therefore not delivered again and does not reopen the call.
        viewModel.states.value = VideoNotificationViewModel.VideoNotificationViewState.DefaultState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Together with the read in onCreate, this keeps the locally advanced statusCode across
        // re-creation.
        outState.putSerializable("appointment", mAppointment)
    }

    private fun observeStates() {
        // Every state first toggles the progress view: only LoadingState shows it, and any other
        // state hides it.
        viewModel.states.observe(this, Observer { state ->
            val isStateLoading = state is VideoNotificationViewModel.VideoNotificationViewState.LoadingState
            if (isStateLoading) {
                showProgress()
            } else {
                hideProgress()
            }
            when (state) {
                is VideoNotificationViewModel.VideoNotificationViewState.DefaultState -> {
                    val appointmentStatus = mAppointment.statusCode
                    // The same containers per status as the home-visit request screen.
                    if (mAppointment.requestType == "scheduled") {
                        // For a scheduled appointment no branch handles REQUESTED, so the
                        // containers are left as they are.
                        if (appointmentStatus == AppointmentStatus.PREPARING.code) {
                            showPreparingContainer()
                        } else if (appointmentStatus == AppointmentStatus.STARTED.code) {
                            showFinishContainer()
                        }
                    } else {
                        if (appointmentStatus == AppointmentStatus.REQUESTED.code) {
                            // Logged on every DefaultState while the status is REQUESTED, and that
                            // includes each re-creation of the screen.
                            analytics.triggerViewPageEvent(PageNames.APPOINTMENT_REQUEST_RECEIVED.pageName)
                            showAcceptButtonContainer()
                        } else if (appointmentStatus == AppointmentStatus.PREPARING.code) {
                            showStartButtonContainer()
                        } else if (appointmentStatus == AppointmentStatus.STARTED.code) {
                            showFinishContainer()
                        }
                    }
                }
                is VideoNotificationViewModel.VideoNotificationViewState.AcceptedState -> {
                    // A local change only. For example, a non-scheduled appointment goes from
                    // REQUESTED to PREPARING, and the redraw shows the start button container.
                    mAppointment.statusCode = AppointmentStatus.PREPARING.code
                    viewModel.states.value = VideoNotificationViewModel.VideoNotificationViewState.DefaultState()
                }
                is VideoNotificationViewModel.VideoNotificationViewState.StartedState -> {
                    // The status is set and the screen redrawn before the call opens, so the
                    // finish container is showing on return.
                    mAppointment.statusCode = AppointmentStatus.STARTED.code
                    viewModel.states.value = VideoNotificationViewModel.VideoNotificationViewState.DefaultState()
                    openVideoCall(state.videoSession)
                }
                is VideoNotificationViewModel.VideoNotificationViewState.VideoSessionCreatedState -> {
                    // Rejoining opens the call without changing the status.
                    openVideoCall(state.videoSession)
                }
                is VideoNotificationViewModel.VideoNotificationViewState.DeclinedState -> {
                    showMessage("Appointment declined")
                    val intent = Intent(this, DoctorMainActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the task, so Back does not return
                    // to this screen.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                is VideoNotificationViewModel.VideoNotificationViewState.FinishedState -> {
                    // The consultation is over, so its ongoing notification goes too.
                    stopService(Intent(this, VideoConsultationService::class.java))
                    showMessage(getString(R.string.appointment_finished))
                    val intent = Intent(this, FinishVideoAppointmentActivity::class.java)
                    // The appointment is passed with its locally updated status, and the task is
                    // cleared as when declining.
                    intent.putExtra("appointment", mAppointment)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                is VideoNotificationViewModel.VideoNotificationViewState.ErrorState -> {
                    // The text comes from the view model's error handling and is shown as a toast.
                    showMessage(state.message)
                }
                is VideoNotificationViewModel.VideoNotificationViewState.LoadingState -> {
                    // The progress is already shown.
                }
            }
        })
    }

    /**
     * Opens the video screen with the session and the doctor's own token.
     */
    private fun openVideoCall(videoSession: VideoSession) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("session", videoSession.sessionId)
        intent.putExtra("video_token", videoSession.doctorTokenId)
        intent.putExtra("appointment", mAppointment)
        startActivity(intent)
    }

    private fun populateViews() {
        mPatientNameTextView.text = mAppointment.patient?.name
        mWho.text = getPatientInfoString(baseContext, mAppointment)
        val startTime = mAppointment.startTime
        // Only a scheduled appointment with a start time shows that time, in hour and minute form
        // such as 09:05; every other case shows the on-demand text.
        mWhen.text = if (mAppointment.requestType == "scheduled" && startTime != null) {
            startTime.toString(ISODateTimeFormat.hourMinute())
        } else {
            getString(R.string.on_demand)
        }
        // Symptoms are joined with single spaces; a null list leaves the view empty.
        mSymptomsTextView.text = mAppointment.symptoms?.joinToString(" ")
    }

    /**
     * Each show method sets all four containers, so the last one called decides what shows.
     */
    private fun showFinishContainer() {
        mFinishContainer.visibility = View.VISIBLE
        mAcceptRefuseContainer.visibility = View.GONE
        mPreparingContainer.visibility = View.GONE
        mStartButtonContainer.visibility = View.GONE
    }

    /**
     * A scheduled appointment shows when it starts above the start button.
     */
    private fun showPreparingContainer() {
        mFinishContainer.visibility = View.GONE
        mAcceptRefuseContainer.visibility = View.GONE
        // Preparing shows both its own text and the start button, unlike showStartButtonContainer.
        mPreparingContainer.visibility = View.VISIBLE
        mStartButtonContainer.visibility = View.VISIBLE

        val startTimeString = mAppointment.startTime?.toString(ISODateTimeFormat.hourMinute())
        mPreparingTextView.text = getString(R.string.at_x_time_start_appointment, startTimeString)
    }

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
    }

    /**
     * Progress and content are never shown together; hideProgress restores the content.
     */
    override fun showProgress() {
        mProgressContainer.visibility = View.VISIBLE
        mContentContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }
}
