/*
 * Runs the consultation screen. onCreate reads the token, session id and appointment from the
 * launching intent, starts VideoConsultationService in the foreground with the same three extras,
 * shows the patient's name and info, and wires the shared-files and end-call buttons. Shared files
 * go through one VideoViewModel: getSharedFiles and onSendFilesClick are the listener callbacks
 * handed to each SharedFilesBottomSheetDialog. A returned file list is pushed into the latest
 * dialog, and a file picked through ACTION_GET_CONTENT comes back in onActivityResult to be
 * uploaded.
 */
package com.renmenia.knok_doctors.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.BaseActivity
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors.bindView
import com.renmenia.knok_doctors.custom.ViewModelFactory
import com.renmenia.knok_doctors.getPatientInfoString
import com.renmenia.knok_doctors_domain.models.Appointment

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * The consultation screen: it holds the session and the doctor's token, keeps the consultation
 * service (and its ongoing notification) running, and shares files with the patient. No video
 * SDK is named in the code, so nothing is streamed here.
 */
class VideoActivity : BaseActivity(), SharedFilesBottomSheetDialog.SharedFilesListener {

    companion object {
        /**
         * Request code for the file picker, checked again in onActivityResult.
         */
        const val RC_PICK_FILE = 1
    }

    /**
     * Replaced in onCreate by the instance ViewModelProviders keeps for this activity.
     */
    @Inject
    lateinit var viewModel: VideoViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VideoViewModel>

    private val mPatientNameTextView: TextView by bindView(R.id.patient_name)
    private val mWho: TextView by bindView(R.id.who_text)
    private val mSharedFilesButton: Button by bindView(R.id.shared_files_button)
    private val mEndCallButton: Button by bindView(R.id.end_call_button)
    private val mUploadProgressBar: ProgressBar by bindView(R.id.upload_progress_bar)

    /**
     * Null when the launching intent lacks the extra; it is handed to the service unchanged.
     */
    private var mVideoToken: String? = null
    private var mSessionId: String? = null
    private lateinit var mAppointment: Appointment
    /**
     * The most recently opened dialog, the only one that receives file lists; null until the
     * button is first pressed.
     */
    private var mSharedFilesDialog: SharedFilesBottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModel and viewModelFactory, which the lines below use, so it must come first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoViewModel::class.java)

        mVideoToken = intent.getStringExtra("video_token")
        mSessionId = intent.getStringExtra("session")
        // The cast throws if the extra is missing or not an Appointment, so every launch must
        // supply it.
        mAppointment = intent.getSerializableExtra("appointment") as Appointment

        // Runs after the extras are read, since the service intent copies them.
        startConsultationService()

        // A missing patient leaves the name empty.
        mPatientNameTextView.text = mAppointment.patient?.name
        mWho.text = getPatientInfoString(baseContext, mAppointment)

        mSharedFilesButton.setOnClickListener {
            // A new dialog each time, since the dialog asks for the files only when it is created.
            val dialog = SharedFilesBottomSheetDialog(this, this)
            // A replaced dialog no longer gets updates.
            mSharedFilesDialog = dialog
            dialog.show()
        }
        mEndCallButton.setOnClickListener {
            // The service was started on its own, so ending the call stops it explicitly before
            // the screen closes.
            stopService(Intent(this, VideoConsultationService::class.java))
            finish()
        }

        observeStates()
    }

    /**
     * The service shows the ongoing notification that leads back here with the same extras.
     */
    private fun startConsultationService() {
        val serviceIntent = Intent(this, VideoConsultationService::class.java)
        serviceIntent.putExtra("video_token", mVideoToken)
        serviceIntent.putExtra("session", mSessionId)
        serviceIntent.putExtra("appointment", mAppointment)
        // ContextCompat uses startForegroundService where the platform has it and startService
        // before that.
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    private fun observeStates() {
        // Any state other than uploading hides the progress bar, so it clears on success and on
        // error alike.
        viewModel.state.observe(this, Observer { state ->
            mUploadProgressBar.visibility =
                    if (state is VideoViewModel.VideoViewState.UploadingFileState) View.VISIBLE else View.GONE
            when (state) {
                is VideoViewModel.VideoViewState.UploadingFileState -> {
                    // The progress bar is already shown.
                }
                is VideoViewModel.VideoViewState.GetFilesSuccessState -> {
                    // Dropped when no dialog has been opened yet.
                    mSharedFilesDialog?.updateData(state.fileList)
                }
                is VideoViewModel.VideoViewState.FileUploadedSuccessState -> {
                    displayToast(getString(R.string.file_upload_success_message))
                }
                is VideoViewModel.VideoViewState.ErrorState -> {
                    displayToast(state.message)
                }
            }
        })
    }

    override fun getSharedFiles() {
        viewModel.getAppointmentFiles(mAppointment.id)
    }

    override fun onSendFilesClick() {
        val pickFileIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickFileIntent.type = "*/*"
        pickFileIntent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(pickFileIntent, RC_PICK_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fileUri = data?.data
        // A cancelled pick or an empty result skips the upload.
        if (requestCode == RC_PICK_FILE && resultCode == RESULT_OK && fileUri != null) {
            // Falls back to a generic binary type when the resolver reports none.
            val mimeType = contentResolver.getType(fileUri) ?: "application/octet-stream"
            viewModel.uploadFile(mAppointment.id, fileUri.toString(), mimeType)
        }
    }
}
