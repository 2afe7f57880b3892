package com.renmenia.knok_doctors_domain.models.appSettingsFlags

/**
 * Interface common to all AppSettingsFlag enums
 */
interface AppSettings {
    /**
     * Identifier the flag is looked up by; each enum constant supplies its own.
     */
    val key: String
    val explanation: String
    val value: Boolean
}
