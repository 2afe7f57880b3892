package com.renmenia.knok_doctors.schedule

import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmenia.knok_doctors.SchedulerProvider
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.AppointmentFile
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONException

class ScheduledAppointmentSummaryViewModel @Inject constructor(
    private val getAppointmentFilesUseCase: GetAppointmentFilesUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val errorParser: ErrorParser,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    // region live data
    val state = MutableLiveData<ScheduleViewState>()

    // end region

    // Disposables
    private val compositeDisposable = CompositeDisposable()

    /**
     * Method for getting appointment files
     * @param appointmentId Unique ID of the appointment to check for files
     */
    fun getAppointmentFiles(appointmentId: Int) {
        // The loading state is set on the calling thread before the request starts.
        // getAppointmentFiles must be called from the main thread.
        state.value = ScheduleViewState.FilesLoadingState()
        getAppointmentFilesUseCase.execute(appointmentId)
            .subscribeOn(schedulerProvider.asyncTaskScheduler)
            .observeOn(schedulerProvider.uiScheduler)
            .subscribe(this::onGetFilesSuccess, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * Method Invoked for a successful get appointment files
     */
    private fun onGetFilesSuccess(fileList: List<AppointmentFile>) {
        state.value = ScheduleViewState.GetAppointmentFilesSuccessState(fileList)
    }

    /**
     * Method for uploading a new file for an appointment
     * @param appointmentId Unique ID for the appointment to add new file to
     * @param fileUri String form of the file uri
     * @param mimeType String form of the file mimetype
     */
    fun uploadFile(appointmentId: Int, fileUri: String, mimeType: String) {
        // Uploads reuse the files loading state, so a screen cannot tell an upload in progress
        // from a file list fetch.
        state.value = ScheduleViewState.FilesLoadingState()
        // The upload is scheduled directly on AsyncTask.THREAD_POOL_EXECUTOR and the Android main
        // thread, not through schedulerProvider, so schedulers swapped into the provider do not
        // affect this call.
        uploadFileUseCase.execute(
            UploadFileUseCase.Params(
                appointmentId = appointmentId,
                fileUri = fileUri,
                mimeType = mimeType
            )
        )
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFileUploadedSuccess, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * Method to handle errors
     */
    @Throws(JSONException::class)
    private fun onError(throwable: Throwable) {
        // Errors from both the file fetch and the upload are turned into one message and produce
        // the same ErrorState.
        val message = errorParser.getMessage(throwable)
        state.value = ScheduleViewState.ErrorState(message)
    }

    /**
     * Method to clear all disposables when the viewmodel is being cleared off the live cycle
     */
    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending fetches and uploads from posting states after the ViewModel
        // is cleared.
        compositeDisposable.dispose()
    }

    /**
     * Method Invoked for file successfully uploaded
     */
    private fun onFileUploadedSuccess() {
        // The success state carries no file data, so a screen that needs the new list must call
        // getAppointmentFiles again.
        state.value = ScheduleViewState.FileUploadedSuccessState()
    }

    // region data classes

    interface ScheduleViewState {
        class LoadingState : ScheduleViewState
        class FilesLoadingState : ScheduleViewState
        class FileUploadedSuccessState : ScheduleViewState
        data class ErrorState(val message: String) : ScheduleViewState
        /**
         * The list is passed on exactly as the use case returned it. An empty list still counts as
         * a success.
         */
        data class GetAppointmentFilesSuccessState(val fileList: List<AppointmentFile>) : ScheduleViewState
    }

    // endregion
}
