/*
 * Runs file uploads and file-list fetches for one appointment and reports progress to the screen
 * through a single LiveData of view states. Each request first posts a loading state, then runs
 * its use case on the AsyncTask thread pool and delivers the result on the main thread, where a
 * success or error state replaces it. Both requests share one error path that turns the throwable
 * into a message through ErrorParser. All subscriptions are kept in one CompositeDisposable that
 * is cleared when the ViewModel is cleared.
 */
package com.renmenia.knok_doctors.history

import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.AppointmentFile
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PastAppointmentSummaryViewModel @Inject constructor(
    private val uploadFileUseCase: UploadFileUseCase,
    private val getAppointmentFilesUseCase: GetAppointmentFilesUseCase,
    private val errorParser: ErrorParser
) : ViewModel() {
    /**
     * Observers see only the latest value, and both upload and fetch post FilesLoadingState, so
     * that state alone does not tell which request is running.
     */
    val state = MutableLiveData<PastAppointmentSummaryViewState>()
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()


    fun uploadFile(appointmentId: Int, fileUri: String, mimeType: String) {

        state.value = PastAppointmentSummaryViewState.FilesLoadingState()
        val params = UploadFileUseCase.Params(appointmentId, fileUri, mimeType)

        uploadFileUseCase
            .execute(params)
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFileUploadedSuccess, ::onError)
            .addTo(compositeDisposable)
    }

    fun getAppointmentFiles(appointmentId: Int) {
        state.value = PastAppointmentSummaryViewState.FilesLoadingState()
        getAppointmentFilesUseCase
            .execute(appointmentId)
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onGetFilesSuccess, ::onError)
            .addTo(compositeDisposable)
    }

    private fun onGetFilesSuccess(fileList: List<AppointmentFile>) {
        state.value = PastAppointmentSummaryViewState.GetFilesSuccessState(fileList)
    }

    private fun onFileUploadedSuccess() {
        state.value = PastAppointmentSummaryViewState.FileUploadedSuccessState()
    }

    private fun onError(throwable: Throwable) {
        val message = errorParser.getMessage(throwable)
        state.value = PastAppointmentSummaryViewState.ErrorState(message)
    }

    interface PastAppointmentSummaryViewState {
        class FileUploadedSuccessState : PastAppointmentSummaryViewState
        class FilesLoadingState : PastAppointmentSummaryViewState
        data class GetFilesSuccessState(val fileList: List<AppointmentFile>) : PastAppointmentSummaryViewState
        data class ErrorState(val message: String) : PastAppointmentSummaryViewState
    }

    override fun onCleared() {
        // Clearing disposes any pending upload or fetch, so no callback writes to state after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
