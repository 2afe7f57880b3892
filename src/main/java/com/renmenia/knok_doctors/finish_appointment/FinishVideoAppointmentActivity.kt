/*
 * Shows the closing screen after a video appointment. It reads the appointment from the launching
 * intent, fills in the patient line and the add-note action, and asks the view model for the
 * doctor. The doctor's photo, or any error, arrives later through the view model's state, which
 * observeStates renders. The home button and a missing appointment both restart from
 * LauncherActivity in a cleared task. onResume reports a page view each time the screen returns to
 * the foreground.
 */
package com.renmenia.knok_doctors.finish_appointment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors.notes.EditNotesActivity
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors_domain.models.Appointment
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Shown once a video consultation is finished: the doctor's photo, the finished description and
 * the way to add a note.
 */
class FinishVideoAppointmentActivity : BaseActivity() {

    /**
     * Injected, then replaced in onCreate by the instance that ViewModelProviders holds for this
     * activity.
     */
    @Inject
    lateinit var viewModel: FinishVideoAppointmentViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FinishVideoAppointmentViewModel>

    private val mDoctorPhoto: RoundedImageView by bindView(R.id.doctor_photo_iv)
    private val mFinishedDescription: TextView by bindView(R.id.appointment_finished_description)
    private val mAddNoteButton: Button by bindView(R.id.add_note_button)
    private val mGoToHomeScreenButton: Button by bindView(R.id.go_to_home_screen_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so that viewModelFactory is set when it is read two lines
        // below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Taking the instance from ViewModelProviders returns the same object after a
        // configuration change, rather than the freshly injected one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FinishVideoAppointmentViewModel::class.java)

        setContentView(R.layout.activity_video_appointment_finished)
        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.video_call)

        // Without the appointment there is nothing to show, so the app starts over.
        if (intent.hasExtra("appointment")) {
            populateViews(intent.getSerializableExtra("appointment") as Appointment)
        } else {
            startLauncherActivity()
        }

        mGoToHomeScreenButton.setOnClickListener { startLauncherActivity() }

        observeStates()
    }

    //------------------------------UI Logic-------------------------------------
    private fun populateViews(appointment: Appointment) {
        // Starts the doctor fetch; its outcome reaches the screen only through the state observed
        // in observeStates.
        viewModel.getDoctor()

        // A null patient passes null as the format argument.
        mFinishedDescription.text = getString(R.string.appointment_with_patient_finished, appointment.patient?.name)

        // The listener captures this appointment and forwards it to the notes screen with
        // from_finished_appointment set to true.
        mAddNoteButton.setOnClickListener({
            val intent = Intent(this, EditNotesActivity::class.java)
            intent.putExtra("appointment", appointment)
            intent.putExtra("from_finished_appointment", true)
            startActivity(intent)
        })
    }

    private fun startLauncherActivity() {
        val launcherActivityIntent = Intent(this, LauncherActivity::class.java)
        // CLEAR_TASK together with NEW_TASK empties the task the launcher starts in before the
        // launcher starts, leaving it as that task's root.
        launcherActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(launcherActivityIntent)
    }

    private fun observeStates() {
        // Observation begins after getDoctor() was called, so a state set earlier is still
        // delivered as the latest value once the activity is started. States other than the two
        // below are ignored.
        viewModel.state.observe(this, Observer {
            when (it) {
                is FinishVideoAppointmentViewModel.FinishVideoAppointmentViewState.GetDoctorSuccess -> {
                    Picasso.get().load(it.doctor.photoUrl).into(mDoctorPhoto)
                }

                is FinishVideoAppointmentViewModel.FinishVideoAppointmentViewState.ErrorState -> {
                    displayToast(it.message)
                }
            }
        })
    }

    override fun onResume() {
        // Sent before super.onResume and on every resume, including returns from the notes screen,
        // so one visit can log several page views.
        analytics.triggerViewPageEvent(Constants.PageNames.APPOINTMENT_FINISHED.pageName)
        super.onResume()
    }
}
