package com.renmenia.knok_doctors

import android.content.Context
import com.renmenia.knok_doctors_domain.models.Appointment
import org.joda.time.LocalDate

/**
 * The patient's sex and age as one line, e.g. "Female, 34 years". A personal appointment is for
 * the patient's own account, so sex and age come from the patient's profile (age from the birth
 * date); otherwise they come from what was given for the other person on the appointment. Unknown
 * parts are left out.
 */
fun getPatientInfoString(context: Context, appointment: Appointment): String {
    val sex: String?
    val age: String?
    if (appointment.personal) {
        val patient = appointment.patient
        sex = patient?.sex?.name
        // The age is counted up to today's date, so the same birth date gives a higher age later
        // on.
        age = PatientAge.getPersonalAppointmentPatientAge(patient?.birthdate, LocalDate.now())
                ?.let { "${it.ageValue} ${context.getString(it.stringId)}" }
    } else {
        sex = appointment.gender
        age = appointment.age?.let { "$it ${context.getString(R.string.years)}" }
    }
    // Null or blank parts are dropped. A sex "Female" with no age gives "Female"; neither part
    // gives an empty string.
    return listOf(sex, age).filter { !it.isNullOrBlank() }.joinToString(", ")
}
