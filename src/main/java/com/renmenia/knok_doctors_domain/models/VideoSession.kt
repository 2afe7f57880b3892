/*
 * Repeats Call's four fields and can also hold a Call; all of them start null.
 */
package com.renmenia.knok_doctors_domain.models

class VideoSession {
    var call: Call? = null
    var appointmentId: Int? = null
    var sessionId: String? = null
    var doctorTokenId: String? = null
    var patientTokenId: String? = null
}
