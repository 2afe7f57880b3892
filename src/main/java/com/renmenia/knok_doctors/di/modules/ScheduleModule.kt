/*
 * Dagger bindings for two schedule use cases, one backed by SlotRepository and one by
 * AppointmentRepository. Both repositories must therefore be bound in the component that installs
 * this module.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import dagger.Module
import dagger.Provides

@Module
class ScheduleModule {
    /**
     * The availability check is built from slot data, not appointment data, and the component
     * caches one instance per scope.
     */
    @PerActivity
    @Provides
    fun providesCheckIfDoctorIsAvailableUseCase(slotRepository: SlotRepository): CheckIfDoctorIsAvailableUseCase =
        CheckIfDoctorIsAvailableUseCase(slotRepository)

    @PerActivity
    @Provides
    fun providesGetAppointmentsUseCase(appointmentRepository: AppointmentRepository): GetAppointmentsUseCase =
        GetAppointmentsUseCase(appointmentRepository)
}
