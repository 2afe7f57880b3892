/*
 * Tells Dagger how to build each of the four domain repository interfaces from their data-layer
 * implementations, passing in the ApiManager, KnokDatabase, SharedPreferencesManager and Context
 * each one needs. None of the @Provides methods here carries a scope, so every injection point
 * gets a fresh repository. Instances are shared only where an upstream binding is itself scoped.
 */
package com.renmenia.knok_doctors_data.di

import android.content.Context
import com.renmenia.knok_doctors_data.ApiManager
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_data.db.KnokDatabase
import com.renmenia.knok_doctors_data.di.dataSourcesModules.DatabaseModule
import com.renmenia.knok_doctors_data.repositories.AppointmentRepositoryImplementation
import com.renmenia.knok_doctors_data.repositories.DoctorRepositoryImplementation
import com.renmenia.knok_doctors_data.repositories.SettingsRepositoryImplementation
import com.renmenia.knok_doctors_data.repositories.SlotRepositoryImplementation
import com.renmenia.knok_doctors_domain.repositories.AppointmentRepository
import com.renmenia.knok_doctors_domain.repositories.DoctorRepository
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import com.renmenia.knok_doctors_domain.repositories.SlotRepository
import dagger.Module
import dagger.Provides

/**
 * Including these modules makes their ApiManager, KnokDatabase and SharedPreferencesManager
 * bindings available wherever this module is installed.
 */
@Module(includes = [ApiManagerModule::class, DatabaseModule::class, SharedPreferencesManagerModule::class])
class RepositoryModule {
    @Provides
    fun providesDoctorRepository(
        apiManager: ApiManager,
        sharedPreferencesManager: SharedPreferencesManager
    ): DoctorRepository {
        return DoctorRepositoryImplementation(apiManager, sharedPreferencesManager)
    }

    /**
     * Of the four repositories, only this one takes the database.
     */
    @Provides
    fun providesAppointmentRepository(
        apiManager: ApiManager,
        knokDatabase: KnokDatabase,
        context: Context
    ): AppointmentRepository {
        return AppointmentRepositoryImplementation(apiManager, knokDatabase, context)
    }

    @Provides
    fun providesSettingsRepository(apiManager: ApiManager, context: Context): SettingsRepository {
        return SettingsRepositoryImplementation(apiManager, context)
    }

    @Provides
    fun providesSlotRepository(
        apiManager: ApiManager,
        sharedPreferencesManager: SharedPreferencesManager
    ): SlotRepository {
        return SlotRepositoryImplementation(apiManager, sharedPreferencesManager)
    }
}
