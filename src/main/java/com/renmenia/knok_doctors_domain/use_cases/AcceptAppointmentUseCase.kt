/*
 * Accepts an appointment by id; the analytics event is sent when execute is called, not on
 * subscription, so it is recorded even if the returned Completable fails or is never subscribed.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

import io.reactivex.Completable

class AcceptAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository,
    private val analytics: Analytics

) : CompletableUseCase<Appointment> {
    override fun execute(appointment: Appointment): Completable {
        analytics.triggerAcceptAppointmentEvent(appointment)
        return appointmentRepository.accept(appointment.id)
    }
}
