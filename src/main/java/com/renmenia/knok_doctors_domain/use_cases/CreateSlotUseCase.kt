/*
 * Forwards mutable Params to the slot repository; Params starts with no appointment types and
 * empty time strings, so callers set them before calling execute.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.SlotRepository

import io.reactivex.Completable

class CreateSlotUseCase(
    private val slotRepository: SlotRepository
) {
    fun execute(params: Params): Completable {
        return slotRepository.create(params)
    }

    class Params {
        var appointmentTypes: ArrayList<String> = arrayListOf()
        var startTime: String = ""
        var endTime: String = ""
    }
}
