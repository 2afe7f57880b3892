/*
 * Starts a video appointment and yields its video session. It fires the analytics event, then
 * chains start, a started_appointment event and getVideoSession for the same appointment id.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.VideoSession
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Single

class StartVideoAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository,
    private val analytics: Analytics
) : UseCase<Appointment, VideoSession> {

    override fun execute(appointment: Appointment): Single<VideoSession> {
        // This runs at call time, before subscription, so the analytics event is recorded even if
        // a later step in the chain fails.
        analytics.triggerStartAppointmentEvent(appointment)
        // Only the event type is set here; properties stays at its null default.
        val startedEvent = appointmentRepository.postAppointmentEvent(
            appointment.id,
            PostAppointmentEventUseCase.Params("started_appointment")
        )

        // andThen posts the event and requests the video session only after start completes. An
        // error from start skips both.
        return appointmentRepository.start(appointment.id).andThen(startedEvent).andThen(appointmentRepository.getVideoSession(appointment.id))
    }
}
