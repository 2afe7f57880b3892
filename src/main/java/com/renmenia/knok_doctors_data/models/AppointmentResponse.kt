/*
 * Gson model of an appointment as the server sends it. Times, status and amount stay raw strings,
 * and amountFloat holds the numeric amount separately. It is Serializable, but writing it with
 * Java serialization works only if any non-null patient and note objects are Serializable too.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Id, doctor id, personal, amount, service type and symptoms have no defaults and non-null Kotlin
 * types. Gson sets fields reflectively, so a missing JSON key can still leave the reference fields
 * null at runtime. The note field has no SerializedName, so its key is simply "note".
 */
data class AppointmentResponse(
        @Expose
        var id: Int,
        @Expose
        @SerializedName("doctor_id")
        var doctorId: Int,
        @Expose
        @SerializedName("personal")
        var personal: Boolean,
        @Expose
        @SerializedName("amount")
        var amount: String,
        @Expose
        @SerializedName("service_type")
        var serviceType: String,
        @Expose
        @SerializedName("patient_id")
        var patientId: Int? = null,
        @Expose
        @SerializedName("lat")
        var lat: Double? = null,
        @Expose
        @SerializedName("lng")
        var lng: Double? = null,
        @Expose
        @SerializedName("symptoms")
        var symptoms: List<String>,
        @Expose
        @SerializedName("address")
        var address: String? = null,
        @Expose
        @SerializedName("start_time")
        var startTime: String? = null,
        @Expose
        @SerializedName("end_time")
        var endTime: String? = null,
        @Expose
        @SerializedName("status")
        var status: String? = null,
        @Expose
        @SerializedName("request_type")
        var requestType: String? = null,
        @Expose
        @SerializedName("address_details")
        var addressDetails: String? = null,
        @Expose
        @SerializedName("amount_float")
        var amountFloat: Double? = null,
        @Expose
        @SerializedName("patient")
        var patient: PatientResponse? = null,
        @Expose
        @SerializedName("gender")
        var gender: String? = null,
        @Expose
        @SerializedName("age")
        var age: Int? = null,
        @Expose
        var note: NoteResponse? = null,

        @Expose
        @SerializedName("status_code")
        var statusCode: Int? = null
): Serializable
