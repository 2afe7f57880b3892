/*
 * Dagger binding for RecoverPasswordUseCase, built from the graph's DoctorRepository and reused
 * within one PerActivity-scoped component.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.use_cases.RecoverPasswordUseCase
import dagger.Module
import dagger.Provides

@Module
class RecoverPasswordModule {
    @PerActivity
    @Provides
    fun providesRecoverPasswordUseCase(doctorRepository: DoctorRepository): RecoverPasswordUseCase {
        return RecoverPasswordUseCase(doctorRepository)
    }
}
