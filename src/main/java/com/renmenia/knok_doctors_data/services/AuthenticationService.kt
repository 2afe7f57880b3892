/*
 * Declares the Retrofit calls for doctor sign-in, sign-up and password recovery and reset, each
 * sending a caller-built JsonObject as the request body. Only signUp returns a plain Call, which
 * sends nothing until the caller executes or enqueues it; the others are Singles that run on
 * subscription.
 */
package com.renmenia.knok_doctors_data.services

import com.google.gson.JsonObject
import com.renmenia.knok_doctors_data.models.LoginResponse
import com.renmenia.knok_doctors_data.models.RecoverPasswordResponse
import com.renmenia.knok_doctors_data.models.RegistrationResponse
import com.renmenia.knok_doctors_data.models.ResetPasswordResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthenticationService {

    @POST("doctors/auth/sign_in.json")
    fun login(@Body params: JsonObject) : Single<LoginResponse>

    @POST("doctors/auth/sign_up.json")
    fun signUp(@Body params: JsonObject) : Call<RegistrationResponse>

    @POST("doctors/auth/password/reset.json")
    fun recoverPassword(@Body params: JsonObject) : Single<RecoverPasswordResponse>

    @PUT("doctors/auth/password.json")
    fun resetPassword(@Body params: JsonObject) : Single<ResetPasswordResponse>
}
