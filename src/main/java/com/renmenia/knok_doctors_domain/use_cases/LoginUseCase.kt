/*
 * Logs a doctor in through DoctorRepository using email and password, then saves the token carried
 * on the returned doctor.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Single

class LoginUseCase(private val doctorRepository: DoctorRepository) : UseCase<LoginUseCase.Params, Doctor> {

    data class Params(val email: String, val password: String)

    override fun execute(params: Params): Single<Doctor> {
        /**
         * The token is saved only after the doctor reaches the subscriber; a failed login emits
         * its error and saves nothing.
         */
        return doctorRepository.login(params).doAfterSuccess { doctor ->
            doctorRepository.saveAuthenticationToken(doctor.token)
        }
    }
}
