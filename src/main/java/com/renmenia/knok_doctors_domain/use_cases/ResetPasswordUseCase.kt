/*
 * Resets a password through DoctorRepository.resetPassword, passing its single string parameter
 * unchanged and returning the repository's Single of ResetPassword.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.ResetPassword
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Single

class ResetPasswordUseCase(private val doctorRepository: DoctorRepository) : UseCase<String, ResetPassword> {

    override fun execute(params: String): Single<ResetPassword> {
        return doctorRepository.resetPassword(params)
    }
}
