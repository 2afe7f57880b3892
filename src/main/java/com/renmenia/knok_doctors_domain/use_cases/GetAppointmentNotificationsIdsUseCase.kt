/*
 * Returns the appointment ids stored for notifications, read synchronously from the database
 * through the repository.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

class GetAppointmentNotificationsIdsUseCase(
        private val appointmentRepository: AppointmentRepository
){
    fun execute(): List<Int> {
        return appointmentRepository.getAppointmentsNotificationsFromDatabase()
    }
}
