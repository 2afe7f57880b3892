/*
 * Maps an appointment from the API into the domain Appointment. Most fields are copied as they
 * are. ISO times are parsed into the zone the caller passes, the amount is chosen from two
 * possible fields, the note is flattened into its id and content, and the nested patient is mapped
 * when present.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.AppointmentResponse
import com.renmenia.knok_doctors_data.models.PatientResponse
import com.renmenia.knok_doctors_domain.models.Appointment
import com.renmenia.knok_doctors_domain.models.Patient
import com.renmenia.knok_doctors_domain.models.Sex
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

object AppointmentMapper {

    fun mapFromRemote(appointmentResponse: AppointmentResponse, dateTimeZone: DateTimeZone): Appointment {
        // The amount prefers amountFloat, then the amount string parsed as a number, then 0.0. For
        // example, a null amountFloat with amount "12.50" gives 12.5, while "abc" gives 0.0.
        return Appointment(
            id = appointmentResponse.id,
            doctorId = appointmentResponse.doctorId,
            personal = appointmentResponse.personal,
            serviceType = appointmentResponse.serviceType,
            amount = appointmentResponse.amountFloat ?: appointmentResponse.amount.toDoubleOrNull() ?: 0.0,
            lat = appointmentResponse.lat,
            lng = appointmentResponse.lng,
            startTime = parseTime(appointmentResponse.startTime, dateTimeZone),
            endTime = parseTime(appointmentResponse.endTime, dateTimeZone),
            symptoms = appointmentResponse.symptoms,
            address = appointmentResponse.address,
            gender = appointmentResponse.gender,
            age = appointmentResponse.age,
            status = appointmentResponse.status,
            requestType = appointmentResponse.requestType,
            addressDetails = appointmentResponse.addressDetails,
            patientId = appointmentResponse.patientId,
            patient = appointmentResponse.patient?.let { mapPatientFromRemote(it) },
            noteContent = appointmentResponse.note?.content,
            noteId = appointmentResponse.note?.id,
            statusCode = appointmentResponse.statusCode
        )
    }

    /**
     * A null time stays null. Otherwise the instant is kept and only the zone changes, so
     * "2020-03-01T10:00:00Z" with a +02:00 zone becomes 12:00+02:00. A malformed string throws.
     */
    private fun parseTime(time: String?, dateTimeZone: DateTimeZone): DateTime? {
        return time?.let { DateTime.parse(it, ISODateTimeFormat.dateTimeParser()).withZone(dateTimeZone) }
    }

    /**
     * The birthdate is parsed as an ISO date such as "1990-05-20". A missing birthdate or sex
     * stays null rather than failing.
     */
    private fun mapPatientFromRemote(patientResponse: PatientResponse): Patient {
        return Patient(
            id = patientResponse.id,
            email = patientResponse.email,
            name = patientResponse.name,
            birthdate = patientResponse.birthdate?.let { LocalDate.parse(it) },
            phoneNumber = patientResponse.phoneNumber,
            address = patientResponse.address,
            sex = patientResponse.sex?.let { Sex(it.id, it.name) }
        )
    }
}
