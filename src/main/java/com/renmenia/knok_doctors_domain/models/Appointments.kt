/*
 * Pairs a list of appointments with a page count that may be null.
 */
package com.renmenia.knok_doctors_domain.models

data class Appointments(
        val appointmentList: List<Appointment>,
        val totalPages: Int?)
