/*
 * Uploads a file for an appointment by passing the appointment id, URI and MIME type to the
 * repository, and completes without a value.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Completable

class UploadFileUseCase(private val appointmentRepository: AppointmentRepository) {

    data class Params(val appointmentId: Int, val fileUri: String, val mimeType: String)

    fun execute(params: Params): Completable {
        return appointmentRepository.uploadFile(params)
    }

}
