package com.renmenia.knok_doctors.schedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.renmenia.knok_doctors.SchedulerProvider
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import org.json.JSONException

class ScheduleViewModel @Inject constructor(
    private val checkIfDoctorIsAvailableUseCase: CheckIfDoctorIsAvailableUseCase,
    private val getAppointmentsUseCase: GetAppointmentsUseCase,
    private val errorParser: ErrorParser,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    // region live data
    val state = MutableLiveData<ScheduleViewState>()
    var appointmentPagedList = MutableLiveData<PagedList<Appointment>>()
    // end region

    // Disposables
    private val compositeDisposable = CompositeDisposable()

    // region check if doctor is currently available

    /**
     * Method for checking availability of doctor
     */
    fun checkIfDoctorIsCurrentlyAvailable() {
        // The use case runs on the async scheduler and results come back on the UI scheduler,
        // because the subscribers below write state.value, which must be called on the main
        // thread.
        checkIfDoctorIsAvailableUseCase.execute()
            .subscribeOn(schedulerProvider.asyncTaskScheduler)
            .observeOn(schedulerProvider.uiScheduler)
            .doOnSubscribe {
                // doOnSubscribe runs on the thread that calls subscribe, so this loading state is
                // set synchronously before any result. The caller must therefore be on the main
                // thread.
                state.value = ScheduleViewState.LoadingState()
            }
            .subscribe(this::checkDoctorAvailabilitySuccess, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * Method for posting the result of the doctor availability check
     */
    private fun checkDoctorAvailabilitySuccess(isDoctorAvailable: Boolean) {
        // Both outcomes share one state type and differ only by the flag, so observers must read
        // isDoctorAvailable rather than treat this state as "available".
        state.value = ScheduleViewState.GetDoctorAvailabilitySuccess(isDoctorAvailable)
    }

    // end region

    // region get appointments for date

    /**
     * Method for getting appointments for date
     */
    fun getAppointmentsForDate(date: String) {
        state.value = ScheduleViewState.AppointmentsLoadingState()

        // Using the same date for start and end asks for a single day's range, and only
        // appointments of type "scheduled" are requested.
        val params = GetAppointmentsUseCase.Params(
            startDate = date,
            endDate = date,
            appointmentType = "scheduled"
        )

        getAppointmentsUseCase.execute(params)
            .subscribe(this::getAppointmentsSuccess, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * Method for handling success for get appointments for date
     */
    private fun getAppointmentsSuccess(appointmentList: PagedList<Appointment>) {
        // postValue delivers on a later main-thread pass, while the state write below is
        // immediate. Observers of state can therefore see the success state before
        // appointmentPagedList holds the new list.
        appointmentPagedList.postValue(appointmentList)
        state.value = ScheduleViewState.GetAppointmentsForDateSuccess()
    }

    // end region

    // region global

    /**
     * Method to handle errors
     */
    @Throws(JSONException::class)
    private fun onError(throwable: Throwable) {
        val message = errorParser.getMessage(throwable)
        // Failures from both the availability check and the appointment load end up here, so an
        // ErrorState does not say which request failed.
        state.value = ScheduleViewState.ErrorState(message)
    }

    /**
     * Method to clear all disposables when the viewmodel is being cleared off the live cycle
     */
    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every pending request, so no callback writes to state after the
        // ViewModel is cleared. The CompositeDisposable cannot be reused after this.
        compositeDisposable.dispose()
    }
    // endregion

    // region data classes

    interface ScheduleViewState {
        /**
         * Availability and appointment loading have separate loading states, so a screen can show
         * a different indicator for each request.
         */
        class LoadingState : ScheduleViewState
        data class ErrorState(val message: String) : ScheduleViewState
        data class GetDoctorAvailabilitySuccess(val isDoctorAvailable: Boolean) : ScheduleViewState
        class GetAppointmentsForDateSuccess : ScheduleViewState
        class AppointmentsLoadingState : ScheduleViewState
    }

    // endregion
}
