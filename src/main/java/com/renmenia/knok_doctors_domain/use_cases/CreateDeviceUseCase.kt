/*
 * Passes a device token to the doctor repository and returns its Completable unchanged.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository

import io.reactivex.Completable

class CreateDeviceUseCase(
    private val doctorRepository: DoctorRepository
) {
    fun execute(token: String): Completable{
        return doctorRepository.createDevice(token)
    }
}
