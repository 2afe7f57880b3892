/*
 * Asks DoctorRepository to send a password-recovery email for the given string, passing params
 * through unchanged and returning the repository's Single of RecoverPassword.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.RecoverPassword
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Single

class RecoverPasswordUseCase(private val doctorRepository: DoctorRepository) : UseCase<String, RecoverPassword> {

    override fun execute(params: String): Single<RecoverPassword> {
        return doctorRepository.sendRecoverPasswordEmail(params)
    }
}
