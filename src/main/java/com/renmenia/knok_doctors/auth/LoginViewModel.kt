/*
 * Runs a login through LoginUseCase and publishes its progress as LiveData states for the screen
 * to render. login first sets a loading state, then runs the use case on the IO scheduler and
 * handles the result on the main thread, where onSuccess or onError replaces the state. Error text
 * comes from the server's JSON error body when it can be read.
 */
package com.renmenia.knok_doctors.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.renmenia.knok_doctors_data.models.ErrorResponse
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class LoginViewModel @Inject constructor(private val useCase: LoginUseCase) : ViewModel() {

    interface LoginViewState {
        data class SuccessState(val doctor: Doctor) : LoginViewState
        class LoadingState : LoginViewState
        data class ErrorState(val message: String) : LoginViewState
    }

    var state: MutableLiveData<LoginViewState> = MutableLiveData()

    fun login(email: String, password: String) {
        state.value = LoginViewState.LoadingState()
        val params = LoginUseCase.Params(email, password)
        useCase.execute(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSuccess, ::onError)
    }

    private fun onSuccess(doctor: Doctor) {
        state.value = LoginViewState.SuccessState(doctor)
    }

    private fun onError(throwable: Throwable) {
        // Any non-HTTP failure, or a missing response, missing body or unparsable JSON, falls back
        // to the fixed message.
        val errorMessage = if (throwable is HttpException) {
            try {
                val gson = Gson()
                gson.fromJson(throwable.response()?.errorBody()!!.string(), ErrorResponse::class.java).error.message
            } catch (e: Exception) {
                "Email and password combination wrong"
            }
        } else {
            "Email and password combination wrong"
        }
        // Setting value is only allowed on the main thread, which observeOn in login ensures.
        state.value = LoginViewState.ErrorState(errorMessage)
    }
}
