/*
 * Loads the stored auth token and the app settings together at launch and publishes the outcome to
 * LauncherActivity as a single LiveData state. Both use cases are zipped on the io scheduler and
 * observed on the main thread. Only the token reaches SuccessState, and an error from either
 * source becomes ErrorState. Subscriptions go into the compositeDisposable from BaseViewModel.
 */
package com.renmenia.knok_doctors.launcher

import androidx.lifecycle.MutableLiveData
import com.renmenia.knok_doctors.BaseViewModel
import com.renmenia.knok_doctors_domain.use_cases.GetAppSettingsUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAuthTokenUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LauncherViewModel @Inject constructor(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase
) : BaseViewModel() {

    val state = MutableLiveData<LauncherViewState>()

    sealed class LauncherViewState {
        class SuccessState(val token: String) : LauncherViewState()
        class ErrorState(val message: String) : LauncherViewState()
        object LoadingState : LauncherViewState()
    }

    fun getDataForAppStart() {
        Singles.zip(
            getAuthTokenUseCase.execute(),
            getAppSettingsUseCase.execute().toSingleDefault("")
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::initFinished, ::initError)
            .addTo(compositeDisposable)
    }

    private fun initFinished(data: Pair<String, String>) {
        state.value = LauncherViewState.SuccessState(data.first)
    }

    private fun initError(throwable: Throwable) {
        // localizedMessage can be null for some throwables; the throwable's own text stands in.
        state.value = LauncherViewState.ErrorState(throwable.localizedMessage ?: throwable.toString())
    }
}
