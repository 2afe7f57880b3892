/*
 * Provides the ApiManager, built around the graph's Retrofit instance and kept once per singleton
 * component.
 */
package com.renmenia.knok_doctors_data.di

import com.renmenia.knok_doctors_data.ApiManager
import com.renmenia.knok_doctors_data.di.dataSourcesModules.NetworkModule
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Including NetworkModule brings its bindings along wherever this module is installed.
 */
@Module(includes = [NetworkModule::class])
class ApiManagerModule {
    @Provides
    @Singleton
    fun providesApiManager(retrofit: Retrofit): ApiManager {
        return ApiManager(retrofit)
    }
}
