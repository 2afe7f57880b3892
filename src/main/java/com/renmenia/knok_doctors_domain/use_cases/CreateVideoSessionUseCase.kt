/*
 * Creates a video call for an appointment id and, only after that Completable completes, fetches
 * the video session; because of andThen, a failed create skips the fetch and the Single errors
 * instead.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.VideoSession
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository

import io.reactivex.Single

class CreateVideoSessionUseCase(
    val repository: AppointmentRepository
) : UseCase<Any, Any> {

    /**
     * Untyped entry point: throws ClassCastException unless params is an Int.
     */
    override fun execute(params: Any): Single<out Any> = execute(params as Int)

    fun execute(id: Int): Single<VideoSession> {
        return repository.createVideoCall(id)
            .andThen(repository.getVideoSession(id))
    }
}
