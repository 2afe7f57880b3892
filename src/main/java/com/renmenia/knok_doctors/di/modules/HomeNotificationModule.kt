/*
 * Builds the appointment-handling use cases shared by the two home-notification screens and the
 * location updates service. The accept, decline, start and finish use cases receive Analytics
 * along with AppointmentRepository; the panic, delete, lookup and location use cases do not. Each
 * binding is @PerActivity, so every subcomponent this module is installed in keeps its own single
 * instance of each use case. That holds whether the subcomponent is for an activity or for
 * LocationUpdatesService.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.Analytics
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.use_cases.AcceptAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeclineAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.DeleteAppointmentByIdUseCase
import com.renmenia.knok_doctors_domain.use_cases.FinishAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentByIdUseCase
import com.renmenia.knok_doctors_domain.use_cases.PanicUseCase
import com.renmenia.knok_doctors_domain.use_cases.StartAppointmentUseCase
import com.renmenia.knok_doctors_domain.use_cases.UpdateDoctorLocationUseCase

import dagger.Module
import dagger.Provides

@Module
class HomeNotificationModule {
    /**
     * Analytics is not bound in this module, so it must resolve from the app component, the same
     * graph ErrorParser draws it from.
     */
    @PerActivity
    @Provides
    fun providesAcceptCase(appointmentRepository: AppointmentRepository, analytics: Analytics): AcceptAppointmentUseCase {
        return AcceptAppointmentUseCase(appointmentRepository, analytics)
    }

    @PerActivity
    @Provides
    fun providesDeclineCase(appointmentRepository: AppointmentRepository, analytics: Analytics): DeclineAppointmentUseCase {
        return DeclineAppointmentUseCase(appointmentRepository, analytics)
    }

    @PerActivity
    @Provides
    fun providesFinishCase(appointmentRepository: AppointmentRepository, analytics: Analytics): FinishAppointmentUseCase {
        return FinishAppointmentUseCase(appointmentRepository, analytics)
    }

    /**
     * This is the only binding here that uses DoctorRepository instead of AppointmentRepository.
     * Among the shown modules, it is the sole source of UpdateDoctorLocationUseCase for
     * LocationUpdatesService.
     */
    @PerActivity
    @Provides
    fun providesUpdateDoctorLocation(doctorRepository: DoctorRepository): UpdateDoctorLocationUseCase {
        return UpdateDoctorLocationUseCase(doctorRepository)
    }

    @PerActivity
    @Provides
    fun providesStartCase(appointmentRepository: AppointmentRepository, analytics: Analytics): StartAppointmentUseCase {
        return StartAppointmentUseCase(appointmentRepository, analytics)
    }

    @PerActivity
    @Provides
    fun providesPanicCase(appointmentRepository: AppointmentRepository): PanicUseCase {
        return PanicUseCase(appointmentRepository)
    }

    /**
     * Delete and lookup by id are both built on AppointmentRepository, so a screen using both
     * reaches the same repository binding.
     */
    @PerActivity
    @Provides
    fun providesDeleteAppointmentByIdUseCase(appointmentRepository: AppointmentRepository): DeleteAppointmentByIdUseCase {
        return DeleteAppointmentByIdUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesGetAppointmentByIdUseCase(appointmentRepository: AppointmentRepository): GetAppointmentByIdUseCase {
        return GetAppointmentByIdUseCase(appointmentRepository)
    }
}
