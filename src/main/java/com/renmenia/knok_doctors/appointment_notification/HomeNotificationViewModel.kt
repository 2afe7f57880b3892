/*
 * Drives the home-visit request screen. Each public action builds its use case's Completable and
 * passes it to runAction together with the state to post on success. runAction runs the work off
 * the main thread and sets the states LiveData on the main thread. Subscriptions go into the base
 * class's CompositeDisposable and are dropped when the view model is cleared. Actions neither
 * queue nor cancel each other, so two quick taps run two requests.
 */
package com.renmenia.knok_doctors.appointment_notification

import androidx.lifecycle.MutableLiveData
import com.renmenia.knok_doctors.BaseViewModel
import com.renmenia.knok_doctors.utils.errorBodyMessage
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase
import com.renmenia.knok_doctors_domain.use_cases.StartAppointmentUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Runs the home visit actions (accept, decline, start, finish, panic); each one posts LoadingState
 * and then its own result state or ErrorState.
 */
class HomeNotificationViewModel @Inject constructor(
        private val acceptAppointmentUseCase: AcceptAppointmentUseCase,
        private val declineAppointmentUseCase: DeclineAppointmentUseCase,
        private val finishAppointmentUseCase: FinishAppointmentUseCase,
        private val startAppointmentUseCase: StartAppointmentUseCase,
        private val panicUseCase: PanicUseCase
) : BaseViewModel() {

    /** Starts in DefaultState, so the screen first shows the containers of the appointment's status. */
    val states: MutableLiveData<HomeNotificationViewState> = MutableLiveData(HomeNotificationViewState.DefaultState())

    /**
     * The appointment passes to the use case unchanged; only the resulting state reaches the
     * screen.
     */
    fun acceptAppointmentRequest(appointment: Appointment) {
        runAction(acceptAppointmentUseCase.execute(appointment), HomeNotificationViewState.AcceptedState())
    }

    fun declineAppointmentRequest(appointment: Appointment) {
        runAction(declineAppointmentUseCase.execute(appointment), HomeNotificationViewState.DeclinedState())
    }

    fun startAppointment(appointment: Appointment) {
        runAction(startAppointmentUseCase.execute(appointment), HomeNotificationViewState.StartedState())
    }

    fun finishAppointment(appointment: Appointment) {
        runAction(finishAppointmentUseCase.execute(appointment), HomeNotificationViewState.FinishedState())
    }

    /**
     * lat and lng may be null; they go into PanicUseCase.Params unchanged.
     */
    fun panic(appointmentId: Int, lat: Double?, lng: Double?) {
        runAction(panicUseCase.execute(PanicUseCase.Params(appointmentId, lat, lng)), HomeNotificationViewState.PanicState())
    }

    /**
     * subscribeOn runs the work on io, and observeOn brings both callbacks to the main thread,
     * where states.value may be set. doOnSubscribe runs on the thread that calls subscribe, so
     * callers must be on the main thread for LoadingState to be set safely.
     */
    private fun runAction(action: Completable, doneState: HomeNotificationViewState) {
        action.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { states.value = HomeNotificationViewState.LoadingState() }
                .subscribe({
                    // The caller's state object is posted as it is, e.g. AcceptedState after
                    // acceptAppointmentRequest.
                    states.value = doneState
                }, {
                    // Every failure ends as ErrorState, and its text is chosen by errorMessage.
                    states.value = HomeNotificationViewState.ErrorState(errorMessage(it))
                }).addTo(compositeDisposable)
    }

    /** A refusal's text comes from the backend's JSON error body; any other failure gives its own. */
    private fun errorMessage(throwable: Throwable): String = throwable.errorBodyMessage() ?: throwable.message ?: "Error"

    /**
     * Not sealed: the activity's `when` over these states handles only some of them.
     */
    interface HomeNotificationViewState {
        class DefaultState : HomeNotificationViewState
        class LoadingState : HomeNotificationViewState
        class AcceptedState : HomeNotificationViewState
        class StartedState : HomeNotificationViewState
        class DeclinedState : HomeNotificationViewState
        class PanicState : HomeNotificationViewState
        class FinishedState : HomeNotificationViewState
        /**
         * As a data class, two errors with the same text compare equal; the other states are plain
         * classes compared by identity.
         */
        data class ErrorState(val message: String) : HomeNotificationViewState
    }
}
