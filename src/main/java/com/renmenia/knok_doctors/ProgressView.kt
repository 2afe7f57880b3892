package com.renmenia.knok_doctors

/**
 * A screen that swaps its content for a progress indicator while work runs and shows messages.
 */
interface ProgressView {
    fun showProgress()
    /**
     * Called for every state that is not loading, even without a showProgress first.
     */
    fun hideProgress()
    fun showMessage(message: String)
}
