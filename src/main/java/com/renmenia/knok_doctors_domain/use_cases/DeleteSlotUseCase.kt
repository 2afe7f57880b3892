/*
 * Deletes a slot by id; the untyped execute casts its argument to Int and throws
 * ClassCastException for any other type.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.SlotRepository

import io.reactivex.Completable

class DeleteSlotUseCase(
    private val slotRepository: SlotRepository
) : CompletableUseCase<Any> {
    override fun execute(params: Any) = execute(params as Int)

    fun execute(id: Int): Completable {
        return slotRepository.delete(id)
    }
}
