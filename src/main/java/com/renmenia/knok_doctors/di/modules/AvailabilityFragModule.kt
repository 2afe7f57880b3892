/*
 * Provides GetAllSlotsUseCase, built on SlotRepository from the parent graph, for
 * AvailabilityFragment, cached once per fragment subcomponent.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase

import dagger.Module
import dagger.Provides

@Module
class AvailabilityFragModule {
    @PerActivity
    @Provides
    fun providesGetAllSlotsUseCase(slotRepository: SlotRepository): GetAllSlotsUseCase {
        return GetAllSlotsUseCase(slotRepository)
    }
}
