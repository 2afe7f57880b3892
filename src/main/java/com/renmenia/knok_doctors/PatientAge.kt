/*
 * Reduces a birth date to one age number paired with a unit string resource, using the largest
 * unit that is above zero.
 */
package com.renmenia.knok_doctors

import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType

object PatientAge {

    /**
     * Returns null when the birth date is null. Someone born two years and five months before
     * `dateOfToday` gets (2, years), and someone born three weeks before gets (21, days).
     */
    fun getPersonalAppointmentPatientAge(patientBirthDate: LocalDate?, dateOfToday: LocalDate): PatientAgeData? {
        return patientBirthDate?.let { birthdate ->
            val ageAsAPeriod = Period(birthdate, dateOfToday, PeriodType.yearMonthDayTime())
            when {
                ageAsAPeriod.years > 0 -> PatientAgeData(ageAsAPeriod.years, R.string.years)
                ageAsAPeriod.months > 0 -> PatientAgeData(ageAsAPeriod.months, R.string.months)
                else -> PatientAgeData(ageAsAPeriod.days, R.string.days)
            }
        }
    }

    data class PatientAgeData(val ageValue: Int, val stringId: Int)
}
