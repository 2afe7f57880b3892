/*
 * Dagger bindings for three doctor use cases, each built straight from repositories that the
 * enclosing component must already provide. Every binding is scoped with PerActivity, so repeated
 * requests within one component instance get the same object.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetLanguagesUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorUseCase
import dagger.Module
import dagger.Provides

@Module
class MyInfoModule {
    @PerActivity
    @Provides
    fun providesUpdateDoctorUseCase(doctorRepository: DoctorRepository): UpdateDoctorUseCase {
        return UpdateDoctorUseCase(doctorRepository)
    }

    @PerActivity
    @Provides
    fun providesGetLanguagesUseCase(doctorRepository: DoctorRepository): GetLanguagesUseCase {
        return GetLanguagesUseCase(doctorRepository)
    }

    /**
     * GetDoctorUseCase needs both the doctor and the settings repositories. It is also bound in
     * SetAvailabilityFragmentUseCasesModule, so installing both modules in one component makes
     * Dagger report a duplicate binding.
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
