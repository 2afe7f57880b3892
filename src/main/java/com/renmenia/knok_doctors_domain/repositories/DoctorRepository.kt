/*
 * Declares doctor account operations: login and profile update return the resulting Doctor as a
 * Single, password and device calls use Rx types, and the authentication token is read as a Single
 * but saved and deleted synchronously.
 */
package com.renmenia.knok_doctors_domain.repositories

import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.models.Language
import com.renmenia.knok_doctors_domain.models.RecoverPassword
import com.renmenia.knok_doctors_domain.models.ResetPassword
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase

import io.reactivex.Completable
import io.reactivex.Single

interface DoctorRepository {
    fun login(params: LoginUseCase.Params): Single<Doctor>
    fun update(params: UpdateDoctorUseCase.Params): Single<Doctor>
    fun getLanguages(): Single<List<Language>>
    fun getDoctor(): Single<Doctor>
    /**
     * Read asynchronously, while the save and delete calls below act directly with no Rx wrapper.
     */
    fun getAuthenticationToken(): Single<String>
    fun saveAuthenticationToken(token: String)
    fun deleteAuthenticationToken()
    fun resetPassword(password: String): Single<ResetPassword>
    fun sendRecoverPasswordEmail(email: String): Single<RecoverPassword>
    fun createDevice(deviceToken: String): Completable
    fun putDoctorLocation(params: UpdateDoctorLocationUseCase.Params): Completable
}
