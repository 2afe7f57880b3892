/*
 * Shows an appointment's shared files in a bottom sheet whose data arrives from outside rather
 * than being loaded here. On creation it inflates the layout, wires the buttons and adapter, asks
 * the listener to fetch files and shows a progress bar. The host later calls updateData with the
 * result, which hides the progress bar, shows or hides the empty-list message and hands the list
 * to the adapter. All view fields are set in onCreate, so updateData must not be called before the
 * dialog has been created.
 */
package com.renmenia.knok_doctors.video

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmenia.knok_doctors.FileAdapter
import com.renmenia.knok_doctors.R
import com.renmenia.knok_doctors_domain.models.AppointmentFile

/**
 * The listener works both ways: it is told to load files and to send one, while loaded files come
 * back through updateData.
 */
class SharedFilesBottomSheetDialog(
    context: Context,
    private val sharedFilesListener: SharedFilesListener
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    /**
     * Accessing any of these lateinit fields before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetView: View
    private lateinit var mFilesRecyclerView: RecyclerView
    private lateinit var mFileAdapter: FileAdapter
    private lateinit var mCloseButton: FloatingActionButton
    private lateinit var mFilesProgressBar: ProgressBar
    private lateinit var mEmptyFileListTextView: TextView
    private lateinit var mSendFileButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomSheetView = layoutInflater.inflate(R.layout.dialog_bottom_sheet_shared_files, null)
        setContentView(bottomSheetView)

        // The adapter starts with an empty list so the RecyclerView has an adapter before data
        // arrives; updateData later replaces the list through setData.
        mFileAdapter = FileAdapter(emptyList(), context)
        mFilesRecyclerView = bottomSheetView.findViewById(R.id.files_recyclerView)
        mCloseButton = bottomSheetView.findViewById(com.myhousedoctor.doctors.R.id.close_button)
        mFilesProgressBar = bottomSheetView.findViewById(R.id.files_progressBar)
        mEmptyFileListTextView = bottomSheetView.findViewById(R.id.no_files_textView)
        mSendFileButton = bottomSheetView.findViewById(R.id.send_file_button)

        // The sheet fills the screen width, and its height follows the content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.setCancelable(true)

        // The slide runs on show, once the view has been laid out, so view.height holds its real
        // height and not 0.
        setOnShowListener {
            slideDialogFromBottom(bottomSheetView)
        }

        mCloseButton.setOnClickListener {
            dismiss()
        }

        // The listener is notified before dismissing, so the host can react while the dialog is
        // still showing.
        mSendFileButton.setOnClickListener {
            sharedFilesListener.onSendFilesClick()
            dismiss()
        }

        mFilesRecyclerView.adapter = mFileAdapter

        getSharedFiles()
    }


    /**
     * The progress bar stays visible until updateData hides it.
     */
    private fun getSharedFiles() {
        sharedFilesListener.getSharedFiles()
        mFilesProgressBar.visibility = View.VISIBLE
    }

    /**
     * The view starts shifted down by its own height and moves up to its resting place. For
     * example, with a height of 600 px, translationY animates from 600 to 0 over the default
     * animator duration.
     */
    private fun slideDialogFromBottom(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f).start()
    }


    fun updateData(fileList: List<AppointmentFile>) {
        mFilesProgressBar.visibility = View.GONE

        // An empty list still goes to the adapter below, which clears any rows shown earlier.
        if (fileList.isEmpty()) {
            mEmptyFileListTextView.visibility = View.VISIBLE
        } else {
            mEmptyFileListTextView.visibility = View.GONE
        }

        mFileAdapter.setData(fileList)
    }


    /**
     * Implemented by the host that owns the dialog.
     */
    interface SharedFilesListener {
        fun getSharedFiles()
        fun onSendFilesClick()
    }


}
