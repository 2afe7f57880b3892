/*
 * Exposes settings loading as the repository's Completable, which signals only completion or an
 * error.
 */
package com.renmenia.knok_doctors_domain.use_cases

import com.renmenia.knok_doctors_domain.repositories.SettingsRepository

import io.reactivex.Completable

class GetAppSettingsUseCase(
    private val settingsRepository: SettingsRepository
) {
    fun execute(): Completable = settingsRepository.getSettings()
}
