/*
 * Stores a notification entry for an appointment id through AppointmentRepository, returning
 * nothing to the caller.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

class SaveAppointmentNotificationUseCase(private val appointmentRepository: AppointmentRepository) {

    fun execute(appointmentId: Int) {
        return appointmentRepository.insertAppointmentNotificationToDatabase(appointmentId)
    }
}
