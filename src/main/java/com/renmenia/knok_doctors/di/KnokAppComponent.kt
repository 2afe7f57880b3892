/*
 * Defines the root singleton graph that injects KnokDoctorsApplication. It combines app-level
 * providers with the activity, fragment and service injector modules, and AndroidInjectionModule
 * supplies the injector maps those modules register into.
 */
package com.renmenia.knok_doctors.di

import com.renmenia.knok_doctors.KnokDoctorsApplication
import com.renmenia.knok_doctors.di.modules.AppModule
import com.renmenia.knok_doctors_data.di.AnalyticsModule

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        AnalyticsModule::class,
        ActivityBuilder::class,
        FragmentBuilder::class,
        ServiceBuilder::class]
)
interface KnokAppComponent : AndroidInjector<KnokDoctorsApplication> {
    /**
     * The inherited create method takes the application as a bound instance, which is how
     * AppModule receives KnokDoctorsApplication.
     */
    @Component.Factory
    abstract class Builder : AndroidInjector.Factory<KnokDoctorsApplication>
}
