/*
 * Fixed values shared with analytics and the backend: page labels for page-view events and the
 * numeric appointment status codes.
 */
package com.renmenia.knok_doctors.utils

object Constants {

    /**
     * Page names reported with the analytics "View Page" event.
     */
    enum class PageNames(val pageName: String) {
        /**
         * The label sent is pageName, not the enum name; for example, RECOVER_PASSWORD sends
         * "Recover Password".
         */
        ABOUT("About"),
        LOGIN("Login"),
        RECOVER_PASSWORD("Recover Password"),
        SET_PASSWORD("Set Password"),
        AGENDA("Agenda"),
        HISTORY("History"),
        AVAILABILITY("Availability"),
        SET_AVAILABILITY("Set Availability"),
        HOME_APPOINTMENT("Home Appointment"),
        APPOINTMENT_REQUEST_RECEIVED("Appointment Request Received"),
        APPOINTMENT_FINISHED("Appointment Finished"),
        APPOINTMENT_NOTES("Appointment Notes"),
        MY_INFO("My Info")
    }

    /**
     * The backend's appointment "status_code" values.
     */
    enum class AppointmentStatus(val code: Int) {
        /**
         * Codes follow declaration order from 1, so each is its ordinal plus one; FINISHED has
         * ordinal 3 and code 4.
         */
        REQUESTED(1),
        PREPARING(2),
        STARTED(3),
        FINISHED(4),
        CANCELED(5),
        DECLINED(6)
    }
}
