/*
 * Removes the appointment with the given id from the database through a plain synchronous
 * repository call.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

class DeleteAppointmentByIdUseCase(
        private val appointmentRepository: AppointmentRepository
){
    fun execute(id: Int) {
        appointmentRepository.deleteAppointmentByIdFromDatabase(id)
    }
}
