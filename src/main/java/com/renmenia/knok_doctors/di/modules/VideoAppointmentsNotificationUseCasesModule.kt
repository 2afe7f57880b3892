/*
 * Dagger bindings for five appointment use cases, all built on AppointmentRepository and scoped
 * with PerActivity. Four of them also take the graph's Analytics, so the installing component must
 * bind both types. Each provider only forwards its parameters to the use case constructor.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.CreateVideoSessionUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.StartVideoAppointmentUseCase
import dagger.Module
import dagger.Provides

@Module
class VideoAppointmentsNotificationUseCasesModule {
    /**
     * Accepting, declining, finishing and starting an appointment each receive Analytics alongside
     * the repository. Dropping that parameter would change the use case constructor each one
     * calls.
     */
    @PerActivity
    @Provides
    fun providesAcceptCase(
        appointmentRepository: AppointmentRepository,
        analytics: Analytics
    ): AcceptAppointmentUseCase {
        return AcceptAppointmentUseCase(appointmentRepository, analytics)
    }

    @PerActivity
    @Provides
    fun providesDeclineCase(
        appointmentRepository: AppointmentRepository,
        analytics: Analytics
    ): DeclineAppointmentUseCase {
        return DeclineAppointmentUseCase(appointmentRepository, analytics)
    }

    @PerActivity
    @Provides
    fun providesFinishCase(
        appointmentRepository: AppointmentRepository,
        analytics: Analytics
    ): FinishAppointmentUseCase {
        return FinishAppointmentUseCase(appointmentRepository, analytics)
    }

    /**
     * Creating a video session takes only the repository, so Analytics is not needed for this
     * binding.
     */
    @PerActivity
    @Provides
    fun providesCreateVideoSessionCase(appointmentRepository: AppointmentRepository): CreateVideoSessionUseCase {
        return CreateVideoSessionUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesStartVideoAppointmentUseCase(
        appointmentRepository: AppointmentRepository,
        analytics: Analytics
    ) : StartVideoAppointmentUseCase {
        return StartVideoAppointmentUseCase(appointmentRepository, analytics)
    }
}
