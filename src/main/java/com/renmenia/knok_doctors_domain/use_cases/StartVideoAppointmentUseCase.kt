package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.VideoSession
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Single

/**
 * Starts an appointment and then fetches its video session.
 */
class StartVideoAppointmentUseCase(
    private val appointmentRepository: AppointmentRepository,
    private val analytics: Analytics
) : UseCase<Appointment, VideoSession> {

    override fun execute(appointment: Appointment): Single<VideoSession> {
        // This analytics call runs at execute time, before anything is subscribed.
        analytics.triggerStartAppointmentEvent(appointment)
        appointmentRepository.postAppointmentEvent(
            appointment.id,
            PostAppointmentEventUseCase.Params("started_appointment")
        )

        // andThen requests the video session only after start completes. An error from start skips
        // the session request.
        return appointmentRepository.start(appointment.id).andThen(appointmentRepository.getVideoSession(appointment.id))
    }
}
