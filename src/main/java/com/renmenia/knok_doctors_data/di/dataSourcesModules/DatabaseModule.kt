/*
 * Provides the app's KnokDatabase, built from a Context.
 */
package com.renmenia.knok_doctors_data.di.dataSourcesModules

import android.content.Context
import com.renmenia.knok_doctors_data.db.KnokDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideKnokDatabase(context: Context): KnokDatabase {
        return KnokDatabase(context)
    }
}
