/*
 * Caches remote feature flags as booleans in a private SharedPreferences file named
 * "remote.featureflags". getSettings stores every flag the settings service returns for
 * "mobile_doctors". saveDoctorSettingsFlag overwrites the video-call and slot-creation keys from a
 * Doctor, so whichever runs last wins for any key they share.
 */
package com.renmenia.knok_doctors_data.repositories

import android.content.Context
import android.content.SharedPreferences
import com.renmenia.knok_doctors_data.ApiManager
import com.renmenia.knok_doctors_domain.models.Doctor
import com.renmenia.knok_doctors_domain.models.appSettingsFlags.AppSettingsFlags
import com.renmenia.knok_doctors_domain.repositories.SettingsRepository
import io.reactivex.Completable
import javax.inject.Inject

class SettingsRepositoryImplementation @Inject constructor(
    private val apiManager: ApiManager,
    context: Context
) : SettingsRepository {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("remote.featureflags", Context.MODE_PRIVATE)

    override fun getSettings(): Completable {
        return apiManager.getSettingsService()
            .getSettings("mobile_doctors")
            .map {
                // Each flag gets its own edit and apply; apply updates the in-memory values at
                // once and writes to disk in the background.
                for (entry in it.entries) {
                    preferences
                        .edit()
                        .putBoolean(entry.key, entry.value)
                        .apply()
                }
            }
            .ignoreElement()
    }

    override fun saveDoctorSettingsFlag(doctor: Doctor) {
        preferences
            .edit()
            .putBoolean(AppSettingsFlags.VIDEO_CALL_FEATURE.key, doctor.videoCallFeature)
            .apply()

        preferences
            .edit()
            .putBoolean(AppSettingsFlags.CREATE_SLOTS_FEATURE.key, doctor.createSlotsFeature)
            .apply()
    }
}
