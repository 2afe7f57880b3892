/*
 * Defines four settings flags, each pairing a string key with a human-readable explanation and a
 * Boolean value; every entry passes true explicitly, so the constructor's default of false is not
 * used by any of them.
 */
package com.renmenia.knok_doctors_domain.models.appSettingsFlags

enum class AppSettingsFlags(
    override val key: String,
    override val explanation: String,
    override val value: Boolean = false,

    ) : AppSettings {

    APPOINTMENT_TYPE_HOME(
        "appointment_type_home",
        "Health provider has enabled home visits in a system wide manner",
        true
    ),

    APPOINTMENT_TYPE_VIDEO(
        "appointment_type_video",
        "Health provider has enabled video visits in a system wide manner",
        true
    ),

    VIDEO_CALL_FEATURE(
        "video_call_feature",
        "Doctor has permission to make video calls (individual level permission)",
        true
    ),

    CREATE_SLOTS_FEATURE(
        "create_slot_feature",
        "Doctor has permission to edit slots",
        true
    )
}
