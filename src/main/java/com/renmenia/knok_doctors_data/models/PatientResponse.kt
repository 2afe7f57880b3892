/*
 * Serializable Gson model of a patient; every constructor parameter has a default, so Kotlin emits
 * a no-arg constructor and absent keys leave fields null.
 */
package com.renmenia.knok_doctors_data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PatientResponse(
    @Expose
    var id: Int? = null,

    @Expose
    var email: String? = null,

    @Expose
    var name: String? = null,

    @Expose
    var birthdate: String? = null,

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null,

    @Expose
    var address: String? = null,

    @Expose
    var sex: SexResponse? = null

) : Serializable
