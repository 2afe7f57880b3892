/*
 * Maps one page of appointments, plus the total page count, from a Retrofit response.
 */
package com.renmenia.knok_doctors_data.mappers

import com.renmenia.knok_doctors_data.models.AppointmentResponse
import com.renmenia.knok_doctors_domain.models.Appointments
import org.joda.time.DateTimeZone
import retrofit2.Response

object AppointmentsMapper {
    /**
     * The backend tells the page count in the X-Total-Pages header.
     */
    const val TOTAL_PAGES_HEADER = "X-Total-Pages"

    fun fromRemote(response: Response<List<AppointmentResponse>>): Appointments {
        // A null body yields an empty list. Each appointment is parsed in the device's default
        // zone.
        val appointments = response.body().orEmpty().map {
            AppointmentMapper.mapFromRemote(it, DateTimeZone.getDefault())
        }
        // A missing or non-numeric header leaves the page count null; a header of "7" gives 7.
        return Appointments(appointments, response.headers().get(TOTAL_PAGES_HEADER)?.toIntOrNull())
    }
}
