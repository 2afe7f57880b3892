/*
 * Returns the repository's Single for one appointment by id, the RxJava counterpart of the suspend
 * lookup.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

import io.reactivex.Single

class GetAppointmentByIdUseCase(
    private val appointmentRepository: AppointmentRepository
) {
    fun execute(id: Int): Single<Appointment> =
        appointmentRepository.get(id)
}
