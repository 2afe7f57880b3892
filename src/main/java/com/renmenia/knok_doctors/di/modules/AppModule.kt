/*
 * Supplies the application Context, taken from the Application instance bound by the component
 * factory, and a scheduler provider.
 */
package com.renmenia.knok_doctors.di.modules

import android.content.Context

import com.renmenia.knok_doctors.AppSchedulerProvider
import com.renmenia.knok_doctors.KnokDoctorsApplication
import com.renmenia.knok_doctors.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class AppModule {
    @Provides
    fun providesContext(app: KnokDoctorsApplication): Context = app.applicationContext

    /**
     * This binding is unscoped, so every injection point receives a new AppSchedulerProvider.
     */
    @Provides
    fun providesScheduler(): SchedulerProvider = AppSchedulerProvider()
}
