/*
 * Returns the slot repository's Single of slots for the given date string, with no filtering or
 * mapping.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.models.Slot
import com.renmenia.knok_doctors_domain.repositories.SlotRepository

import io.reactivex.Single

class GetAllSlotsUseCase(
    private val slotRepository: SlotRepository
) {

    fun execute(date: String): Single<List<Slot>> {

        return slotRepository.getAll(date)
    }
}
