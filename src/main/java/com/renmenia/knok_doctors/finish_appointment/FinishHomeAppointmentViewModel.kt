/*
 * Fetches the doctor for the finished-appointment screen and publishes the outcome as view states
 * through a LiveData. getDoctor runs the use case on AsyncTask's thread pool and moves results to
 * the main thread. It emits a loading state on subscribe, then either a success or an error state.
 * The subscription is collected so that onCleared can dispose it.
 */
package com.renmenia.knok_doctors.finish_appointment

import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import javax.inject.Inject

class FinishHomeAppointmentViewModel @Inject constructor(

        private val getDoctorUseCase: GetDoctorUseCase,
        private val errorParser: ErrorParser
) : ViewModel() {

    /**
     * Written with setValue, so every write has to happen on the main thread. The loading state is
     * written on the caller's thread, and the results arrive there through observeOn.
     */
    var state: MutableLiveData<FinishHomeAppoitnmentViewState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    /**
     * The subscription is kept, so it is disposed when the view model is cleared.
     */
    fun getDoctor() {
        // Each call starts a separate request, and all of them write to the same state.
        getDoctorUseCase
                .execute()
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.value = FinishHomeAppoitnmentViewState.LoadingState() }
                .subscribe(this::onFetchDoctorSuccess, this::onError)
                .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes the pending request so that no callback writes state after clearing. clear,
        // unlike dispose, leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun onFetchDoctorSuccess(doctor: Doctor) {
        state.value = FinishHomeAppoitnmentViewState.GetDoctorSuccess(doctor)
    }

    @Throws(JSONException::class)
    private fun onError(throwable: Throwable) {
        // Every frame of the failure's stack trace is logged at debug level before the message is
        // built.
        for (ste in throwable.stackTrace) {
            Log.d("xoxo", "class - " + ste.className
                    + " | line - " + ste.lineNumber
                    + " | " + ste.methodName)
        }
        // The message comes from errorParser, and the activity's observer currently has no branch
        // for ErrorState.
        val message = errorParser.getMessage(throwable)
        state.setValue(FinishHomeAppoitnmentViewState.ErrorState(message))
    }

    //----------------View States-------------------------------
    interface FinishHomeAppoitnmentViewState {

        class DefaultState : FinishHomeAppoitnmentViewState

        /**
         * Declared as a class rather than an object, so each loading emission is a new instance.
         */
        class LoadingState : FinishHomeAppoitnmentViewState

        /**
         * Being a data class, two errors with the same message compare equal.
         */
        data class ErrorState(val message: String) : FinishHomeAppoitnmentViewState

        data class GetDoctorSuccess(val doctor: Doctor) : FinishHomeAppoitnmentViewState
    }
}
