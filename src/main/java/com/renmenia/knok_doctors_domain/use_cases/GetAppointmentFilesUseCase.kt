/*
 * Fetches the files attached to an appointment as a Single, passing the appointment id straight to
 * the repository.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.AppointmentFile
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

import io.reactivex.Single

class GetAppointmentFilesUseCase(
    private val appointmentRepository: AppointmentRepository
) {
    fun execute(appointmentId: Int): Single<List<AppointmentFile>> =
       appointmentRepository.getAppointmentFiles(appointmentId)
}
