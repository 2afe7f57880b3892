/*
 * Loads the doctor's profile and the language list, and sends profile updates, reporting each step
 * as a MyInfoViewState on states. Both requests run on AsyncTask's thread pool and deliver results
 * on the main thread. Each one posts LoadingState when subscribed, then either a result state or
 * ErrorState. Subscriptions are collected in compositeDisposable and cleared in onCleared.
 */
package com.renmenia.knok_doctors.profile

import android.os.AsyncTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.models.Language
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetLanguagesUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONException

class ProfileViewModel @Inject constructor(
    private val updateDoctorUseCase: UpdateDoctorUseCase,
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val getDoctorUseCase: GetDoctorUseCase,
    private val errorParser: ErrorParser
) : ViewModel() {

    val states = MutableLiveData<MyInfoViewState>()
    var compositeDisposable = CompositeDisposable()
    var languageList = arrayListOf<Language>()


    fun getProfileData() {
        // zip emits only after both requests succeed; if either fails, onError gets that error and
        // no DoctorInfoState is posted.
        Singles.zip(getDoctorUseCase.execute(), getLanguagesUseCase.execute())
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                states.value = MyInfoViewState.LoadingState()
            }
            .subscribe(
                this::onDoctorInfoSuccess,
                this::onError
            ).addTo(compositeDisposable)

    }

    private fun onDoctorInfoSuccess(data: Pair<Doctor, List<Language>>) {
        // languageList is filled before DoctorInfoState is posted, so an observer that reacts to
        // that state can already read the languages.
        languageList = ArrayList(data.second)
        states.value = MyInfoViewState.DoctorInfoState(data.first)
    }

    /**
     * All the edited fields are sent in a single request; on success the doctor returned by the
     * server is posted as SuccessState, which lets observers tell a save apart from a load.
     */
    fun updateProfileData(
        professionalName: String,
        preferredLat: Double?,
        preferredLng: Double?,
        preferredDistance: Double?,
        presentation: String,
        academicBackground: String,
        languageIds: List<String>,
        photoPath: String
    ) {
        updateDoctorUseCase.execute(
            UpdateDoctorUseCase.Params(
                professionalName,
                preferredLat,
                preferredLng,
                preferredDistance,
                presentation,
                academicBackground,
                languageIds,
                photoPath
            )
        )
            .subscribeOn(Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                states.value = MyInfoViewState.LoadingState()
            }
            .subscribe(
                this::onSuccess, this::onError
            )
            .addTo(compositeDisposable)
    }

    private fun onSuccess(doctor: Doctor) {
        states.value = MyInfoViewState.SuccessState(doctor)
    }

    @Throws(JSONException::class)
    private fun onError(throwable: Throwable) {
        val errorMessage = errorParser.getMessage(throwable)
        states.value = MyInfoViewState.ErrorState(errorMessage)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any request still running, so no callback posts to states after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * LoadingState is a plain class, so unlike the data classes, no two instances compare equal.
     */
    interface MyInfoViewState {
        class LoadingState : MyInfoViewState
        data class ErrorState(val message: String) : MyInfoViewState
        data class SuccessState(val doctor: Doctor) : MyInfoViewState
        data class DoctorInfoState(val doctor: Doctor) : MyInfoViewState
    }
}
