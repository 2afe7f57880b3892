/*
 * Provides GetAppointmentsUseCase over AppointmentRepository for HistoryFragment. Fragment
 * subcomponents hang off the app component, so the scoped instance is per injected fragment.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase

import dagger.Module
import dagger.Provides

@Module
class HistoryModule {

    @PerActivity
    @Provides
    fun providesGetAppointmentsUseCase(appointmentRepository: AppointmentRepository): GetAppointmentsUseCase {
        return GetAppointmentsUseCase(appointmentRepository)
    }
}
