/*
 * Supplies app-wide analytics: one Mixpanel client built from a Context and the project token,
 * wrapped together with the shared preferences manager into the Analytics implementation.
 */
package com.renmenia.knok_doctors_data.di

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.renmenia.knok_doctors_data.AnalyticsImplementation
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_domain.Analytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Including SharedPreferencesManagerModule brings its bindings along wherever this module is
 * installed.
 */
@Module(includes = [SharedPreferencesManagerModule::class])
class AnalyticsModule {
    companion object {
        /**
         * The Mixpanel project token. The manifest points Mixpanel's endpoints at this machine.
         */
        const val MIXPANEL_TOKEN = "knok-doctors-mixpanel-token"
    }

    @Provides
    @Singleton
    fun providesMixpanelInstance(context: Context): MixpanelAPI {
        return MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
    }

    @Provides
    @Singleton
    fun providesAnalytics(
        mixpanelInstance: MixpanelAPI,
        sharedPreferencesManager: SharedPreferencesManager
    ): Analytics {
        return AnalyticsImplementation(mixpanelInstance, sharedPreferencesManager)
    }
}
