/*
 * Builds the Retrofit instance used for backend calls. Its OkHttp interceptor stamps each request
 * with the token held by SharedPreferencesManager.
 */
package com.renmenia.knok_doctors_data.di.dataSourcesModules

import DynamicUrls
import com.renmenia.knok_doctors_data.SharedPreferencesManager
import com.renmenia.knok_doctors_data.di.SharedPreferencesManagerModule
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [SharedPreferencesManagerModule::class])
class NetworkModule {
    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }

    /**
     * Sends the stored session token on every request.
     */
    @Provides
    fun providesInterceptor(sharedPreferencesManager: SharedPreferencesManager): Interceptor {
        // getAuthToken() is called inside the interceptor, once per request, not when the client
        // is built. When it returns null, orEmpty() still sends the header, just with no token in
        // it. header() replaces any Authorization header the request already carries.
        return Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header(AUTHORIZATION_HEADER, sharedPreferencesManager.getAuthToken().orEmpty())
                    .build()
            )
        }
    }

    /**
     * The base URL is read when the adapter is built, so a switch of DynamicUrls.testBaseUrl
     * reaches every adapter built after it.
     */
    @Provides
    fun providesAdapter(interceptor: Interceptor): Retrofit {
        // Neither provider here is scoped, so each Retrofit comes with its own OkHttpClient.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .build()
        // The Gson converter decodes bodies into the response models, and the RxJava2 adapter lets
        // service methods return Rx types.
        return Retrofit.Builder()
            .baseUrl(DynamicUrls.testBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
