/*
 * Reports whether the doctor is available now by fetching slots for the current date and time and
 * emitting true if any slot started before now and ends after now.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.SlotRepository

import io.reactivex.Single

import org.joda.time.DateTime

class CheckIfDoctorIsAvailableUseCase(
    private val slotRepository: SlotRepository
) {

    fun execute(): Single<Boolean> {

        // The date string is fixed when execute runs; the now checks below run when the slots
        // arrive.
        val date = DateTime.now().toString()
        return slotRepository.getAll(date)
            .map { slots ->
                slots.filter { it.startTime.isBeforeNow && it.endTime.isAfterNow }
            }
            .map { filtredSlots ->
                filtredSlots.isNotEmpty()
            }
    }
}
