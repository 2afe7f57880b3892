/*
 * Gson model of a video session linking an appointment id to a session id and separate doctor and
 * patient tokens; all fields are nullable.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoSessionResponse {

    @Expose
    @SerializedName("appointment_id")
    var appointmentId: Int? = null

    @Expose
    @SerializedName("session_id")
    var sessionId: String? = null

    @Expose
    @SerializedName("doctor_token_id")
    var doctorTokenId: String? = null

    @Expose
    @SerializedName("patient_token_id")
    var patientTokenId: String? = null

    /**
     * Stays null when the call key is absent.
     */
    @Expose
    @SerializedName("call")
    var call: CallResponse? = null
}
