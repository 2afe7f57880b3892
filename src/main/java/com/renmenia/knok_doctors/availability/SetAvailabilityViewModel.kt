/*
 * Loads, creates and deletes a doctor's slots through three use cases and reports every outcome as
 * a SetAvailabilityViewState on one LiveData. Each operation posts LoadingState on subscribe, runs
 * off the main thread and delivers its result on the main thread. Success maps to an
 * operation-specific state, while any error becomes ErrorState with a parsed message. Because all
 * calls share one LiveData, a later call's LoadingState replaces an earlier result. Subscriptions
 * gather in a CompositeDisposable that is cleared in onCleared.
 */
package com.renmenia.knok_doctors.availability

import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Slot
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeleteSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SetAvailabilityViewModel @Inject constructor(
        private val createSlotUseCase: CreateSlotUseCase,
        private val deleteUseCase: DeleteSlotUseCase,
        private val getSlotsUseCase: GetAllSlotsUseCase,
        private val errorParser: ErrorParser
) : ViewModel() {

    /**
     * Written with setValue, so every write must happen on the main thread, including the
     * doOnSubscribe writes.
     */
    var state: MutableLiveData<SetAvailabilityViewState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun getDoctorAvailability(date: String) {
        val disposable = getSlotsUseCase.execute(date)
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.value = SetAvailabilityViewState.LoadingState() }
                .subscribe(this::onSuccess, this::onError)
        disposable.addTo(compositeDisposable)
    }

    private fun onSuccess(slots: List<Slot>) {
        // An empty list gets its own state, so HasSlotsViewState always carries at least one slot.
        if (slots.isEmpty()) {
            state.value = SetAvailabilityViewState.EmptySlotListViewState()
        } else {
            state.value = SetAvailabilityViewState.HasSlotsViewState(slots)
        }
    }

    fun createSlot(appointmentTypes: ArrayList<String>, startTime: String, endTime: String) {
        val params = CreateSlotUseCase.Params()
        params.appointmentTypes = appointmentTypes
        params.startTime = startTime
        params.endTime = endTime
        // The success callback takes no value, so the use case signals only completion.
        val disposable = createSlotUseCase.execute(params)
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.value = SetAvailabilityViewState.LoadingState() }
                .subscribe(this::onSlotCreatedSuccess, this::onError)
        disposable.addTo(compositeDisposable)
    }

    private fun onSlotCreatedSuccess() {
        // No reload happens here; a fresh slot list comes only from another getDoctorAvailability
        // call.
        state.value = SetAvailabilityViewState.SlotCreatedSuccessViewState()
    }

    fun deleteSlot(id: Int) {
        val disposable = deleteUseCase.execute(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.value = SetAvailabilityViewState.LoadingState() }
                .subscribe(this::onSlotDeletedSuccess, this::onError)
        disposable.addTo(compositeDisposable)
    }

    private fun onSlotDeletedSuccess() {
        state.value = SetAvailabilityViewState.SlotRemovedViewState()
    }

    private fun onError(throwable: Throwable) {
        // This is the shared error path for all three operations, so observers cannot tell which
        // one failed.
        val message: String = errorParser.getMessage(throwable)
        state.value = SetAvailabilityViewState.ErrorState(message)
    }


    override fun onCleared() {
        super.onCleared()
        // clear disposes every pending subscription, so no callback writes state after the
        // ViewModel is cleared.
        compositeDisposable.clear()
    }

    /**
     * States with a payload are data classes and compare by content. The others are plain classes,
     * so each new instance is unequal to any earlier one.
     */
    interface SetAvailabilityViewState {

        data class HasSlotsViewState(val slots: List<Slot>) : SetAvailabilityViewState
        class SlotCreatedSuccessViewState : SetAvailabilityViewState
        class SlotRemovedViewState : SetAvailabilityViewState
        class EmptySlotListViewState : SetAvailabilityViewState
        class LoadingState : SetAvailabilityViewState
        data class ErrorState(val message: String) : SetAvailabilityViewState
    }

}
