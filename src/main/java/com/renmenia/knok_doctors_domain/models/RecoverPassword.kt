/*
 * Domain result of a password recovery, holding an optional message.
 */
package com.renmenia.knok_doctors_domain.models

class RecoverPassword {
    var message: String? = null
}
