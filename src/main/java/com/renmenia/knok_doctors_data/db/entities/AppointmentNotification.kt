package com.renmenia.knok_doctors_data.db.entities

/**
 * An appointment id queued by a push message until the doctor confirms it.
 */
class AppointmentNotification {
    /**
     * Starts at 0 until the caller assigns the queued appointment id.
     */
    var appointmentId: Int = 0
}
