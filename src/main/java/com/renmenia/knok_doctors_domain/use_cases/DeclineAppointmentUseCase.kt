/*
 * Declines an appointment by id; the analytics event is logged as soon as execute runs, before
 * subscription, so it is recorded even when the repository's Completable errors or is never
 * subscribed.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

import io.reactivex.Completable

class DeclineAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository,
    private val analytics: Analytics
) : CompletableUseCase<Appointment> {
    override fun execute(appointment: Appointment): Completable {
        analytics.triggerDeclineAppointmentEvent(appointment)
        return appointmentRepository.decline(appointment.id)
    }
}
