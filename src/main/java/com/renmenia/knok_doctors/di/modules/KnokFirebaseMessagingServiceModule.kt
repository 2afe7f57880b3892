/*
 * Supplies the messaging service with a use case for saving appointment notifications and one for
 * fetching an appointment, both over AppointmentRepository. Though marked @PerActivity, they are
 * cached per service subcomponent, which the matching scope on the service injector in
 * ServiceBuilder allows.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.SaveAppointmentNotificationUseCase

import dagger.Module
import dagger.Provides

@Module
class KnokFirebaseMessagingServiceModule {
    @PerActivity
    @Provides
    fun providesSaveAppointmentNotificationUseCase(appointmentRepository: AppointmentRepository): SaveAppointmentNotificationUseCase {
        return SaveAppointmentNotificationUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesGetAppointment(appointmentRepository: AppointmentRepository): GetAppointmentUseCase {
        return GetAppointmentUseCase(appointmentRepository)
    }
}
