/*
 * Holds the identifiers of a call; every field starts null until it is assigned.
 */
package com.renmenia.knok_doctors_domain.models

class Call {
    var appointmentId: Int? = null
    var sessionId: String? = null
    var doctorTokenId: String? = null
    var patientTokenId: String? = null
}
