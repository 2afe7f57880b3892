/*
 * Saves the text of one appointment's note by unpacking the parameters into the repository call,
 * returning a Completable that signals only success or failure.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import io.reactivex.Completable

class UpdateNoteUseCase(private val repository: AppointmentRepository) :
    CompletableUseCase<UpdateNoteUseCase.Params> {

    data class Params(val appointmentId: Int, val content: String)

    override fun execute(params: Params): Completable {
        return repository.updateNote(params.appointmentId, params.content)
    }

}
