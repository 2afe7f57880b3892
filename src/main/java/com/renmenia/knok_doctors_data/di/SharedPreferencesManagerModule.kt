/*
 * Binds SharedPreferencesManager by wrapping the singleton SharedPreferences, which comes from the
 * included SharedPreferencesModule, together with a Context.
 */
package com.renmenia.knok_doctors_data.di

import android.content.Context
import android.content.SharedPreferences
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_data.di.dataSourcesModules.SharedPreferencesModule
import dagger.Module
import dagger.Provides

@Module(includes = [SharedPreferencesModule::class])
class SharedPreferencesManagerModule {
    /**
     * Unscoped, so each injection creates a new manager over the same preferences.
     */
    @Provides
    fun provideSharedPrefsManager(
        sharedPreferences: SharedPreferences,
        context: Context
    ): SharedPreferencesManager {
        return SharedPreferencesManager(sharedPreferences, context)
    }
}
