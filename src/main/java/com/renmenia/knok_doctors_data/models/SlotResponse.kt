/*
 * Serializable Gson model of a time slot; non-null defaults mean missing keys yield zero, empty
 * strings or an empty list rather than null.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SlotResponse : Serializable {

    @Expose
    var id: Int = 0

    @Expose
    @SerializedName("doctor_id")
    var doctorId: Int = 0

    @Expose
    @SerializedName("appointment_types")
    var appointmentTypes: ArrayList<String> = arrayListOf()

    /**
     * Times stay as raw strings, and nothing here parses them or checks them against endTime.
     */
    @Expose
    @SerializedName("start_time")
    var startTime: String = ""

    @Expose
    @SerializedName("end_time")
    var endTime: String = ""

    @Expose
    var distance: Float = 0f

    @Expose
    var lat: Float = 0f

    @Expose
    var lng: Float = 0f
}
