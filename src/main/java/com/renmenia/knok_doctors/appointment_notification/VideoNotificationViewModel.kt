/*
 * Each of the five action methods follows one pattern. It subscribes to one use case on the io
 * scheduler and observes on the main thread. It writes LoadingState when subscribed, then either
 * one outcome state or, through onError, an ErrorState. states is the only output, and every
 * subscription goes into compositeDisposable so onCleared can cancel calls still running. Calls
 * are not serialized: if two actions overlap, states ends with whichever outcome arrives last.
 */
package com.renmenia.knok_doctors.appointment_notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmenia.knok_doctors.utils.errorBodyMessage
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.VideoSession
import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.CreateVideoSessionUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.StartVideoAppointmentUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Runs the actions of a video-consultation request and posts each outcome to states; the activity
 * also writes DefaultState itself to re-render from the appointment's local status.
 */
class VideoNotificationViewModel @Inject constructor(
    private val acceptAppointmentUseCase: AcceptAppointmentUseCase,
    private val declineAppointmentUseCase: DeclineAppointmentUseCase,
    private val finishAppointmentUseCase: FinishAppointmentUseCase,
    private val createVideoSessionCase: CreateVideoSessionUseCase,
    private val startVideoAppointmentUseCase: StartVideoAppointmentUseCase
) : ViewModel() {

    /**
     * An observer that is inactive while states change receives only the latest value when it
     * becomes active, so it may see a result without the LoadingState before it.
     */
    val states: MutableLiveData<VideoNotificationViewState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun acceptAppointmentRequest(appointment: Appointment) {
        // Call this from the main thread. doOnSubscribe sits below subscribeOn, so the
        // LoadingState write runs on the caller's thread, and LiveData rejects setValue on any
        // other thread. Success carries no value here.
        acceptAppointmentUseCase.execute(appointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { states.value = VideoNotificationViewState.LoadingState() }
            .subscribe({ states.value = VideoNotificationViewState.AcceptedState() }, this::onError)
            .addTo(compositeDisposable)
    }

    fun declineAppointmentRequest(appointment: Appointment) {
        // Same flow as acceptance, ending in DeclinedState.
        declineAppointmentUseCase.execute(appointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { states.value = VideoNotificationViewState.LoadingState() }
            .subscribe({ states.value = VideoNotificationViewState.DeclinedState() }, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * Starts the appointment and hands on the video session the server opens for it.
     */
    fun startAppointment(appointment: Appointment) {
        // The emitted session is wrapped in StartedState, not VideoSessionCreatedState, which lets
        // the observer tell the two outcomes apart.
        startVideoAppointmentUseCase.execute(appointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { states.value = VideoNotificationViewState.LoadingState() }
            .subscribe({ states.value = VideoNotificationViewState.StartedState(it) }, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * Creates a new call for an appointment already started, to join the consultation again.
     */
    fun createVideoSession(appointment: Appointment) {
        // Only the appointment id goes to the use case; the other actions pass the whole
        // appointment.
        createVideoSessionCase.execute(appointment.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { states.value = VideoNotificationViewState.LoadingState() }
            .subscribe({ states.value = VideoNotificationViewState.VideoSessionCreatedState(it) }, this::onError)
            .addTo(compositeDisposable)
    }

    fun finishAppointment(appointment: Appointment) {
        // Same flow as acceptance, ending in FinishedState.
        finishAppointmentUseCase.execute(appointment)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { states.value = VideoNotificationViewState.LoadingState() }
            .subscribe({ states.value = VideoNotificationViewState.FinishedState() }, this::onError)
            .addTo(compositeDisposable)
    }

    /**
     * The text falls back in order: errorBodyMessage first, then the exception's own message, then
     * the literal Error. For example, when both are null the state reads Error.
     */
    private fun onError(throwable: Throwable) {
        // An HTTP refusal carries the server's text in its JSON error body.
        states.value = VideoNotificationViewState.ErrorState(throwable.errorBodyMessage() ?: throwable.message ?: "Error")
    }

    override fun onCleared() {
        // Disposing here stops pending calls from writing states after the view model is finished.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * The five plain classes compare by identity, so each new instance differs from the last. The
     * three data classes compare by value, so two ErrorState with the same message are equal.
     */
    sealed class VideoNotificationViewState {
        class DefaultState : VideoNotificationViewState()
        class LoadingState : VideoNotificationViewState()
        class AcceptedState : VideoNotificationViewState()
        data class StartedState(val videoSession: VideoSession) : VideoNotificationViewState()
        data class VideoSessionCreatedState(val videoSession: VideoSession) : VideoNotificationViewState()
        class DeclinedState : VideoNotificationViewState()
        class FinishedState : VideoNotificationViewState()
        data class ErrorState(val message: String) : VideoNotificationViewState()
    }
}
