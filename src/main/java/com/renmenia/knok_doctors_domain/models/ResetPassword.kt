/*
 * Domain result of a password reset, holding an optional message.
 */
package com.renmenia.knok_doctors_domain.models

class ResetPassword {
    var message: String? = null
}
