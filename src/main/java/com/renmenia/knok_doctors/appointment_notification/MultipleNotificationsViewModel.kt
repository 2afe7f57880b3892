/*
 * Loads the appointments for a list of ids and publishes the outcome as LiveData view states, and
 * deletes single appointments on request. fetchAppointments posts LoadingState, then
 * AppointmentsFetchedSuccess or ErrorState; the subscription is held until onCleared.
 */
package com.renmenia.knok_doctors.appointment_notification

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.DeleteAppointmentByIdUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentByIdUseCase
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MultipleNotificationsViewModel @Inject constructor(
    private val deleteAppointmentByIdUseCase: DeleteAppointmentByIdUseCase,
    private val getAppointmentByIdUseCase: GetAppointmentByIdUseCase
) : ViewModel() {

    val states: MutableLiveData<MultipleNotificationsViewState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun fetchAppointments(ids: ArrayList<Int>) {
        val list = ArrayList<Maybe<Appointment>>()
        ids.forEach { id ->
            // An appointment that can no longer be fetched is removed, and left out of the list
            list.add(getAppointmentByIdUseCase.execute(id)
                .doOnError { deleteAppointmentByIdUseCase.execute(id) }
                .toMaybe().onErrorComplete())
        }
        // Lookups are merged and toList gathers only those that emitted, in merge order; ids [3,
        // 5, 7] with 5 failing yield two appointments, and an empty id list yields an empty
        // success.
        Maybe.merge(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .toList()
            .doOnSubscribe {
                // Runs at subscribe time on the calling thread, before any result, so
                // fetchAppointments must be called on the main thread for this setValue.
                states.value = MultipleNotificationsViewState.LoadingState()
            }.subscribe({
                val appointments = ArrayList(it)
                states.value = MultipleNotificationsViewState.AppointmentsFetchedSuccess(appointments)
                Log.d("xolo", "lasda - ${it.size}")
            }, {
                it.stackTrace.forEach { e ->
                    Log.d("xolo", "${e.fileName} ${e.lineNumber}")
                }
                states.value = MultipleNotificationsViewState.ErrorState("Error")
            })
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Whatever execute returns is dropped; the activity runs this on the IO scheduler and treats a
     * return without exception as success.
     */
    fun deleteAppointment(id: Int) {
        deleteAppointmentByIdUseCase.execute(id)
    }

    interface MultipleNotificationsViewState {
        class LoadingState : MultipleNotificationsViewState
        data class AppointmentsFetchedSuccess(val appointments: ArrayList<Appointment>) :
            MultipleNotificationsViewState

        data class ErrorState(val message: String) : MultipleNotificationsViewState
    }
}
