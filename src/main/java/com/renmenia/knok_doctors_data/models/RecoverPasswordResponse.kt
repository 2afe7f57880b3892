/*
 * Gson model of the password-recovery reply, carrying an optional message.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose

class RecoverPasswordResponse {
    @Expose
    var message: String? = null
}
