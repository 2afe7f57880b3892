/*
 * Fetches the application settings for one platform as a map of flag names to booleans.
 */
package com.renmenia.knok_doctors_data.services

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsService {

    @GET("doctors/application_settings")
    fun getSettings(@Query("platform") platform: String) : Single<Map<String, Boolean>>
}
