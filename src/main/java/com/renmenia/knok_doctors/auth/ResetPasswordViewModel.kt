/*
 * Runs a password reset through ResetPasswordUseCase and publishes its progress as LiveData states
 * for a UI to observe. resetPassword posts a loading state, runs the use case on the IO scheduler
 * and delivers the result on the main thread, where onSuccess or onError turns it into a success
 * or error state. Subscriptions live in one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package com.renmenia.knok_doctors.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.renmenia.knok_doctors_data.models.ErrorResponse
import com.renmenia.knok_doctors_domain.models.ResetPassword
import com.renmenia.knok_doctors_domain.use_cases.ResetPasswordUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class ResetPasswordViewModel @Inject
constructor(private val useCase: ResetPasswordUseCase) : ViewModel() {
    var state: MutableLiveData<ResetPasswordViewState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    interface ResetPasswordViewState {
        class LoadingState : ResetPasswordViewState
        data class SuccessState(val message: String) : ResetPasswordViewState
        data class ErrorState(val message: String) : ResetPasswordViewState
    }

    fun resetPassword(password: String) {
        // Assigning value directly means resetPassword must be called on the main thread, as
        // LiveData requires.
        state.value = ResetPasswordViewState.LoadingState()
        useCase.execute(password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSuccess, this::onError)
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Clearing drops a pending request so no handler runs after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun onSuccess(resetPassword: ResetPassword) {
        state.value = ResetPasswordViewState.SuccessState(resetPassword.message!!)
    }

    private fun onError(throwable: Throwable) {
        // Kept for non-HTTP failures such as network errors, and when the error body can't be
        // parsed.
        var message = "Email and password combination wrong"
        if (throwable is HttpException) {
            try {
                val gson = Gson()
                val errorResponse =
                    gson.fromJson(throwable.response()?.errorBody()!!.string(), ErrorResponse::class.java)
                message = errorResponse.error.message
            } catch (exception: Exception) {
                // Unreadable error body: keep the default message
            }
        }
        state.value = ResetPasswordViewState.ErrorState(message)
    }
}
