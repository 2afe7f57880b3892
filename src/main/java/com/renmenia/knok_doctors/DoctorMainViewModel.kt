/*
 * Drives a doctor's main screen by publishing one DoctorMainViewState at a time through the state
 * LiveData. getCurrentActiveAppointment fetches the current appointment, and onSuccess picks a
 * notification state from its status and service type. If the appointment is not active, it falls
 * back to checkQueueForNotifications. getDoctor publishes the doctor's details. Failures from the
 * queue check, the doctor fetch and device registration go through onError, which turns them into
 * an ErrorState via errorParser. The appointment, queue and doctor subscriptions are held in
 * compositeDisposable and disposed in onCleared.
 */
package com.renmenia.knok_doctors

import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmenia.knok_doctors.utils.Constants
import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.use_cases.CreateDeviceUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeleteAuthenticationTokenUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentNotificationsIdsUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetCurrentActiveAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DoctorMainViewModel @Inject constructor(
    private val getAppointmentNotificationsIdsUseCase: GetAppointmentNotificationsIdsUseCase,
    private val createDeviceUseCase: CreateDeviceUseCase,
    private val getDoctorUseCase: GetDoctorUseCase,
    private val getCurrentActiveAppointmentUseCase: GetCurrentActiveAppointmentUseCase,
    private val deleteAuthenticationTokenUseCase: DeleteAuthenticationTokenUseCase,
    private val errorParser: ErrorParser
) : ViewModel() {

    /**
     * Collects the appointment, queue and doctor subscriptions so onCleared can dispose them
     * together when the ViewModel is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Every outcome of this class is written here as a DoctorMainViewState, so observers only ever
     * see the most recent one.
     */
    var state: MutableLiveData<DoctorMainViewState> = MutableLiveData()


    //update ui logic based on appointment status
    fun getCurrentActiveAppointment() {
        // Any failure of this fetch falls back to DefaultState rather than an ErrorState, so the
        // plain screen is shown instead of a message.
        getCurrentActiveAppointmentUseCase.execute()
            .subscribeOnAsyncObserveOnMain()
            .doOnSubscribe {
                // Loading is published as soon as the subscription starts, before any result
                // arrives.
                state.value = DoctorMainViewState.LoadingState()
            }
            .subscribe(
                this::onSuccess,
                { state.value = DoctorMainViewState.DefaultState() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only REQUESTED, PREPARING and STARTED count as active. For example, a "remote" appointment
     * in STARTED yields ShowVideoCallNotification, while any other status triggers the queue check
     * instead.
     */
    private fun onSuccess(currentAppointment: Appointment) {
        val activeAppointmentStatuses = arrayListOf(
            Constants.AppointmentStatus.REQUESTED.code,
            Constants.AppointmentStatus.PREPARING.code,
            Constants.AppointmentStatus.STARTED.code
        )

        if (activeAppointmentStatuses.contains(currentAppointment.statusCode)) {
            // Service types other than "remote" and "on_site" end in DefaultState even when the
            // status is active.
            if (currentAppointment.serviceType == "remote") {
                state.value = DoctorMainViewState.ShowVideoCallNotification(currentAppointment)
            } else if (currentAppointment.serviceType == "on_site") {
                state.value = DoctorMainViewState.ShowHomeNotification(currentAppointment)
            } else {
                state.value = DoctorMainViewState.DefaultState()
            }
        } else {
            checkQueueForNotifications()
        }
    }

    private fun checkQueueForNotifications() {
        // fromCallable defers the use case call until subscription, so it runs on the thread the
        // subscription is made on rather than at this line.
        Single.fromCallable { getAppointmentNotificationsIdsUseCase.execute() }
            .subscribeOnAsyncObserveOnMain()
            .subscribe({
                // An empty id list means nothing is pending and shows DefaultState. Otherwise all
                // ids are passed on together, e.g. ids [4, 9] give ShowMultipleNotifications([4,
                // 9]).
                if (it.isNotEmpty())
                    state.value = DoctorMainViewState.ShowMultipleNotifications(it)
                else state.value = DoctorMainViewState.DefaultState()
            }, {
                onError(it)
            })
            .addTo(compositeDisposable)
    }


    //update ui logic: update info about doctor
    fun getDoctor() {
        getDoctorUseCase.execute()
            .subscribeOnAsyncObserveOnMain()
            .doOnSubscribe {
                state.value = DoctorMainViewState.LoadingState()
            }
            .subscribe(
                this::onFetchDoctorSuccess, this::onError
            )
            .addTo(compositeDisposable)
    }

    private fun onFetchDoctorSuccess(doctor: Doctor) {
        state.value = DoctorMainViewState.DoctorInfoSuccess(doctor)
    }

    /**
     * Shared failure path: errorParser turns the throwable into the message string carried by
     * ErrorState.
     */
    private fun onError(throwable: Throwable) {
        val errorMessage = errorParser.getMessage(throwable)
        state.value = DoctorMainViewState.ErrorState(errorMessage)
    }

    //create Device
    fun createDevice(token: String) {
        // Work runs on the AsyncTask thread pool and results return on the Android main thread;
        // success is only logged.
        createDeviceUseCase.execute(token)
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::registerDeviceSuccess, this::registerDeviceError)
    }

    private fun registerDeviceSuccess() {
        Log.d("RegisterDeviceSuccess", "Sucesso")
    }

    /**
     * A null throwable is only logged; a non-null one becomes an ErrorState through onError.
     */
    private fun registerDeviceError(throwable: Throwable?) {
        Log.d("RegisterDeviceError", "Aqui")
        // Reported like every other failure of this screen.
        throwable?.let { onError(it) }
    }

    override fun onCleared() {
        // Disposes each held subscription so that its callbacks stop writing to state once the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * DefaultState and LoadingState carry no data and are plain classes, so each new instance is
     * distinct and never equal to another.
     */
    interface DoctorMainViewState {
        data class ShowVideoCallNotification(val appointment: Appointment) : DoctorMainViewState
        data class ShowHomeNotification(val appointment: Appointment) : DoctorMainViewState
        data class ShowMultipleNotifications(val appointmentIds: List<Int>) : DoctorMainViewState
        data class DoctorInfoSuccess(val doctor: Doctor) : DoctorMainViewState
        class DefaultState : DoctorMainViewState
        class LoadingState : DoctorMainViewState
        data class ErrorState(val message: String) : DoctorMainViewState
    }

    /**
     * Calls the use case directly and publishes no state change.
     */
    fun deleteAuthenticationToken() {
        deleteAuthenticationTokenUseCase.execute()
    }
}
