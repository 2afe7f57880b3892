/*
 * Sends the doctor's coordinates, given as strings, to DoctorRepository.putDoctorLocation and
 * returns its Completable.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import io.reactivex.Completable

class UpdateDoctorLocationUseCase(private val doctorRepository: DoctorRepository) {
    /**
     * As an inner class, Params can only be built from an existing use-case instance.
     */
    inner class Params(val lat: String, val lng: String)

    fun execute(params: Params): Completable {
        return doctorRepository.putDoctorLocation(params)
    }
}
