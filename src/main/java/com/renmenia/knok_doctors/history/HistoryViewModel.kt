/*
 * Loads one day's appointment history as a paged list through GetAppointmentsUseCase. The work
 * runs on the async scheduler, and results come back on the UI scheduler. The list is published on
 * appointmentPagedList, and the outcome goes to states, either as success or as an error message
 * from ErrorParser. Every subscription goes into compositeDisposable, which is cleared in
 * onCleared.
 */
package com.renmenia.knok_doctors.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.renmenia.knok_doctors.SchedulerProvider
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import org.json.JSONException

class HistoryViewModel @Inject constructor(
    private val getAppointmentsUseCase: GetAppointmentsUseCase,
    private val errorParser: ErrorParser,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    /**
     * Being sealed lets the fragment's when cover every state without an else branch.
     */
    sealed interface HistoryViewState {
        class LoadingState : HistoryViewState
        class GetAppointmentsHistorySuccess : HistoryViewState
        data class ErrorState(val message: String) : HistoryViewState
    }

    val states = MutableLiveData<HistoryViewState>()
    var compositeDisposable = CompositeDisposable()
    var appointmentPagedList = MutableLiveData<PagedList<Appointment>>()

    /**
     * Each call adds a separate subscription, and earlier requests are not cancelled, so their
     * results update the LiveData in the order they arrive.
     */
    fun getAppointmentsForDate(date: String) {
        val params = GetAppointmentsUseCase.Params(date, date, 0, "history")
        getAppointmentsUseCase.execute(params)
            .subscribeOn(schedulerProvider.asyncTaskScheduler)
            .observeOn(schedulerProvider.uiScheduler)
            .subscribe(::onSuccess, ::onError)
            .addTo(compositeDisposable)
    }
    @Throws(JSONException::class)
    private fun onError(throwable: Throwable) {
        val message = errorParser.getMessage(throwable)
        states.value = HistoryViewState.ErrorState(message)
    }

    /**
     * postValue queues the list for the main thread while states is set at once, so observers can
     * see the success state before the new list.
     */
    private fun onSuccess(appointmentList: PagedList<Appointment>) {
        appointmentPagedList.postValue(appointmentList)
        states.value = HistoryViewState.GetAppointmentsHistorySuccess()
    }

    override fun onCleared() {
        // Clearing disposes all pending requests so that none delivers to the LiveData after the
        // view model is discarded.
        compositeDisposable.clear()
        super.onCleared()
    }
}
