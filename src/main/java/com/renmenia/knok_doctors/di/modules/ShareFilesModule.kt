/*
 * Dagger bindings for three appointment use cases that all wrap the graph's single
 * AppointmentRepository. Within one PerActivity component, every injection point receives the same
 * instance of each use case.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.use_cases.GetAppointmentFilesUseCase
import com.renmenia.knok_doctors_domain.use_cases.PostAppointmentEventUseCase
import com.renmenia.knok_doctors_domain.use_cases.UploadFileUseCase
import dagger.Module
import dagger.Provides

@Module
class ShareFilesModule {
    @PerActivity
    @Provides
    fun providesUploadFileUseCase(appointmentRepository: AppointmentRepository): UploadFileUseCase {
        return UploadFileUseCase(appointmentRepository)
    }

    @PerActivity
    @Provides
    fun providesGetAppointmentFilesUseCase(appointmentRepository: AppointmentRepository): GetAppointmentFilesUseCase {
        return GetAppointmentFilesUseCase(appointmentRepository)
    }

    /**
     * Posting appointment events relies on the same repository as uploads and file listing, so a
     * component installing this module needs only AppointmentRepository bound.
     */
    @PerActivity
    @Provides
    fun providesPostAppointmentEventUseCase(appointmentRepository: AppointmentRepository): PostAppointmentEventUseCase{
        return PostAppointmentEventUseCase(appointmentRepository)
    }
}
