/*
 * Fetches the current active appointment as a Single by delegating to
 * AppointmentRepository.getCurrentActive, with no parameters or added logic.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Single

class GetCurrentActiveAppointmentUseCase(private val appointmentRepository: AppointmentRepository) {

    fun execute(): Single<Appointment> {
        return appointmentRepository.getCurrentActive()
    }
}
