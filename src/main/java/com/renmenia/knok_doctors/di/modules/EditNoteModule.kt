/*
 * Provides UpdateNoteUseCase for EditNotesActivity, wrapping the app-level AppointmentRepository
 * and cached once per activity subcomponent.
 */
package com.renmenia.knok_doctors.di.modules

import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.use_cases.UpdateNoteUseCase

import dagger.Module
import dagger.Provides

@Module
class EditNoteModule {
    @PerActivity
    @Provides
    fun providesUpdateNoteUseCase(appointmentRepository: AppointmentRepository): UpdateNoteUseCase {
        return UpdateNoteUseCase(appointmentRepository)
    }
}
