/*
 * Shows one appointment's patient, time, service type and notes, lists its shared files, and lets
 * the doctor upload a file or edit the notes. onCreate reads the appointment from the
 * "appointment_details" extra, fills the text views, wires the buttons and asks the subclass to
 * load the files. The subclass's view model answers through showFilesLoading, showFiles and
 * onFileUploaded. Results from the file picker and the notes screen come back through
 * onActivityResult, told apart by the two request codes. mAppointment is the shared state, and its
 * notes are replaced in place after an edit.
 */
package com.renmenia.knok_doctors

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmenia.knok_doctors.notes.EditNotesActivity
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.AppointmentFile

import dagger.android.AndroidInjection

/**
 * An appointment with its shared files; a file can be added and the notes edited. The past and the
 * scheduled summaries differ only in their view models.
 */
abstract class AppointmentSummaryActivity : BaseActivity() {

    companion object {
        /**
         * onActivityResult tells the two sub-screens apart by these codes, so the two must differ.
         */
        const val RC_PICK_FILE = 1
        const val RC_EDIT_NOTES = 2
    }

    private val mPatientNameTextView: TextView by bindView(R.id.patient_name)
    private val mWho: TextView by bindView(R.id.who_text)
    private val mWhen: TextView by bindView(R.id.when_text)
    private val mAppointmentTypeTextView: TextView by bindView(R.id.appointment_type_text)
    private val mNotesTextView: TextView by bindView(R.id.notes_text)
    private val mFilesRecyclerView: RecyclerView by bindView(R.id.files_recyclerView)
    private val mFilesProgressBar: ProgressBar by bindView(R.id.files_progressBar)
    private val mEmptyFileListTextView: TextView by bindView(R.id.no_files_textView)
    private val mBackButton: ImageView by bindView(R.id.back_button_iv)
    private val mUploadFileButton: Button by bindView(R.id.upload_file_button)
    private val mEditNotesButton: Button by bindView(R.id.edit_notes_button)

    /**
     * Set in onCreate from the intent. Every later call reads its id, so nothing may use it before
     * onCreate has run.
     */
    private lateinit var mAppointment: Appointment
    /**
     * Built empty in onCreate; showFiles replaces its data.
     */
    private lateinit var mFileAdapter: FileAdapter

    /** Gets this screen's view model and maps its states onto the calls below. */
    protected abstract fun observeViewModel()

    /**
     * Called once from onCreate and again after each upload; the subclass reports back through
     * showFilesLoading and showFiles.
     */
    protected abstract fun getAppointmentFiles(appointmentId: Int)

    /**
     * fileUri is the picked content URI as text, and mimeType is what the content resolver
     * reported, or the generic fallback.
     */
    protected abstract fun uploadFile(appointmentId: Int, fileUri: String, mimeType: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before observeViewModel, which needs the injected fields.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_summary)

        // Runs before getAppointmentFiles at the end of onCreate, so the observer is in place when
        // loading starts.
        observeViewModel()

        // If the extra is missing or has another type, this cast throws and the screen fails to
        // open.
        mAppointment = intent.getSerializableExtra("appointment_details") as Appointment

        mPatientNameTextView.text = mAppointment.patient?.name
        mWho.text = getPatientInfoString(baseContext, mAppointment)
        // The pattern gives the day, the short month name, the year and the 24-hour time. A null
        // start time leaves the text empty.
        mWhen.text = mAppointment.startTime?.toString("dd MMM yyyy, HH:mm")
        mAppointmentTypeTextView.text = getAppointmentTypeString(mAppointment.serviceType)
        mNotesTextView.text = mAppointment.noteContent

        // The list starts empty and is filled by showFiles.
        mFileAdapter = FileAdapter(emptyList(), this)
        mFilesRecyclerView.layoutManager = LinearLayoutManager(this)
        mFilesRecyclerView.adapter = mFileAdapter

        mBackButton.setOnClickListener { finish() }
        mUploadFileButton.setOnClickListener {
            val pickFileIntent = Intent(Intent.ACTION_GET_CONTENT)
            // Any MIME type is allowed; CATEGORY_OPENABLE limits the picker to items that can be
            // opened as a stream.
            pickFileIntent.type = "*/*"
            pickFileIntent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pickFileIntent, RC_PICK_FILE)
        }
        // The notes screen hands the saved text back under "notes".
        mEditNotesButton.setOnClickListener {
            val intent = Intent(this, EditNotesActivity::class.java)
            intent.putExtra("appointment", mAppointment)
            startActivityForResult(intent, RC_EDIT_NOTES)
        }

        getAppointmentFiles(mAppointment.id)
    }

    protected fun showFilesLoading(loading: Boolean) {
        mFilesProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    protected fun showFiles(fileList: List<AppointmentFile>) {
        // The empty message shows only when there are zero files; the adapter gets the list either
        // way.
        mEmptyFileListTextView.visibility = if (fileList.isEmpty()) View.VISIBLE else View.GONE
        mFileAdapter.setData(fileList)
    }

    protected fun onFileUploaded() {
        displayToast(getString(R.string.file_upload_success_message))
        // The list is reloaded so that the new file appears.
        getAppointmentFiles(mAppointment.id)
    }

    /**
     * Known service codes map to labels. Any other code is shown as it is, so "chat" stays "chat".
     */
    private fun getAppointmentTypeString(serviceType: String): String {
        return when (serviceType) {
            "remote" -> getString(R.string.summary_type_video_consultation)
            "on_site" -> getString(R.string.summary_type_home_visit)
            "phone" -> getString(R.string.summary_type_phone_call)
            else -> serviceType
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or edit, or a result with no intent, changes nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // A result without a URI is ignored. When the resolver cannot tell the type,
            // "application/octet-stream" is sent.
            RC_PICK_FILE -> data.data?.let { fileUri ->
                val mimeType = contentResolver.getType(fileUri) ?: "application/octet-stream"
                uploadFile(mAppointment.id, fileUri.toString(), mimeType)
            }
            RC_EDIT_NOTES -> {
                // If the "notes" extra is missing, the notes become null and the text view shows
                // nothing.
                mAppointment.noteContent = data.getStringExtra("notes")
                mNotesTextView.text = mAppointment.noteContent
            }
        }
    }
}
