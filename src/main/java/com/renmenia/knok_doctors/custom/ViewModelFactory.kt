package com.renmenia.knok_doctors.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * Hands ViewModelProviders the view model Dagger builds for this screen, so the provider keeps
 * that instance in the screen's ViewModelStore.
 */
class ViewModelFactory<T : ViewModel> @Inject constructor(
        private val viewModel: Lazy<T>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: the instance built for T is returned whatever modelClass asks for, so
     * a mismatch surfaces as a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = viewModel.get() as VM
}
