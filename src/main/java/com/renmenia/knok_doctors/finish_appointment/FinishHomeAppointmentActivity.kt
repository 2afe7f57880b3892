/*
 * Shows the screen for a finished home appointment. It reads an Appointment from the launching
 * intent, fills in the description and the add-note action from it, and asks the view model to
 * fetch the doctor. The doctor comes back through the view model's state LiveData, and the photo
 * is then loaded with Picasso. The launcher is started in a fresh task when there is no
 * appointment extra or when the home button is pressed. Injection has to happen before
 * super.onCreate, and the view model lookup has to happen before populateViews uses it.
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

class FinishHomeAppointmentActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: FinishHomeAppointmentViewModel
    /**
     * Used only in onCreate to obtain the view model from ViewModelProviders.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<FinishHomeAppointmentViewModel>

    private val mDoctorPhoto: RoundedImageView by bindView(R.id.doctor_photo_iv)
    private val mFinishedDescription: TextView by bindView(R.id.appointment_finished_description)
    private val mAddNoteButton: Button by bindView(R.id.add_note_button)
    private val mGoToHomeScreenButton: Button by bindView(R.id.go_to_home_screen_button)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before anything in the
        // activity reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Overwrites the injected instance with the provider-held one. That instance survives
        // configuration changes, so a rotation does not start over with a fresh state.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FinishHomeAppointmentViewModel::class.java)

        setContentView(R.layout.activity_home_appointment_finished)
        // statusBarColor exists only from API 21 (Lollipop), so older devices keep the theme's
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.home_appointment)

        // If the intent has the appointment, then populate the views
        // that depend on the data inside appointment.
        // Otherwise launch the launcher activity in a fresh task.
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
        // The fetch starts before observeStates registers an observer. The result is not lost,
        // because LiveData hands its latest value to an observer once it is registered and the
        // activity is started.
        viewModel.getDoctor()

        // Set the description.
        mFinishedDescription.text = getString(R.string.appointment_with_patient_finished, appointment.patient?.name)

        // Set the add note button.
        mAddNoteButton.setOnClickListener({
            val intent = Intent(this, EditNotesActivity::class.java)
            // EditNotesActivity reads it back under the same key.
            intent.putExtra("appointment", appointment)
            // Passed together with the appointment, so the notes screen gets both extras in one
            // intent.
            intent.putExtra("from_finished_appointment", true)
            startActivity(intent)
        })
    }

    private fun startLauncherActivity() {
        val launcherActivityIntent = Intent(this, LauncherActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK. Together they drop this activity
        // and the rest of its task, so Back cannot return here.
        launcherActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(launcherActivityIntent)
    }

    private fun observeStates() {
        // The activity is the lifecycle owner, so states arrive only while it is started, and the
        // observer is removed when it is destroyed.
        viewModel.state.observe(this, Observer {
            // ErrorState and DefaultState have no branch, so an error leaves the photo view as it
            // is.
            when (it) {
                is FinishHomeAppointmentViewModel.FinishHomeAppoitnmentViewState.LoadingState -> {
                    // Nothing to do.
                }

                is FinishHomeAppointmentViewModel.FinishHomeAppoitnmentViewState.GetDoctorSuccess -> {
                    // Picasso loads photoUrl in the background and sets mDoctorPhoto when the
                    // image is ready.
                    val doctor = it.doctor

                    // When doctor is fetched successfully, load the doctor photo.
                    Picasso.get().load(doctor.photoUrl).into(mDoctorPhoto)
                }
            }
        })
    }

    override fun onResume() {
        // This runs on every resume, so returning from the notes screen sends the page event
        // again.
        analytics.triggerViewPageEvent(Constants.PageNames.APPOINTMENT_FINISHED.pageName)
        super.onResume()
    }
}
