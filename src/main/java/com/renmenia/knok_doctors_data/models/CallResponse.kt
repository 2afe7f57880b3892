/*
 * Gson model of a video call's identifiers. All four fields default to null, so absent JSON keys
 * leave them null instead of causing an error.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CallResponse {
    @Expose
    @SerializedName("appointment_id")
    var appointmentId: Int? = null

    @Expose
    @SerializedName("doctor_token_id")
    var doctorTokenId: String? = null

    @Expose
    @SerializedName("patient_token_id")
    var patientTokenId: String? = null

    @Expose
    @SerializedName("session_id")
    var sessionId: String? = null

}
