/*
 * Finishes an appointment by id; the analytics event fires when execute is called rather than on
 * subscription, so it is logged even if the returned Completable fails or is never subscribed.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

import io.reactivex.Completable

class FinishAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository,
    private val analytics: Analytics
) : CompletableUseCase<Appointment> {
    override fun execute(appointment: Appointment): Completable {
        analytics.triggerFinishAppointmentEvent(appointment)
        return appointmentRepository.finish(appointment.id)
    }
}
