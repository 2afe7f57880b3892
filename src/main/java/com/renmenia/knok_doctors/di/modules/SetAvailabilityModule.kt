/*
 * Expression-bodied Dagger bindings for creating, deleting and listing slots. Each is built from
 * the shared SlotRepository and cached per PerActivity component.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeleteSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase
import dagger.Module
import dagger.Provides

@Module
class SetAvailabilityModule {
    /**
     * Method names here differ from the returned types. Dagger binds purely on the return type, so
     * callers inject GetAllSlotsUseCase, DeleteSlotUseCase and CreateSlotUseCase.
     */
    @PerActivity
    @Provides
    fun providesGetSlotsUseCase(slotRepository: SlotRepository): GetAllSlotsUseCase =
        GetAllSlotsUseCase(slotRepository)

    @PerActivity
    @Provides
    fun providesDeleteUseCase(slotRepository: SlotRepository): DeleteSlotUseCase =
        DeleteSlotUseCase(slotRepository)

    @PerActivity
    @Provides
    fun providesCreateUseCase(slotRepository: SlotRepository): CreateSlotUseCase =
        CreateSlotUseCase(slotRepository)
}
