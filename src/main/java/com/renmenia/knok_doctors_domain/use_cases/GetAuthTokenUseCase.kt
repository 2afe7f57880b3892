/*
 * Delegates to DoctorRepository.getAuthenticationToken and returns its Single holding the stored
 * token.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Single

class GetAuthTokenUseCase(private val doctorRepository: DoctorRepository) {

    fun execute(): Single<String> {
        return doctorRepository.getAuthenticationToken()
    }
}
