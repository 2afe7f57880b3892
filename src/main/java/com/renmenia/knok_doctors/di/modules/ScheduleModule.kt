package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import com.renmenia.knok_doctors_domain.use_cases.CheckIfDoctorIsAvailableUseCase
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentsUseCase
import dagger.Module
import dagger.Provides

/**
 * Schedule use cases: slot availability from SlotRepository, appointments from
 * AppointmentRepository.
 */
@Module
class ScheduleModule {
    /**
     * Named for GetSlots but returns CheckIfDoctorIsAvailableUseCase; Dagger binds by return type,
     * so the name does not matter.
     */
    @PerActivity
    @Provides
    fun providesGetSlotsUseCase(slotRepository: SlotRepository): CheckIfDoctorIsAvailableUseCase =
        CheckIfDoctorIsAvailableUseCase(slotRepository)

    @PerActivity
    @Provides
    fun providesGetAppointmentsUseCase(appointmentRepository: AppointmentRepository): GetAppointmentsUseCase =
        GetAppointmentsUseCase(appointmentRepository)
}
