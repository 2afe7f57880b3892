/*
 * Posts a typed event for an appointment through AppointmentRepository and returns the resulting
 * Completable.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.EventProperties
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Completable

class PostAppointmentEventUseCase(private val appointmentRepository: AppointmentRepository) {

    /**
     * properties defaults to null, so a caller can send just the event type, as
     * StartVideoAppointmentUseCase does with started_appointment.
     */
    data class Params(val eventType: String, val properties: EventProperties? = null)

    fun execute(appointmentId: Int, params: Params): Completable {
        return appointmentRepository.postAppointmentEvent(appointmentId, params)
    }
}
