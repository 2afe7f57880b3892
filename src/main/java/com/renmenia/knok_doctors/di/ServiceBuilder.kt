/*
 * Contributes Dagger Android injectors for the messaging service and the location updates service.
 * Each gets its own subcomponent with the listed module installed, and each inherits the
 * repository, ErrorParser and other app-component bindings.
 */
package com.renmenia.knok_doctors.di

import com.renmenia.knok_doctors.KnokFirebaseMessagingService
import com.renmenia.knok_doctors.custom.LocationUpdatesService
import com.renmenia.knok_doctors.di.modules.ErrorParserModule
import com.renmenia.knok_doctors.di.modules.HomeNotificationModule
import com.renmenia.knok_doctors.di.modules.KnokFirebaseMessagingServiceModule
import com.renmenia.knok_doctors.di.scopes.PerActivity
import com.renmenia.knok_doctors_data.di.RepositoryModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        RepositoryModule::class, ErrorParserModule::class
    ]
)
abstract class ServiceBuilder {

    @PerActivity
    @ContributesAndroidInjector(modules = [KnokFirebaseMessagingServiceModule::class])
    abstract fun bindKnokFirebaseMessagingService(): KnokFirebaseMessagingService

    @PerActivity
    @ContributesAndroidInjector(modules = [HomeNotificationModule::class])
    abstract fun bindLocationUpdatesService(): LocationUpdatesService
}
