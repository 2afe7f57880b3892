/*
 * Provides one ErrorParser for the whole app, built from the application Context and Analytics.
 */
package com.renmenia.knok_doctors.di.modules

import android.content.Context

import com.renmenia.knok_doctors.utils.ErrorParser
import com.renmenia.knok_doctors_domain.Analytics

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [
        AppModule::class])
class ErrorParserModule {
    @Provides
    @Singleton
    internal fun providesErrorParser(
        context: Context,
        analytics: Analytics
    ): ErrorParser {
        return ErrorParser(context, analytics)
    }
}
