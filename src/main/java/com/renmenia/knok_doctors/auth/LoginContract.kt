package com.renmenia.knok_doctors.auth

import com.renmenia.knok_doctors.ProgressView

/**
 * Interface for the actions performed on Login Screen
 */
interface LoginContract {
    /**
     * The screen shows progress and errors through the inherited ProgressView methods and moves on
     * with finishLogin once login succeeds.
     */
    interface View : ProgressView {
        fun finishLogin()
    }

    interface PresenterActions {
        fun login(email: String, password: String)
    }
}
