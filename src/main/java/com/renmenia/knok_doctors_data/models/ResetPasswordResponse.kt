/*
 * Gson model of the password-reset reply, carrying an optional message.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose

class ResetPasswordResponse {
    @Expose
    var message: String? = null
}
