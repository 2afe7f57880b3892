/*
 * Loads settings as a Completable with no data and saves a Doctor's settings flags synchronously.
 */
package com.renmenia.knok_doctors_domain.repositories

import com.renmenia.knok_doctors_domain.models.Doctor

import io.reactivex.Completable

interface SettingsRepository {
    fun getSettings(): Completable
    fun saveDoctorSettingsFlag(doctor: Doctor)
}
