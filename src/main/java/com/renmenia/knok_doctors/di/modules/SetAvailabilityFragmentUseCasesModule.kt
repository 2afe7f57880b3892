/*
 * Dagger bindings for three slot use cases plus GetDoctorUseCase, all scoped with PerActivity. The
 * slot use cases share the graph's SlotRepository.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.CreateSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeleteSlotUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAllSlotsUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase
import dagger.Module
import dagger.Provides

/**
 * The three slot bindings match those in SetAvailabilityModule. The two modules must therefore sit
 * in separate components, or Dagger rejects the graph as having duplicate bindings.
 */
@Module
class SetAvailabilityFragmentUseCasesModule {
    @PerActivity
    @Provides
    fun providesCreateSlotUseCase(slotRepository: SlotRepository): CreateSlotUseCase {
        return CreateSlotUseCase(slotRepository)
    }

    @PerActivity
    @Provides
    fun providesDeleteSlotUseCase(slotRepository: SlotRepository): DeleteSlotUseCase {
        return DeleteSlotUseCase(slotRepository)
    }

    @PerActivity
    @Provides
    fun providesGetAllSlotsUseCase(slotRepository: SlotRepository): GetAllSlotsUseCase {
        return GetAllSlotsUseCase(slotRepository)
    }

    /**
     * This is built the same way as in MyInfoModule, from doctor and settings repositories, and so
     * it carries the same one-component-only rule.
     */
    @PerActivity
    @Provides
    fun providesGetDoctorUseCase(
        doctorRepository: DoctorRepository,
        settingsRepository: SettingsRepository
    ): GetDoctorUseCase {
        return GetDoctorUseCase(doctorRepository, settingsRepository)
    }
}
