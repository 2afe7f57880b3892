/*
 * Runs a note update for an appointment off the main thread and reports its progress as a LiveData
 * view state. update subscribes to the use case on the AsyncTask thread pool, posts LoadingState
 * on subscribe, and then posts SuccessState or an ErrorState carrying the parsed message, all on
 * the main thread. Each subscription is added to compositeDisposable, which onCleared clears so
 * that pending results stop reaching state.
 */
package com.renmenia.knok_doctors.notes

import android.os.AsyncTask
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.use_cases.UpdateNoteUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EditNoteViewModel @Inject constructor(
        val useCase: UpdateNoteUseCase,
        private val errorParser: ErrorParser
) : ViewModel() {

    /**
     * Loading and success carry no data, so a fresh instance is set each time, while ErrorState
     * holds the text shown to the user.
     */
    sealed interface EditNoteViewState {
        class SuccessState : EditNoteViewState
        class LoadingState : EditNoteViewState
        data class ErrorState(val message: String) : EditNoteViewState
    }

    var state = MutableLiveData<EditNoteViewState>()
    var compositeDisposable = CompositeDisposable()


    fun update(appointmentId: Int, content: String) {
        useCase.execute(UpdateNoteUseCase.Params(appointmentId, content))
                .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { state.value = EditNoteViewState.LoadingState() }
                .subscribe({
                    state.value = EditNoteViewState.SuccessState()
                }, {
                    val message = errorParser.getMessage(it)
                    Log.d("porquecrl", message)
                    state.value = EditNoteViewState.ErrorState(message)
                }).addTo(compositeDisposable)
    }
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
