/*
 * Gson model of a doctor as the API sends it, with @SerializedName mapping snake_case keys such as
 * professional_name.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys absent from the JSON keep these initial values, so a missing feature flag reads as false
 * and missing languages read as an empty list.
 */
class DoctorResponse {
    @Expose
    var id: Int = 0

    @Expose
    var email: String? = null

    @Expose
    @SerializedName("professional_name")
    var professionalName: String? = null

    @Expose
    @SerializedName("photo_url")
    var photoUrl: String? = null

    @Expose
    var presentation: String? = null

    @Expose
    @SerializedName("academic_background")
    var academicBackground: String? = null

    /**
     * The preferred_* values stay null when absent, and DoctorMapper then copies nothing for them.
     */
    @Expose
    @SerializedName("preferred_lat")
    var preferredLat: Double? = null

    @Expose
    @SerializedName("preferred_lng")
    var preferredLng: Double? = null

    @Expose
    @SerializedName("preferred_distance")
    var preferredDistance: Double? = null

    @Expose
    @SerializedName("video_call_feature")
    var videoCallFeature: Boolean = false

    @Expose
    @SerializedName("create_slots_feature")
    var createSlotsFeature: Boolean = false

    @Expose
    var languages: List<LanguageResponse> = emptyList()
}
