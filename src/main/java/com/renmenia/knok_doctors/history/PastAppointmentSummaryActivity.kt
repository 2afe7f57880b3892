/*
 * Connects the shared appointment summary screen to PastAppointmentSummaryViewModel.
 * observeViewModel swaps the injected field for the instance ViewModelProviders keeps for this
 * activity and turns each view state into a screen call, while the two file overrides forward to
 * that same view model.
 */
package com.renmenia.knok_doctors.history

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.AppointmentSummaryActivity
import com.renmenia.knok_doctors.custom.ViewModelFactory

import javax.inject.Inject

/**
 * A past appointment with its shared files; a file can be added and the notes edited.
 */
class PastAppointmentSummaryActivity : AppointmentSummaryActivity() {

    @Inject
    lateinit var viewModel: PastAppointmentSummaryViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PastAppointmentSummaryViewModel>

    override fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PastAppointmentSummaryViewModel::class.java)
        // Every new state hides the files loader unless it is the loading state itself.
        viewModel.state.observe(this, Observer { state ->
            showFilesLoading(state is PastAppointmentSummaryViewModel.PastAppointmentSummaryViewState.FilesLoadingState)
            // Loading needs no branch here, and other states are ignored.
            when (state) {
                is PastAppointmentSummaryViewModel.PastAppointmentSummaryViewState.GetFilesSuccessState -> showFiles(state.fileList)
                is PastAppointmentSummaryViewModel.PastAppointmentSummaryViewState.FileUploadedSuccessState -> onFileUploaded()
                is PastAppointmentSummaryViewModel.PastAppointmentSummaryViewState.ErrorState -> displayToast(state.message)
            }
        })
    }

    /**
     * Reaches the observed instance only after observeViewModel has run.
     */
    override fun getAppointmentFiles(appointmentId: Int) = viewModel.getAppointmentFiles(appointmentId)

    override fun uploadFile(appointmentId: Int, fileUri: String, mimeType: String) =
        viewModel.uploadFile(appointmentId, fileUri, mimeType)
}
