/*
 * Declares slot access: listing slots for a date string as a Single, plus creating and deleting
 * slots as Completables.
 */
package com.renmenia.knok_doctors_domain.repositories

import com.renmenia.knok_doctors_domain.models.Slot
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase

import io.reactivex.Completable
import io.reactivex.Single

interface SlotRepository {
    fun getAll(date: String): Single<List<Slot>>
    fun create(params: CreateSlotUseCase.Params): Completable
    fun delete(id: Int): Completable
}
