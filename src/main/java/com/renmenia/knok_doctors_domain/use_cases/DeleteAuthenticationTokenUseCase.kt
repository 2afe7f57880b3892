/*
 * Synchronously tells the doctor repository to delete the stored authentication token; nothing is
 * returned.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository

class DeleteAuthenticationTokenUseCase(
    private val doctorRepository: DoctorRepository
) {
    fun execute() {
        return doctorRepository.deleteAuthenticationToken()
    }
}
