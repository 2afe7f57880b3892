/*
 * Provides GetDoctorUseCase, built from the doctor and settings repositories, to the two
 * finish-appointment activities, one instance per activity subcomponent. It repeats the binding in
 * DoctorMainActivityUseCasesModule, which compiles because the two are never installed together.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase

import dagger.Module
import dagger.Provides

@Module
class FinishAppointmentActivityModule {
    @PerActivity
    @Provides
    fun providesGetDoctorUseCase(
        doctorRepository: DoctorRepository,
        settingsRepository: SettingsRepository
    ): GetDoctorUseCase {
        return GetDoctorUseCase(doctorRepository, settingsRepository)
    }
}
