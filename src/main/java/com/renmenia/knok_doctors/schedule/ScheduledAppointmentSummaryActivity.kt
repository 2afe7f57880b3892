/*
 * Ties the shared appointment summary screen to ScheduledAppointmentSummaryViewModel.
 * observeViewModel replaces the injected field with the instance ViewModelProviders holds for this
 * activity and maps each ScheduleViewState to a screen method, and the file overrides pass their
 * arguments to that instance.
 */
package com.renmenia.knok_doctors.schedule

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renmenia.knok_doctors.AppointmentSummaryActivity
import com.renmenia.knok_doctors.custom.ViewModelFactory

import javax.inject.Inject

/**
 * A scheduled appointment with its shared files; a file can be added and the notes edited.
 */
class ScheduledAppointmentSummaryActivity : AppointmentSummaryActivity() {

    @Inject
    lateinit var viewModel: ScheduledAppointmentSummaryViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ScheduledAppointmentSummaryViewModel>

    override fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScheduledAppointmentSummaryViewModel::class.java)
        // The files loader shows only while FilesLoadingState is current. Upload success calls
        // onFileUploaded, and errors become toasts.
        viewModel.state.observe(this, Observer { state ->
            showFilesLoading(state is ScheduledAppointmentSummaryViewModel.ScheduleViewState.FilesLoadingState)
            when (state) {
                is ScheduledAppointmentSummaryViewModel.ScheduleViewState.GetAppointmentFilesSuccessState -> showFiles(state.fileList)
                is ScheduledAppointmentSummaryViewModel.ScheduleViewState.FileUploadedSuccessState -> onFileUploaded()
                is ScheduledAppointmentSummaryViewModel.ScheduleViewState.ErrorState -> displayToast(state.message)
            }
        })
    }

    /**
     * Must follow observeViewModel, or the result lands on an instance nobody observes.
     */
    override fun getAppointmentFiles(appointmentId: Int) = viewModel.getAppointmentFiles(appointmentId)

    override fun uploadFile(appointmentId: Int, fileUri: String, mimeType: String) =
        viewModel.uploadFile(appointmentId, fileUri, mimeType)
}
