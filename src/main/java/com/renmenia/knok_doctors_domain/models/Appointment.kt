/*
 * Mutable appointment model whose data class equality and hash compare every field, and which is
 * Serializable so it can be passed as a whole object.
 */
package com.renmenia.knok_doctors_domain.models

import org.joda.time.DateTime
import java.io.Serializable

/**
 * Coordinates default to 0.0 rather than null, and the Patient held here must also be Serializable
 * for the whole object to serialize.
 */
data class Appointment(
        var id: Int,
        var doctorId: Int,
        var personal: Boolean,
        var serviceType: String,
        var amount: Double,
        var lat: Double? = .0,
        var lng: Double? = .0,
        var startTime: DateTime?= null,
        var endTime: DateTime? = null,
        var symptoms: List<String>? = null,
        var address: String? = null,
        var gender: String? = null,
        var age: Int? = null,
        var status: String? = null,
        var requestType: String? = null,
        var addressDetails: String? = null,
        var patientId: Int? = null,
        var patient: Patient? = null,
        var noteContent: String? = null,
        var noteId: Int? = null,
        var statusCode: Int? = null
): Serializable
