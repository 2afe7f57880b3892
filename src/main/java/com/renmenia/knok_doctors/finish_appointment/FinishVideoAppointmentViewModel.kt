/*
 * Fetches a Doctor through GetDoctorUseCase and reports progress through one LiveData of view
 * states. Each getDoctor call publishes a loading state, then either a success carrying the Doctor
 * or an error carrying the text ErrorParser produces.
 */
package com.renmenia.knok_doctors.finish_appointment

import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import javax.inject.Inject

class FinishVideoAppointmentViewModel @Inject constructor(

        private val getDoctorUseCase: GetDoctorUseCase,
        private val errorParser: ErrorParser
) : ViewModel() {

    /**
     * Holds no value until getDoctor first runs, and observers only ever see the latest state.
     */
    var state: MutableLiveData<FinishVideoAppointmentViewState> = MutableLiveData()

    fun getDoctor() {
        // The use case runs on AsyncTask's shared thread pool and results return on the main
        // thread. The loading state is set at subscription on the calling thread, so getDoctor
        // must be called from the main thread.
        getDoctorUseCase
                .execute()
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.value = FinishVideoAppointmentViewState.LoadingState() }
                .subscribe(this::onFetchDoctorSuccess, this::onError)
    }

    private fun onFetchDoctorSuccess(doctor: Doctor) {
        state.value = FinishVideoAppointmentViewState.GetDoctorSuccess(doctor)
    }

    @Throws(JSONException::class)
    private fun onError(throwable: Throwable) {
        // Besides building the text, getMessage fires a customer facing error event, so each
        // failed fetch is reported once.
        val message = errorParser.getMessage(throwable)
        state.setValue(FinishVideoAppointmentViewState.ErrorState(message))
    }

    //----------------View States-------------------------------
    interface FinishVideoAppointmentViewState {

        /**
         * A plain class without data equality, so each loading state is a distinct object.
         */
        class LoadingState : FinishVideoAppointmentViewState

        data class ErrorState(val message: String) : FinishVideoAppointmentViewState

        data class GetDoctorSuccess(val doctor: Doctor) : FinishVideoAppointmentViewState
    }
}
