/*
 * Screen for editing an appointment's note and saving it through EditNoteViewModel. onCreate reads
 * the appointment and an optional flag from the intent, fills the editor, tints the toolbar and
 * buttons by service type, and wires save to viewModel.update. The observer on viewModel.state
 * swaps between the content and progress containers. On success it either restarts at the launcher
 * or returns the edited text to the caller. Injection runs before super.onCreate so that the
 * injected fields exist when the view model is fetched.
 */
package com.renmenia.knok_doctors.notes

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.ProgressView
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.launcher.LauncherActivity
import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors_domain.models.Appointment

import dagger.android.AndroidInjection

import javax.inject.Inject

class EditNotesActivity : BaseActivity(), ProgressView {

    @Inject
    lateinit var viewModel: EditNoteViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EditNoteViewModel>

    private val mNotesEditText: EditText by bindView(R.id.notes_et)
    private val mBackButton: ImageView by bindView(com.myhousedoctor.doctors.R.id.back_button_iv)
    private val mCancelButton: Button by bindView(R.id.cancel_button)
    private val mSaveButton: Button by bindView(R.id.save_notes_button)
    private val mContentContainer: View by bindView(R.id.content_container)
    private val mProgressContainer: View by bindView(R.id.progress_container)

    /**
     * Set from the "from_finished_appointment" extra; on success it chooses between restarting at
     * LauncherActivity and simply returning a result.
     */
    private var fromFinishedAppointmentScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_notes)


        // Without the "appointment" extra the editor stays empty, no colours change and the save
        // button gets no listener.
        if(intent.hasExtra("appointment")) {
            val appointment = intent.getSerializableExtra("appointment") as Appointment
            mNotesEditText.setText(appointment.noteContent)

            val appointmentServiceType = appointment.serviceType
            // Only "remote" and "on_site" get a colour scheme; any other service type keeps the
            // layout's default look.
            if (appointmentServiceType == "remote") {
                // Status bar colour can only be set from API 21 (Lollipop) on, so older devices
                // keep the default.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.video_call)
                }
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.video_call))

                mSaveButton.background = ContextCompat.getDrawable(applicationContext, R.drawable.ripple_purple_button)
                mCancelButton.background = ContextCompat.getDrawable(applicationContext, R.drawable.ripple_transparent_border_purple)
                mCancelButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.video_call))

            } else if (appointmentServiceType == "on_site") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.home_appointment)
                }
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                toolbar.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.home_appointment))

                mSaveButton.background = ContextCompat.getDrawable(applicationContext, R.drawable.ripple_orange_button)
                mCancelButton.background = ContextCompat.getDrawable(applicationContext, R.drawable.ripple_transparent_border_orange)
                mCancelButton.setTextColor(ContextCompat.getColor(applicationContext, R.color.home_appointment))

            }

            // Save Changes
            mSaveButton.setOnClickListener { viewModel.update(appointment.id, mNotesEditText.text.toString()) }
        }



        if(intent.hasExtra("from_finished_appointment")){
            fromFinishedAppointmentScreen = intent.getBooleanExtra("from_finished_appointment",false)
        }

        // The instance from ViewModelProviders survives configuration changes, so the observer
        // below follows the state of that retained instance.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(EditNoteViewModel::class.java)

        viewModel.state.observe(this, Observer {
            // Every state other than loading first restores the content view, so the error and
            // success branches act on a visible form.
            val needToShowProgress = it is EditNoteViewModel.EditNoteViewState.LoadingState
            if(!needToShowProgress){
                hideProgress()
            }
            when {
                needToShowProgress -> showProgress()
                it is EditNoteViewModel.EditNoteViewState.ErrorState -> {
                    showMessage(it.message)
                }
                it is EditNoteViewModel.EditNoteViewState.SuccessState -> {
                    analytics.triggerSendAppointmentNotesEvent()
                    val message = getString(R.string.edit_note_updated_success)
                    showMessage(message)
                    if(fromFinishedAppointmentScreen){
                        // NEW_TASK together with CLEAR_TASK drops the whole back stack, including
                        // this screen, and starts the launcher as the only activity.
                        val intent = Intent(this,LauncherActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or  Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }else{
                        // Reuses the launching intent to carry the saved text back under "notes",
                        // so the caller receives it with RESULT_OK.
                        intent.putExtra("notes", mNotesEditText.text.toString())
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                }
            }
        })

        mCancelButton.setOnClickListener { finish() }
        // The back icon calls the base onBackPressed directly, leaving without saving, as cancel
        // does.
        mBackButton.setOnClickListener { super.onBackPressed() }
    }

    /**
     * Hides the form while the update runs, so a second save cannot be tapped.
     */
    override fun showProgress() {
        mContentContainer.visibility = View.GONE
        mProgressContainer.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        mProgressContainer.visibility = View.GONE
        mContentContainer.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        displayToast(message)
    }

    override fun onResume() {
        // Logs a page view each time the screen comes to the front, not only when it is first
        // created.
        analytics.triggerViewPageEvent(Constants.PageNames.APPOINTMENT_NOTES.pageName)
        super.onResume()
    }
}
