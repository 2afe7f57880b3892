/*
 * Gson model of a login reply: a token plus the signed-in doctor.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose

class LoginResponse {
    @Expose
    var token: String = ""

    @Expose
    var doctor: DoctorResponse = DoctorResponse()
}
