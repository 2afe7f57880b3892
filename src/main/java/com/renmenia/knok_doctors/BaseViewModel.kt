package com.renmenia.knok_doctors

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Keeps the subscriptions of a view model and drops them when it is cleared, so no result is
 * posted after the screen is gone.
 */
abstract class BaseViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes everything added so far and leaves the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
