package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase

import dagger.Module
import dagger.Provides

/**
 * Supplies the slot-listing use case for AvailabilityFragment.
 */
@Module
class AvailabilityFragModule {
    /**
     * The method name mentions login but it builds GetAllSlotsUseCase; only the return type
     * matters to Dagger.
     */
    @PerActivity
    @Provides
    fun providesLoginUseCase(slotRepository: SlotRepository): GetAllSlotsUseCase {
        return GetAllSlotsUseCase(slotRepository)
    }
}
