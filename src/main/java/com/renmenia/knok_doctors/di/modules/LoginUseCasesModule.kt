/*
 * Provides LoginUseCase, backed by DoctorRepository from the app component, to LoginActivity's
 * subcomponent, one instance per injected activity.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.use_cases.LoginUseCase

import dagger.Module
import dagger.Provides

@Module
class LoginUseCasesModule {

    @PerActivity
    @Provides
    fun providesLoginUseCase(doctorRepository: DoctorRepository): LoginUseCase {
        return LoginUseCase(doctorRepository)
    }
}
