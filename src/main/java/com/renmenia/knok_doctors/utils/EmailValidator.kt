/*
 * True only when the whole string fits Android's EMAIL_ADDRESS pattern.
 */
package com.renmenia.knok_doctors.utils

import android.util.Patterns

object EmailValidator {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
