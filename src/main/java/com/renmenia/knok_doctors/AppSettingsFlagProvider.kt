package com.renmenia.knok_doctors

import android.content.Context
import android.content.SharedPreferences
import com.renmenia.knok_doctors_domain.models.appSettingsFlags.AppSettings

/**
 * Reads app settings and feature flags stored in shared preferences, falling back
 * to the default value of each flag when it has not been stored.
 */
class AppSettingsFlagProvider(applicationContext: Context) {
    /**
     * Private file that holds stored flag values, looked up by each flag's key.
     */
    private val preferences: SharedPreferences =
        applicationContext.getSharedPreferences("remote.featureflags", Context.MODE_PRIVATE)

    /**
     * A flag with no stored value falls back to its default value, so unset flags never read as
     * false.
     */
    fun isFeatureEnabled(feature: AppSettings): Boolean {
        return preferences.getBoolean(feature.key, feature.value)
    }
}
