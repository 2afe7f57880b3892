/*
 * Drives the file and event actions of a video consultation through three use cases: uploading a
 * file, listing an appointment's files and posting an appointment event. Each use case runs on the
 * AsyncTask thread pool and delivers its result on the main thread. Upload and listing results
 * reach the UI as VideoViewState values in the state LiveData. Event posting changes no state.
 * Every subscription is added to compositeDisposable, and onCleared disposes them so that no
 * callback updates state after the ViewModel is cleared.
 */
package com.renmenia.knok_doctors.video

import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.AppointmentFile
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VideoViewModel @Inject constructor(
    private val uploadFileUseCase: UploadFileUseCase,
    private val getAppointmentFilesUseCase: GetAppointmentFilesUseCase,
    private val postAppointmentEventUseCase: PostAppointmentEventUseCase,
    private val errorParser: ErrorParser

) : ViewModel() {

    /**
     * Callbacks assign state.value, which is allowed only on the main thread. This is why every
     * chain below uses observeOn(mainThread).
     */
    var state: MutableLiveData<VideoViewState> = MutableLiveData()

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * UploadingFileState is set right away on the calling thread, before the upload starts. The
     * upload stream then ends in either FileUploadedSuccessState or ErrorState.
     */
    fun uploadFile(appointmentId: Int, fileUri: String, mimeType: String) {
        state.value = VideoViewState.UploadingFileState()

        uploadFileUseCase.execute(UploadFileUseCase.Params(appointmentId, fileUri, mimeType))
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onFileUploadedSuccess,
                this::onError
            ).addTo(compositeDisposable)
    }


    /**
     * This is fire-and-forget: nothing is written to state, whether the post succeeds or not.
     */
    fun sendAppointmentEvent(appointmentId: Int, eventType: String) {
        val params = PostAppointmentEventUseCase.Params(eventType)

        postAppointmentEventUseCase.execute(appointmentId, params)
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe().addTo(compositeDisposable)
    }

    /**
     * No loading state is set here, unlike uploadFile. The only outcomes are GetFilesSuccessState
     * or ErrorState.
     */
    fun getAppointmentFiles(appointmentId: Int) {
        getAppointmentFilesUseCase.execute(appointmentId)
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onGetFilesSuccess,
                this::onError
            ).addTo(compositeDisposable)
    }


    private fun onGetFilesSuccess(fileList: List<AppointmentFile>) {
        state.value = VideoViewState.GetFilesSuccessState(fileList)
    }

    private fun onFileUploadedSuccess() {
        state.value = VideoViewState.FileUploadedSuccessState()
    }

    /**
     * Both the upload and the listing use this handler, so ErrorState does not say which request
     * failed. The message comes from errorParser.
     */
    private fun onError(throwable: Throwable) {
        val errorMessage = errorParser.getMessage(throwable)
        state.value = VideoViewState.ErrorState(errorMessage)
    }

    override fun onCleared() {
        // clear() disposes the pending subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
        super.onCleared()
    }


    /**
     * Because the interface is sealed, an observer can handle all four states in a `when`
     * expression without an else branch.
     */
    sealed interface VideoViewState {

        /**
         * This is a plain class and not a data class, so two instances are never equal to each
         * other.
         */
        class UploadingFileState : VideoViewState

        data class GetFilesSuccessState(val fileList: List<AppointmentFile>) : VideoViewState

        class FileUploadedSuccessState : VideoViewState

        data class ErrorState(val message: String) : VideoViewState
    }

}
