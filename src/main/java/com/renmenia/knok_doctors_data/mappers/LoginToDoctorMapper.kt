/*
 * Turns a login response into a Doctor. The nested doctor is mapped by DoctorMapper first, and
 * then the session token is added.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.LoginResponse
import com.renmenia.knok_doctors_domain.models.Doctor

class LoginToDoctorMapper(private val loginResponse: LoginResponse) {

    fun transform(): Doctor {
        val doctor = DoctorMapper(loginResponse.doctor).transform()
        doctor.token = loginResponse.token
        return doctor
    }
}
