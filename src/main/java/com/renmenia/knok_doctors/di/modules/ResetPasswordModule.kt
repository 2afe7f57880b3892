/*
 * Dagger binding for ResetPasswordUseCase, built from the graph's DoctorRepository and shared
 * within one PerActivity-scoped component.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.use_cases.ResetPasswordUseCase
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordModule {
    @PerActivity
    @Provides
    fun providesResetPasswordUseCase(doctorRepository: DoctorRepository): ResetPasswordUseCase {
        return ResetPasswordUseCase(doctorRepository)
    }
}
