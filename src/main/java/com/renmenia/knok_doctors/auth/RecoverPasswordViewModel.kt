/*
 * Runs the password recovery use case for an email on an IO thread and reports the outcome through
 * the state LiveData as loading, success or error. recoverPassword sets the loading state
 * synchronously, then onSuccess or onError replaces it on the main thread. Every subscription is
 * held in one CompositeDisposable that is cleared together with the view model.
 */
package com.renmenia.knok_doctors.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.renmenia.knok_doctors_data.models.ErrorResponse
import com.renmenia.knok_doctors_domain.models.RecoverPassword
import com.renmenia.knok_doctors_domain.use_cases.RecoverPasswordUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException

class RecoverPasswordViewModel @Inject constructor(private val useCase: RecoverPasswordUseCase) : ViewModel() {

    sealed interface RecoverPasswordViewState {
        class LoadingState : RecoverPasswordViewState
        data class SuccessState(val message: String) : RecoverPasswordViewState
        data class ErrorState(val message: String) : RecoverPasswordViewState
    }

    /**
     * Observed by the activity; it is written only on the main thread, since results are observed
     * on AndroidSchedulers.mainThread and the loading state is set from the caller.
     */
    var state: MutableLiveData<RecoverPasswordViewState> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun recoverPassword(email: String) {
        state.value = RecoverPasswordViewState.LoadingState()
        useCase
            .execute(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onSuccess, this::onError)
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        // Disposes pending requests so no callback sets state after the owning screen is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    private fun onSuccess(recoverPassword: RecoverPassword) {
        state.value = RecoverPasswordViewState.SuccessState(recoverPassword.message!!)
    }

    private fun onError(throwable: Throwable) {
        // For an HTTP error the response body is parsed as ErrorResponse and its nested message is
        // shown; any failure while reading or parsing that body, and any non-HTTP error, falls
        // back to the fixed text.
        val errorMessage: String = if (throwable is HttpException) {
            try {
                Gson()
                    .fromJson(
                        throwable
                            .response()
                            ?.errorBody()!!.string(), ErrorResponse::class.java
                    )
                    .error.message
            } catch (e: Exception) {
                "Email and password combination wrong"
            }

        } else {
            "Email and password combination wrong"
        }

        state.value = RecoverPasswordViewState.ErrorState(errorMessage)
    }
}
