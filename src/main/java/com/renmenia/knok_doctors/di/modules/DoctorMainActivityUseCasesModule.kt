/*
 * Builds the use cases for DoctorMainActivity, each wrapping one or two repositories resolved from
 * the app component. Every method is @PerActivity, so all injections of a given use case within
 * one main-activity subcomponent receive the same instance. A new main activity gets new
 * instances. Installing this module in a subcomponent that is not @PerActivity would fail at
 * compile time.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import com.renmenia.knok_doctors_domain.use_cases.CreateDeviceUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeleteAuthenticationTokenUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentNotificationsIdsUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetCurrentActiveAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetDoctorUseCase

import dagger.Module
import dagger.Provides

@Module
class DoctorMainActivityUseCasesModule {

    @PerActivity
    @Provides
    fun providesCreateDeviceUseCase(doctorRepository: DoctorRepository): CreateDeviceUseCase {
        return CreateDeviceUseCase(doctorRepository)
    }

    /**
     * GetDoctorUseCase is also bound in FinishAppointmentActivityModule. That works only because
     * the two modules are installed in different subcomponents.
     */
    @PerActivity
    @Provides
    fun providesGetDoctorUseCase(
        doctorRepository: DoctorRepository,
        settingsRepository: SettingsRepository
    ): GetDoctorUseCase {
        return GetDoctorUseCase(doctorRepository, settingsRepository)
    }

    @PerActivity
    @Provides
    fun providesGetAppointmentNotificationsIdsUseCase(appointmentRepository: AppointmentRepository): GetAppointmentNotificationsIdsUseCase {
        return GetAppointmentNotificationsIdsUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesGetCurrentActiveAppointmentUseCase(appointmentRepository: AppointmentRepository): GetCurrentActiveAppointmentUseCase {
        return GetCurrentActiveAppointmentUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesDeleteAuthenticationTokenUseCase(doctorRepository: DoctorRepository): DeleteAuthenticationTokenUseCase {
        return DeleteAuthenticationTokenUseCase(doctorRepository)
    }
}
