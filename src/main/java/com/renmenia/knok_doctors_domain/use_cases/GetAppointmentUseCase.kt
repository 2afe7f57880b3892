/*
 * Suspends while the repository loads one appointment by id, so it must be called from a
 * coroutine; failures reach the caller as exceptions.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

class GetAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository
) {
     suspend fun execute(appointmentId: Int): Appointment {
         return appointmentRepository.getAppointment(appointmentId)
     }
}
