/*
 * Starts an appointment by firing the start analytics event, then returning
 * AppointmentRepository.start for that appointment's id.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Completable

class StartAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository,
    private val analytics: Analytics
) : CompletableUseCase<Appointment> {

    override fun execute(appointment: Appointment): Completable {
        // This fires when execute is called, not on subscription, so the event is recorded even if
        // the Completable fails or is never subscribed.
        analytics.triggerStartAppointmentEvent(appointment)
        return appointmentRepository.start(appointment.id)
    }
}
