/*
 * Provides the app's single private SharedPreferences file.
 */
package com.renmenia.knok_doctors_data.di.dataSourcesModules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedPreferencesModule {
    companion object {
        /**
         * Every stored value lives in the file of this name; changing the name opens a different
         * file and leaves existing data in the old one.
         */
        const val PREFERENCES_NAME = "knok_doctors_preferences"
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
